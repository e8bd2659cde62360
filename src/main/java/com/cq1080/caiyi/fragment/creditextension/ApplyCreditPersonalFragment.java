/*
 * Sets up the personal credit application screen: the header shows the submit label and
 * apply-for-credit title, the divider is hidden, layout() supplies fragment_apply_credit_personal,
 * and taps are not handled.
 */
package com.cq1080.caiyi.fragment.creditextension;

import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseFragment;

public class ApplyCreditPersonalFragment extends BaseFragment {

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
        return R.layout.fragment_apply_credit_personal;
    }
}
