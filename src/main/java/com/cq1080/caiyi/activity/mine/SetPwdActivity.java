/*
 * A one-step screen whose only action, the next button, opens IdentityVerifyActivity. main does
 * nothing, so nothing is loaded or entered here before moving on.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivitySetPwdBinding;

public class SetPwdActivity extends BaseActivity<ActivitySetPwdBinding> {

    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {
        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SetPwdActivity.this, IdentityVerifyActivity.class));
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_set_pwd;
    }
}
