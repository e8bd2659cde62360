/*
 * Shows the activity_order_detail_sent layout. main and handleClick are empty, so this class loads
 * no data and wires no clicks itself.
 */
package com.cq1080.caiyi.activity;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.databinding.ActivityOrderDetailSentBinding;

public class OrderDetailSentActivity extends BaseActivity<ActivityOrderDetailSentBinding> {


    @Override
    protected int layout() {
        return R.layout.activity_order_detail_sent;
    }

    @Override
    protected void main() {
    }

    @Override
    protected void handleClick() {

    }

}
