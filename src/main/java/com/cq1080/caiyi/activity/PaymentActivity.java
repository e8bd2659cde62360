/*
 * Shows an order's pay price and a countdown to its payment deadline, and lets the user pay by
 * Alipay, WeChat, wallet or credit. main parses the order id that actionStart put in the intent
 * and fetches the order detail, which fills the price and starts a countdown that ticks each
 * minute; onStart fetches the user info, which enables or disables the credit option. Alipay and
 * WeChat post the order to payOrderMaster and pass the response to their helper classes. Wallet
 * and credit first need a pay password, which is sent MD5-hashed to payCommodity. Leaving while
 * time remains asks the user to confirm.
 */
package com.cq1080.caiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.cq1080.caiyi.Interface.CodeCallback;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.IdentityVerifyActivity;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.AppPayOrderMasterReq;
import com.cq1080.caiyi.bean.OrderMasterDetailBean;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.bean.WxBean;
import com.cq1080.caiyi.databinding.ActivityPaymentBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.ui.PayPasswordDialog;
import com.cq1080.caiyi.utils.MD5;
import com.cq1080.caiyi.utils.TimeUtil;
import com.cq1080.caiyi.utils.WeChatUtil;
import com.cq1080.caiyi.utils.ZfbUtil;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 支付界面
 */
public class PaymentActivity extends BaseActivity<ActivityPaymentBinding> {

    /**
     * User info from the last successful info() call; pay() fetches it instead of paying while it
     * is still null.
     */
    private UserInfoBean info;

    /**
     * Set by the pay button just before each request: ALIPAY, WECHAT, WALLET or CREDIT.
     */
    private String paymentMethod;
    /**
     * Zero means no order, and main then skips the detail request.
     */
    private int orderId = 0;

    /**
     * Filled by getDetail; stays null until that request succeeds, so rightFinsh checks it before
     * reading the timeout.
     */
    private OrderMasterDetailBean myOrder;
    /**
     * Kept so onDestroy can cancel the countdown.
     */
    private CountDownTimer timer;
    private BigDecimal Allmoney;
    /**
     * Milliseconds left to the order timeout when the detail loaded; used as the countdown's
     * length.
     */
    private long remainingMillis;

