/*
 * Lets the user pay to expedite an order: they pick 1, 2 or 3 hours, see the total, pick a payment
 * method and confirm. The order id comes from the launching intent, and the per-hour fee comes
 * from the general config request in initData. Confirming goes through checek, which sends the
 * request one of three ways. Alipay and WeChat ask the server for payment data and hand it to the
 * SDK helpers. Wallet and credit need the user info fetched on each onStart to decide between a
 * pay-password dialog and a prompt to set one.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.view.View;

import com.cq1080.caiyi.Interface.CodeCallback;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.GeneralConfig;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.bean.WxBean;
import com.cq1080.caiyi.databinding.ActivityUrgentBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.ui.PayPasswordDialog;
import com.cq1080.caiyi.utils.MD5;
import com.cq1080.caiyi.utils.WeChatUtil;
import com.cq1080.caiyi.utils.ZfbUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;

public class UrgentActivity extends Base2Activity<ActivityUrgentBinding> {

    /**
     * -1 means no duration chosen yet; reset sets 1 to 3, and checek refuses any value of 0 or
     * below.
     */
    private int hour = -1;//选中时间
    /**
     * Falls back to 0 when the intent carries no "id" extra.
     */
    private int mId;//订单id
    /**
     * Stays null until the config request succeeds, and reset skips the total while it is null.
     */
    private String mExpeditedFee;//加急单价
    /**
     * Null until a payment option is tapped; the same string goes to the server as
     * "paymentMethod".
     */
    private String paymentMethod;//支付方式
    /**
     * Refilled by getInfo on every onStart; checkPay treats null as "not loaded yet".
     */
    private UserInfoBean info;

    @Override
    protected void initView() {
        tvTitle.setText("加急选择");
    }

    @Override
    protected void initData() {
        mId = getIntent().getIntExtra("id", 0);
        // On failure the fee stays null, so choosing a duration selects it but shows no total.
        APIService.call(APIService.api().generalConfig(), new OnCallBack<GeneralConfig>() {
            @Override
            public void onSuccess(GeneralConfig generalConfig) {
                mExpeditedFee = generalConfig.getExpeditedFee();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    protected void initClick() {
        // reset clears all three duration views before this one is selected, so only one stays
        // selected.
        binding.t1.setOnClickListener(view -> {//一小时
            reset(1);
            binding.t1.setSelected(true);
        });
        binding.t2.setOnClickListener(view -> {//两个小时
            reset(2);
            binding.t2.setSelected(true);
        });
        binding.t3.setOnClickListener(view -> {//三个小时
            reset(3);
            binding.t3.setSelected(true);
        });
        // resetMethod unchecks all four options first, so only one stays checked.
        binding.ctZfb.setOnClickListener(view -> {
            resetMethod();
            paymentMethod = "ALIPAY";
            binding.ctZfb.setChecked(true);
        });
        binding.ctWx.setOnClickListener(view -> {
            resetMethod();
            paymentMethod = "WECHAT";
            binding.ctWx.setChecked(true);
        });
        binding.ctWallet.setOnClickListener(view -> {
            resetMethod();
            paymentMethod = "WALLET";
            binding.ctWallet.setChecked(true);
        });
        binding.ctCredit.setOnClickListener(view -> {
            resetMethod();
            paymentMethod = "CREDIT";
            binding.ctCredit.setChecked(true);
        });
        //确定支付
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checek();
            }
        });
    }

    /**
     * With no payment method chosen none of the branches match, and the tap does nothing without a
     * message.
     */
    private void checek() {
        if (hour <= 0) {
            toastShort("请选择加急时间");
            return;
        }
        if ("ALIPAY".equals(paymentMethod)) {//支付宝支付
            zfbPay();
        } else if ("WECHAT".equals(paymentMethod)) {//微信支付
            wxPay();
        } else if ("WALLET".equals(paymentMethod)) {//钱包支付
            checkPay();
        } else if ("CREDIT".equals(paymentMethod)) {//信用支付
            checkPay();
        }
    }

    //微信支付
    private void wxPay() {
        // The three request builders send the same four keys. Here the reply is a JSON string
        // parsed into WxBean and passed to WeChatUtil, and this screen stays open afterwards.
        isLoad(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("hour", hour);
        map.put("operatingOrderMethod", "EXPEDITED");
        map.put("paymentMethod", paymentMethod);
        map.put("orderId", mId);
        APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                isLoad(false);
                WxBean wxBean = new Gson().fromJson(data, WxBean.class);
                WeChatUtil.WxPay(wxBean, "订单加急");
            }

            @Override
            public void onError(String error) {
                isLoad(false);
            }
        });
    }

    //支付宝支付
    private void zfbPay() {
        isLoad(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("hour", hour);
        map.put("operatingOrderMethod", "EXPEDITED");
        map.put("paymentMethod", paymentMethod);
        map.put("orderId", mId);
        APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String url) {
                isLoad(false);
                // The success callback is registered before zfbPay starts, so it is in place when
                // the Alipay result comes back. It shows a toast and closes the screen.
                ZfbUtil.setCallBack(() -> {
                    toastShort("支付成功");
                    finish();
                });
                ZfbUtil.zfbPay(UrgentActivity.this, url);
            }

            @Override
            public void onError(String error) {
                isLoad(false);
            }
        });
    }

    //钱包、信用支付
    private void checkPay() {
        // If user info has not loaded, this only starts the fetch. The user must tap pay again to
        // reach the password dialog.
        if (info == null) {
            getInfo();
        } else {
            if (info.isPayPassword()) {//设置了支付密码
                // The code entered in the dialog is passed through saveCode to pay.
                PayPasswordDialog dialog = new PayPasswordDialog(UrgentActivity.this);
                dialog.setLister(new CodeCallback() {
                    @Override
                    public void saveCode(String code) {
                        pay(code);
                    }
                });
            } else {//未设置
                showTip();
            }
        }
    }

    //去设置支付密码
    private void showTip() {
        CentreDialog dialog = new CentreDialog(UrgentActivity.this);
        dialog.builder().setCancelable(true).setCancelOutside(true)
                .setTitle("还没设置支付密码，请前往设置")
                .setDialogWidth(0.75f)
                .setPositiveButton("去设置", view -> {
                    // After the user returns from setting a password, onStart reloads info, so the
                    // next pay tap sees the new isPayPassword value.
                    startActivity(new Intent(UrgentActivity.this, IdentityVerifyActivity.class));
                }).setNegativeButton("取消", view -> {
        }).show();
    }

    private void pay(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("hour", hour);
        map.put("operatingOrderMethod", "EXPEDITED");
        map.put("paymentMethod", paymentMethod);
        map.put("orderId", mId);
        // The server receives the MD5 hash of the entered code, not the digits themselves.
        map.put("password", MD5.getMD5(code));
        APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                toastShort("加急成功");
                finish();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    //选择加急时间
    private void reset(int mHour) {
        binding.t1.setSelected(false);
        binding.t2.setSelected(false);
        binding.t3.setSelected(false);
        hour = mHour;
        // mExpeditedFee holds generalConfig's fee text, whole or with cents. For example, fee "20"
        // at 3 hours shows ￥60 and "12.50" at 2 hours ￥25.00. Until the fee has arrived the total
        // is left as it is.
        if (mExpeditedFee != null) {
            BigDecimal money = new BigDecimal(mExpeditedFee).multiply(new BigDecimal(mHour));
            binding.tvTotalMoney.setText("￥" + money);
        }
    }

    private void resetMethod() {
        binding.ctZfb.setChecked(false);
        binding.ctWx.setChecked(false);
        binding.ctWallet.setChecked(false);
        binding.ctCredit.setChecked(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on the first show and on each return to this screen, so the password flag and
        // credit eligibility stay current.
        getInfo();
    }

    private void getInfo() {
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                info = data;
                UserInfoBean.UserCreditBean creditBean = data.getUserCredit();
                // Credit is enabled only when the credit bean exists and its certification is
                // "PASS". A missing bean disables it.
                if (creditBean != null && "PASS".equals(creditBean.getCertification())) {
                    binding.ctCredit.setEnabled(true);
                } else {
                    binding.ctCredit.setEnabled(false);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_urgent;
    }
}
