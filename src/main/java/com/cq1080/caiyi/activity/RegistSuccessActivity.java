/*
 * Registration success screen; its return icon opens the login screen and finishes this one, so
 * back does not return here.
 */
package com.cq1080.caiyi.activity;

import android.content.Intent;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivityRegistSuccessBinding;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;

/**
 * 注册成功的界面
 */
public class RegistSuccessActivity extends BaseActivity<ActivityRegistSuccessBinding> {


    @Override
    protected int layout() {
        return R.layout.activity_regist_success;
    }

    @Override
    protected void main() {

    }

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        return true;
    }

    @Override
    protected void handleClick() {
        binding.icReturn.setOnClickListener(v -> {
            Intent it = new Intent(this, loginActivity.class);
            startActivity(it);
            finish();
        });
    }
}
