/*
 * Shows the activity_order_detail_paymen layout. main and handleClick are empty, so this class
 * loads no data and wires no clicks itself.
 */
package com.cq1080.caiyi.activity;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivityOrderDetailPaymenBinding;

public class OrderDetailPaymentActivity extends BaseActivity<ActivityOrderDetailPaymenBinding> {


    @Override
    protected int layout() {
        return R.layout.activity_order_detail_paymen;
    }

    @Override
    protected void main() {
    }

    @Override
    protected void handleClick() {

    }
}