    /**
     * The id goes in as a String because main reads it back with getStringExtra and parses it.
     */
    public static void actionStart(Context context, int orderId) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("orderId", String.valueOf(orderId));
        context.startActivity(intent);
    }

    @Override
    protected int layout() {
        return R.layout.activity_payment;
    }

    @Override
    protected void main() {
        // Nothing on the getDetail path clears this loading state; getInfo's callbacks do, and
        // getInfo runs from onStart.
        isLoad(true);
        // If the extra is missing or not numeric, Integer.valueOf throws NumberFormatException.
        orderId = Integer.valueOf(getIntent().getStringExtra("orderId"));

        if (orderId != 0) getDetail();
    }

    @Override
    protected void handleClick() {
        binding.icCustomReturn.setOnClickListener(v -> rightFinsh());
        binding.btPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio buttons are checked in order. If none of Alipay, WeChat or wallet is
                // checked, CREDIT is used.
                if (binding.rbZfb.isChecked()) {
                    paymentMethod = "ALIPAY";
                    zfbPay();
                } else if (binding.rbWx.isChecked()) {
                    paymentMethod = "WECHAT";
                    wxPay();
                } else if (binding.rbWallet.isChecked()) {
                    paymentMethod = "WALLET";
                    // Wallet and credit share the password flow in pay(); they differ only in the
                    // paymentMethod that gopay sends.
                    pay();
                } else {
                    paymentMethod = "CREDIT";
                    pay();
                }
            }
        });

    }

    /**
     * The payOrderMaster response is parsed with Gson into a WxBean and handed to WeChatUtil. No
     * payment result is handled in this method.
     */
    private void wxPay() {
        isLoad(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("paymentMethod", paymentMethod);
        APIService.call(APIService.api().payOrderMaster(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String bean) {
                isLoad(false);
                WeChatUtil.WxPay(new Gson().fromJson(bean, WxBean.class), "订单支付");
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });
    }


    private void rightFinsh() {
        // Without the order (not loaded yet, or its request failed) there is no deadline to warn
        // of, so the screen is left at once, as it is below once the deadline has passed.
        if (myOrder == null) {
            finish();
            return;
        }
        logE("" + TimeUtil.getTimeDvalueforSY(myOrder.getOrderMaster().getTimeOut()));
        // Same time-left value that setData uses. For example, 5,400,000 ms gives hours 1 and
        // minutes (5,400,000 − 3,600,000) / 60,000 = 30, so the dialog reads "1小时30分".
        long millis = TimeUtil.getTimeDvalueforSY(myOrder.getOrderMaster().getTimeOut());
        long hours, minutes;
        if (millis > 0) {
            hours = millis / (60 * 60 * 1000);
            minutes = (millis - hours * (60 * 60 * 1000)) / (60 * 1000);
            new CentreDialog(PaymentActivity.this).builder().setCancelable(true).setCancelOutside(true)
                    .setTitle("您的订单" + hours + "小时" + minutes + "分内未支付将被取消，请尽快完成支付。")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("继续支付", new View.OnClickListener() {
                        // "继续支付" does nothing here, so the screen stays open.
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setNegativeButton("确认离开", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();
        } else {
            finish();
        }
    }

    /**
     * The success callback is registered before zfbPay starts, so it is in place when the payment
     * result comes back. On success it toasts and closes the screen.
     */
    private void zfbPay() {
        isLoad(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("paymentMethod", paymentMethod);
        APIService.call(APIService.api().payOrderMaster(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String bean) {
                isLoad(false);
                ZfbUtil.setCallBack(() -> {
                    toast("支付成功");
                    finish();
                });
                ZfbUtil.zfbPay(PaymentActivity.this, bean);
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });
    }

    private void pay() {
        // With no user info yet, this tap only starts a fetch, and the user has to tap again once
        // it arrives.
        if (info == null) {
            getInfo();
        } else {
            if (info.isPayPassword()) {
                // The dialog hands back the entered code, which gopay sends.
                new PayPasswordDialog(PaymentActivity.this).setLister(new CodeCallback() {
                    @Override
                    public void saveCode(String code) {
                        gopay(code);
                    }
                });
            } else {
                showTip();
            }
        }
    }

    private void gopay(String code) {
        isLoad(true);
        AppPayOrderMasterReq order = new AppPayOrderMasterReq();
        order.setOrderId(orderId);
        // The entered code is sent only as its MD5 hash.
        order.setPassword(MD5.getMD5(code));
        order.setPaymentMethod(paymentMethod);
        APIService.call(APIService.api().payCommodity(order), new OnCallBack<String>() {
            @Override
            public void onSuccess(String bean) {
                isLoad(false);
                // On error, the loading state is cleared and the user stays on this screen to
                // retry.
                paySuccess();
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });
    }

    private void paySuccess() {
        // Finishing after opening the success screen keeps back navigation from returning to
        // payment.
        PaySuccessActivity.actionStart(this, "下单成功");
        finish();
    }


    private void showTip() {
        new CentreDialog(PaymentActivity.this).builder().setCancelable(true).setCancelOutside(true)
                .setTitle("还没设置支付密码，请前往设置")
                .setDialogWidth(0.75f)
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the user comes back, onStart calls getInfo again, so isPayPassword
                        // is rechecked.
                        startActivity(PaymentActivity.this, IdentityVerifyActivity.class);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, which refreshes the password and credit state
        // after any visit to settings.
        getInfo();
    }

    private void getInfo() {
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                setInfo(bean);
                isLoad(false);
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });
    }

    private void setInfo(UserInfoBean bean) {
        this.info = bean;
        // Credit is enabled only when a credit record exists and its certification is "PASS"; a
        // null record or any other status disables it.
        UserInfoBean.UserCreditBean userCreditBean = bean.getUserCredit();
        if (userCreditBean == null) {
            binding.rbCredit.setEnabled(false);
            binding.rbCredit.setBackground(getResources().getDrawable(R.drawable.ic_disable));
        } else if ("PASS".equals(userCreditBean.getCertification())) {
            binding.rbCredit.setEnabled(true);
            binding.rbCredit.setBackground(getResources().getDrawable(R.drawable.mycheckbox));
        } else {
            binding.rbCredit.setEnabled(false);
            binding.rbCredit.setBackground(getResources().getDrawable(R.drawable.ic_disable));
        }
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        APIService.call(APIService.api().getOrderDetail(map), new OnCallBack<OrderMasterDetailBean>() {
            @Override
            public void onSuccess(OrderMasterDetailBean bean) {
                // Stored before setData reads it. On error, myOrder stays null and no countdown
                // starts.
                myOrder = bean;
                setData();
            }

            @Override
            public void onError(String msg) {
                toast("网络错误，获取订单失败");
            }
        });
    }

    private void setData() {
        BigDecimal payPrice = myOrder.getOrderMaster().getPayPrice();
        // A null pay price shows "0" in both price labels.
        if (payPrice != null) {
            binding.tvPriceAll.setText(payPrice.toString());
            binding.buPriceAll.setText(payPrice.toString());
        } else {
            binding.tvPriceAll.setText("0");
            binding.buPriceAll.setText("0");
        }
        remainingMillis = TimeUtil.getTimeDvalueforSY(myOrder.getOrderMaster().getTimeOut());
        if (remainingMillis > 0) {
            // Ticks every 60 s, with the first tick at start. For example, 5,430,000 ms shows
            // 1时30分: the leftover 1,830,000 ms is 30.5 minutes and is truncated to 30.
            timer = new CountDownTimer(remainingMillis, 60 * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long hours = millisUntilFinished / (60 * 60 * 1000);
                    long minutes = (millisUntilFinished - hours * (60 * 60 * 1000)) / (60 * 1000);
                    binding.tvOutTime.setText("支付剩余时间:" + hours + "时" + minutes + "分");

                }

                @Override
                public void onFinish() {
                    binding.tvOutTime.setText("订单已结束");
                    cancel();
                }
            }.start();
        } else {
            binding.tvOutTime.setText("订单已结束");
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放CountDownTimer资源
        if (timer != null) {
            // Cancelling stops ticks from writing to views after the screen is gone.
            timer.cancel();
            timer = null;
        }
    }
}
