/*
 * Shows the invoice of an order passed in the "data" extra as a serialized MyOrderDetails, binding
 * its invoice to the layout.
 */
package com.cq1080.caiyi.activity.mine;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.MyOrderDetails;
import com.cq1080.caiyi.databinding.ActivityInvoice2Binding;

/**
 * 查看订单发票详情信息
 */
public class LookInvoiceActivity extends Base2Activity<ActivityInvoice2Binding> {

    @Override
    protected void initView() {
        tvTitle.setText("发票");
    }

    @Override
    protected void initData() {
        MyOrderDetails myOrderDetails = (MyOrderDetails) getIntent().getSerializableExtra("data");
        MyOrderDetails.InvoiceBean invoiceBean = myOrderDetails.getInvoice();
        // With no invoice, nothing is bound and the layout keeps its defaults.
        if (invoiceBean != null){
            binding.setData(invoiceBean);
            //个人、单位
            if (invoiceBean.getInvoiceHead().equals("PERSONAL")){
                // The person flag is only ever set to true, so company invoices keep the binding's
                // default value.
                binding.setPerson(true);
            }
        }
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected int layout() {
        return R.layout.activity_invoice2;
    }

}
