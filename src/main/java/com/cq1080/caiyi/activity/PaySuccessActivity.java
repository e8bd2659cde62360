/*
 * Confirmation screen opened through actionStart, which passes a title string that main writes
 * into both title views. The back icon and the return button both lead to the home screen through
 * returnHome.
 */
package com.cq1080.caiyi.activity;

import android.content.Context;
import android.content.Intent;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivityPaySuccessBinding;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;

public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> {

    /**
     * The title travels as the "titleName" extra that main reads back.
     */
    public static void actionStart(Context context, String titleName) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("titleName", titleName);
        context.startActivity(intent);
    }


    @Override
    protected int layout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void main() {
        Intent intent = getIntent();
        String titleName = intent.getStringExtra("titleName");
        binding.title.setText(titleName);
        binding.title2.setText(titleName);
    }

    @Override
    protected void handleClick() {
        binding.icReturn.setOnClickListener(v -> {
            returnHome();
        });

        binding.butReturn.setOnClickListener(v -> {
            returnHome();
        });

    }

    /**
     * Starts HomeAcitvity and then finishes this screen, so pressing back from home does not
     * return here.
     */
    private void returnHome() {
        startActivity(new Intent(this,HomeAcitvity.class));
        finish();
    }

    /**
     * Makes the status bar translucent before reporting true to the base class.
     */
    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        return true;
    }

}
