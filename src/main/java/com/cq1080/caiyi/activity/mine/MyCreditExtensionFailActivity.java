/*
 * Shown when a credit extension is rejected. The back icon closes it. The apply button opens
 * ApplyCreditActivity and finishes this page, so pressing back there does not return to this
 * screen.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivityMyCreditExtensionFailBinding;

/**
 * 我的授信延期(审核未通过)
 */
public class MyCreditExtensionFailActivity extends BaseActivity<ActivityMyCreditExtensionFailBinding> {

    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {
        binding.ivReturn.setOnClickListener(v -> finish());
        binding.tvApply.setOnClickListener(v -> {
            startActivity(new Intent(this, ApplyCreditActivity.class));
            finish();
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_credit_extension_fail;
    }
}
