/*
 * Lets the user repay part or all of an outstanding amount early through one of two payment
 * methods. initData reads the maximum repayable amount from the "money" intent extra. The amount
 * field's watcher checks each edit against that maximum and stores the accepted value in
 * mMoneyParm, while the two checkboxes set paymentMethod. pay checks both, asks the server to
 * create a repayment order, and passes the returned payload to the helper for the chosen method.
 */
package com.cq1080.caiyi.activity.mine;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.WxBean;
import com.cq1080.caiyi.databinding.ActivityPrepaymentBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.WeChatUtil;
import com.cq1080.caiyi.utils.ZfbUtil;
import com.cq1080.caiyi.utils.edittext.PriceWatcher;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PrepaymentActivity extends Base2Activity<ActivityPrepaymentBinding> {

    /**
     * Holds "WECHAT" or "ALIPAY" once a checkbox is tapped; it stays null until then, and pay
     * refuses to continue while it is null.
     */
    private String paymentMethod;
    /**
     * Upper bound for any repayment, parsed once from the launching intent and never changed
     * afterwards.
     */
    private BigDecimal mMoney;
    /**
     * Last amount accepted by initMoney; pay sends this value as "price", not the raw field text.
     */
    private BigDecimal mMoneyParm;

    @Override
    protected void initView() {
        tvTitle.setText("提前还款");
    }

    @Override
    protected void initData() {
        // The "money" extra must be numeric text, because the BigDecimal constructor throws on a
        // missing or non-numeric string.
        mMoney = new BigDecimal(getIntent().getStringExtra("money"));
        binding.tvTotal.setText(mMoney.toString());
    }

    @Override
    protected void initClick() {
        // A numeric keyboard with a decimal point keeps the field's text parseable by BigDecimal.
        binding.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.cbWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both boxes before checking one makes the pair act as a single-choice
                // group.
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

        binding.etMoney.addTextChangedListener(new PriceWatcher(binding.etMoney, new PriceWatcher.InputListener() {
            @Override
            public void input(String content) {
                initMoney(content);
            }
        }));
    }

    private void initMoney(String content) {
        BigDecimal decimal;
        // An empty field counts as zero, so clearing the input records an amount of 0 instead of
        // failing to parse.
        if (TextUtils.isEmpty(content)) {
            decimal = new BigDecimal("0");
        } else {
            decimal = new BigDecimal(content);
        }
        // compareTo ignores scale, so "100.00" against 100 is not over the limit. With mMoney 100,
        // entering 150 shows the toast and leaves mMoneyParm at its previous value.
        if (decimal.compareTo(mMoney) > 0) {
            toastLong("最多还款" + mMoney);
        } else {
            mMoneyParm = decimal;
            binding.tvTotal1.setText("￥" + mMoneyParm);
        }
    }

    private void pay() {
        if (paymentMethod == null) {
            toastShort("请选择支付方式");
            return;
        }
        String money = binding.etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            toastShort("请选择输入金额");
            return;
        }
        // The limit is checked again here because the watcher only shows a toast on an over-limit
        // entry and does not clear it.
        BigDecimal amount = new BigDecimal(binding.etMoney.getText().toString());
        if (amount.compareTo(mMoney) > 0) {
            toastShort("输入金额不能大于应还款金额");
            return;
        }
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("isPrepayment", true);
        requestMap.put("paymentMethod", paymentMethod);
        requestMap.put("price", mMoneyParm.toString());
        isLoad(true);
        APIService.call(APIService.api().creditRepayment(requestMap), new OnCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                isLoad(false);
                // The payload means different things per method. For ALIPAY it goes unchanged to
                // ZfbUtil.zfbPay, with the completion callback registered first so it is in place
                // before the payment starts. For WECHAT it is parsed as JSON into a WxBean.
                if (paymentMethod.equals("ALIPAY")) {
                    ZfbUtil.setCallBack(() -> {
                        toastShort("支付成功");
                        finish();
                    });
                    ZfbUtil.zfbPay(PrepaymentActivity.this, data);
                } else if (paymentMethod.equals("WECHAT")) {
                    WxBean wxBean = new Gson().fromJson(data, WxBean.class);
                    WeChatUtil.WxPay(wxBean, "提前还款");
                }
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });
    }

    /**
     * Unchecks both boxes; each caller then checks only the one that was tapped.
     */
    private void reset() {
        binding.cbZfb.setChecked(false);
        binding.cbWx.setChecked(false);
    }

    @Override
    protected int layout() {
        return R.layout.activity_prepayment;
    }
}
