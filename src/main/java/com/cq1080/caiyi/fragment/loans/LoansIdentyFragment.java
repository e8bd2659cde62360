/*
 * Makes a loan applicant accept the credit agreement and then pick an identity, which routes them
 * to the personal or the company loan form. handleClick() sets up the header and shows an
 * agreement dialog whose decline button finishes the host activity. Tapping the identity row opens
 * a bottom chooser filled from Constants.IDENTY_DATA, and its confirm callback hands the picked
 * string to go(). The header's submit button skips the choice and goes straight to the personal
 * form.
 */
package com.cq1080.caiyi.fragment.loans;

import android.view.View;

import com.cq1080.caiyi.Constants;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.databinding.FragmentLoansIdentyBinding;
import com.cq1080.caiyi.ui.TipDialog;
import com.example.skyscape_view.dialog.BottomChooseDialog;

public class LoansIdentyFragment
        extends BaseFragment<FragmentLoansIdentyBinding> {



    @Override
    protected void handleClick() {
        binding.clIdentity.setOnClickListener(view -> showIdentyDialog());
        tvBaseFunction.setOnClickListener(view -> nav(R.id.action_loansIdentyFragment_to_loansPersonalFragment));
        tvBaseFunction.setText("提交申请");
        tvBaseTitle.setText("我要贷款");
        vLine.setVisibility(View.GONE);
        // Both cancel flags are off, so a back press or a tap outside cannot close the agreement,
        // and its two buttons are the only way out.
        TipDialog tipDialog = new TipDialog(mActivity);
        tipDialog.builder()
                .setTtitle("授信协议")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton(view -> mActivity.finish())
                .setPositiveButton(view -> {

                })
                .show();
    }

    private void showIdentyDialog() {
        BottomChooseDialog chooseDialog = new BottomChooseDialog(mActivity);
        chooseDialog.builder()
                .setTitle("身份选择")
                .setData(Constants.IDENTY_DATA)
                .setNegativeButton(null)
                .setPositiveButton((pos, identity) -> go(identity))
                .show();
    }

    private void go(String identity)
    {
        // Only the first IDENTY_DATA entry routes to the personal form and every other choice goes
        // to the company form, so the list order matters. The chosen identity must be non-null.
        if (identity.equals(Constants.IDENTY_DATA.get(0)))
        {
            nav(R.id.action_loansIdentyFragment_to_loansPersonalFragment);
        }else
        {
            nav(R.id.action_loansIdentyFragment_to_loansCompanyFragment);
        }
    }

    @Override
    protected void main() {

    }

    @Override
    protected int layout() {
        return R.layout.fragment_loans_identy;
    }


}
