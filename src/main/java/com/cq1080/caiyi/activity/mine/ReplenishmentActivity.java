/*
 * Shows a restock screen for an existing order, using the MyOrderDetails passed in the "data"
 * intent extra. The order master supplies the recipient name, address and phone shown at the top.
 * The order lines fill the list, one item_rv_replenishment row each. setPresentor adds no per-row
 * binding, and the screen registers no click handling.
 */
package com.cq1080.caiyi.activity.mine;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.MyOrderDetails;
import com.cq1080.caiyi.databinding.ActivityReplenishmentBinding;

public class ReplenishmentActivity extends Base2Activity<ActivityReplenishmentBinding> {

    @Override
    protected void initView() {
        tvTitle.setText("补货");
    }

    @Override
    protected void initData() {
        // The extra must hold a MyOrderDetails; without it, the getOrderMaster call below throws a
        // NullPointerException.
        MyOrderDetails myOrderDetails = (MyOrderDetails) getIntent().getSerializableExtra("data");
        MyOrderDetails.OrderMasterBean orderMaster = myOrderDetails.getOrderMaster();
        loge("数据" + myOrderDetails.getOrderDetails().toString());
        binding.tvUserName.setText(orderMaster.getUserName());
        binding.tvUserAddress.setText(orderMaster.getUserAddress());
        binding.tvUserPhone.setText(orderMaster.getUserPhone());
        RVBindingAdapter<MyOrderDetails.OrderDetailsBean> rvBindingAdapter = new RVBindingAdapter<MyOrderDetails.OrderDetailsBean>(ReplenishmentActivity.this, 0) {
            @Override
            public int getLayoutId() {
                return R.layout.item_rv_replenishment;
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {

            }
        };
        // The adapter holds the order's own detail list and renders rows straight from it.
        rvBindingAdapter.setDataList(myOrderDetails.getOrderDetails());
        binding.rv.setAdapter(rvBindingAdapter);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected int layout() {
        return R.layout.activity_replenishment;
    }
}
