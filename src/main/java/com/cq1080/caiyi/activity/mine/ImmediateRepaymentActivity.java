/*
 * Pays back a credit balance whose amount comes from the intent. The user picks WeChat or Alipay
 * through two checkboxes that act like radio buttons. pay refuses to run until a method is chosen,
 * posts the repayment and passes the server response to the matching payment helper.
 */
package com.cq1080.caiyi.activity.mine;

import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.WxBean;
import com.cq1080.caiyi.databinding.ActivityImmediateRepaymentBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.WeChatUtil;
import com.cq1080.caiyi.utils.ZfbUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;

public class ImmediateRepaymentActivity extends Base2Activity<ActivityImmediateRepaymentBinding> {

    /**
     * Null until a checkbox is tapped, then "WECHAT" or "ALIPAY".
     */
    private String paymentMethod;
    private BigDecimal mMoney;

    @Override
    protected void initView() {
        tvTitle.setText("立即还款");
    }

    @Override
    protected void initData() {
        String money = getIntent().getStringExtra("money");
        // The "money" extra must be a decimal string such as "120.50"; a missing or non-numeric
        // value makes the BigDecimal constructor throw.
        mMoney = new BigDecimal(money);

        binding.tvTotal.setText("" + mMoney);
        binding.tvTotal1.setText("" + mMoney);
    }

    @Override
    protected void initClick() {

        binding.cbWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both boxes are cleared first, so only the tapped one stays checked.
                reset();
                binding.cbWx.setChecked(true);
                paymentMethod = "WECHAT";
            }
        });

        binding.cbZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
                binding.cbZfb.setChecked(true);
                paymentMethod = "ALIPAY";
            }
        });


        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });

    }

    private void pay() {
        if (paymentMethod == null) {
            toastShort("请选择支付方式");
            return;
        }

        // The loading state is cleared in both the success and error callbacks.
        isLoad(true);

        HashMap<String, Object> map = new HashMap<>();
        map.put("isPrepayment", false);
        map.put("paymentMethod", paymentMethod);
        // BigDecimal.toString keeps the scale as entered, so "120.50" is sent as "120.50", not
        // "120.5".
        map.put("price", mMoney.toString());

        APIService.call(APIService.api().creditRepayment(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String res) {
                isLoad(false);
                // For Alipay the response is passed as the payment string and the screen closes in
                // the success callback; for WeChat it is parsed as JSON into a WxBean and the
                // screen is not closed here.
                if (paymentMethod.equals("ALIPAY")) {
                    ZfbUtil.zfbPay(ImmediateRepaymentActivity.this, res);
                    ZfbUtil.setCallBack(() -> {
                        ComUtil.toast("支付成功");
                        finish();
                    });
                } else {
                    WxBean wxBean = new Gson().fromJson(res, WxBean.class);
                    WeChatUtil.WxPay(wxBean, "立即还款");
                }
            }

            @Override
            public void onError(String err) {
                isLoad(false);
            }
        });
    }

    /**
     * Unchecks both boxes but leaves paymentMethod unchanged.
     */
    private void reset() {
        binding.cbZfb.setChecked(false);
        binding.cbWx.setChecked(false);
    }

    @Override
    protected int layout() {
        return R.layout.activity_immediate_repayment;
    }
}
