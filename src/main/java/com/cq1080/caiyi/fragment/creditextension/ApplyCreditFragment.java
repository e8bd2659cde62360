/*
 * Sets up the general credit application screen with the same header text and hidden divider as
 * its company and personal siblings, plus one navigation on submit.
 */
package com.cq1080.caiyi.fragment.creditextension;

import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseFragment;

public class ApplyCreditFragment
        extends BaseFragment {


    @Override
    protected void main() {
        tvBaseFunction.setText("提交申请");
        tvBaseTitle.setText("申请授信");
        vLine.setVisibility(View.GONE);

    }

    @Override
    protected void handleClick() {
        // Submitting uses the same navigation action id that LoansIdentyFragment uses to reach the
        // personal loan form.
        tvBaseFunction.setOnClickListener(view -> nav(R.id.action_loansIdentyFragment_to_loansPersonalFragment));
    }

    @Override
    protected int layout() {
        return R.layout.fragment_apply_credit;
    }



}
