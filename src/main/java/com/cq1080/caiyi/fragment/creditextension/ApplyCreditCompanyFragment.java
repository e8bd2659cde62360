/*
 * Sets up the company credit application screen: main() puts the submit-application label and the
 * apply-for-credit title in the inherited header and hides its divider, and taps are not handled.
 */
package com.cq1080.caiyi.fragment.creditextension;

import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseFragment;

public class ApplyCreditCompanyFragment extends BaseFragment {

    @Override
    protected void main() {
        tvBaseFunction.setText("提交申请");
        tvBaseTitle.setText("申请授信");
        vLine.setVisibility(View.GONE);
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        return R.layout.fragment_apply_credit_company;
    }
}
