/*
 * Shows the details of one bill, passed in the launching Intent as a serializable BillDetail under
 * "data". main() fills the views with the title, the signed amount, an income or expense label, a
 * payment-method label, the time and the number. handleClick makes the back arrow finish the
 * screen.
 */
package com.cq1080.caiyi.activity.mine;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.BillDetail;
import com.cq1080.caiyi.databinding.ActivityBillDetailBinding;

public class BillDetailActivity extends BaseActivity<ActivityBillDetailBinding> {

    @Override
    protected int layout() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void main() {

        // Precondition: the caller must put a BillDetail under "data", as BillListActivity does.
        // Without it, billDetail is null and the first getter call throws.
        BillDetail billDetail = (BillDetail) getIntent().getSerializableExtra("data");

        binding.payName.setText(billDetail.getTitle());
        // The type must not be null. "INCOME" gets a plus sign and the income label, and every
        // other value, such as "EXPENDITURE", gets a minus sign and the expense label.
        if (billDetail.getType().equals("INCOME")) {
            binding.payPrice.setText("+" + billDetail.getMoney());
            binding.pay.setText("收入");
        }else {
            binding.payPrice.setText("-" + billDetail.getMoney());
            binding.pay.setText("支出");
        }


        String method  = billDetail.getMethod();
        // A null method and any unrecognised method both fall back to the same credit label.
        if (method == null) {
            binding.payType.setText("授信");
        }else {
            if (method.equals("UNPAID")) {
                binding.payType.setText("未付款");
            }else if (method.equals("WECHAT")) {
                binding.payType.setText("微信");
            }else if (method.equals("ALIPAY")) {
                binding.payType.setText("支付宝");
            }else if (method.equals("WALLET")) {
                binding.payType.setText("钱包");
            }else {
                binding.payType.setText("授信");
            }
        }

        binding.payTime.setText(billDetail.getTime());
        // String concatenation turns the number into text, so setText receives a CharSequence
        // rather than a numeric argument.
        binding.payNumber.setText(billDetail.getNumber()+"");


    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> finish());
    }

}
