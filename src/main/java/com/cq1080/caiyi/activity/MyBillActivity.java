/*
 * Shows the bill layout and switches the loading indicator on in initView. No data loading or
 * click handling is set up in this class.
 */
package com.cq1080.caiyi.activity;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.databinding.ActivityMyBillBinding;

public class MyBillActivity extends Base2Activity<ActivityMyBillBinding> {

    @Override
    protected void initClick() {

    }

    @Override
    protected int layout() {
        return R.layout.activity_my_bill;
    }


    @Override
    protected void initView() {
        isLoad(true);
    }

    @Override
    protected void initData() {

    }
}
