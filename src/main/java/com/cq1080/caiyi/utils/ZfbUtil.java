/*
 * Starts an Alipay payment on a background thread and passes the result back through a static
 * Handler. The Handler calls the registered PayCallBack only when the status is "9000". Callers
 * register the callback with setCallBack before calling zfbPay. The callback lives in one static
 * field, so each registration replaces the one before it.
 */
package com.cq1080.caiyi.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.cq1080.caiyi.bean.AuthResult;
import com.cq1080.caiyi.bean.PayResult;

import java.util.Map;

public class ZfbUtil {
    /**
     * Message what codes: 1 marks a payment result posted by zfbPay, and 2 an authorization
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";


    public static PayCallBack callBack;

    public static void zfbPay(Activity activity, String order){

        final String orderInfo = order;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);

                // payV2 blocks until the payment flow ends, which is why this runs on a new thread
                // rather than the caller's.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates it, the one that
     * first loads ZfbUtil, so handleMessage and the callback run there and not on the pay thread.
     */
    private static Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功

                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Any other status ends here with no callback, and a null callback is
                        // skipped.
                        if(callBack!=null) {
                            callBack.onSuccess();
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”，结果未被使用
                    if (TextUtils.equals(resultStatus, "9000")) {
                        TextUtils.equals(authResult.getResultCode(), "200");
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    public static void setCallBack(PayCallBack call){
        callBack=call;
    }
    public interface PayCallBack{
        void onSuccess();
    }
}
