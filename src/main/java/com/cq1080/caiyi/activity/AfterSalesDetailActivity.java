/*
 * Screen that supplies activity_after_sales_detail as its layout for BaseActivity; main and
 * handleClick add no behaviour, so only the static layout shows.
 */
package com.cq1080.caiyi.activity;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivityAfterSalesDetailBinding;

public class AfterSalesDetailActivity extends BaseActivity<ActivityAfterSalesDetailBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_after_sales_detail;
    }

    @Override
    protected void main() {

    }

    @Override
    protected void handleClick() {

    }
}
