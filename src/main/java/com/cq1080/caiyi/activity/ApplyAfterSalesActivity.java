/*
 * Screen that supplies activity_apply_after_sales as its layout for BaseActivity; main and
 * handleClick add no behaviour, so only the static layout shows.
 */
package com.cq1080.caiyi.activity;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivityApplyAfterSalesBinding;

public class ApplyAfterSalesActivity extends BaseActivity<ActivityApplyAfterSalesBinding> {
    @Override
    protected int layout() {
        return R.layout.activity_apply_after_sales;
    }

    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {

    }
}
