/*
 * Shows the personal loan form under an I-want-a-loan header, with the same submit flow as the
 * company form: it opens the commit-success screen and closes the current activity.
 */
package com.cq1080.caiyi.fragment.loans;

import android.content.Intent;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.CommitSuccessActivity;
import com.cq1080.caiyi.base.BaseFragment;

public class LoansPersonalFragment extends BaseFragment {

    @Override
    protected void main() {
        tvBaseFunction.setText("提交申请");
        tvBaseTitle.setText("我要贷款");
        vLine.setVisibility(View.GONE);
    }

    @Override
    protected void handleClick() {
        tvBaseFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mActivity, CommitSuccessActivity.class);
                startActivity(intent);
                // Finishing the host activity after starting the success screen keeps Back from
                // returning to the form that was already submitted.
                mActivity.finish();
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.fragment_loans_personal;
    }
}
