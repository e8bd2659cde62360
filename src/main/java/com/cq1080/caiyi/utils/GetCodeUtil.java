package com.cq1080.caiyi.utils;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;

import java.util.HashMap;

/**
 * Asks the server to text a verification code to a phone and runs the 60 s countdown on the
 * get-code button. It watches the screen's lifecycle and stops the countdown when the screen goes.
 */
public class GetCodeUtil implements DefaultLifecycleObserver {

    private static final long COUNT_DOWN = 60 * 1000;

    private CodeCallBack callBack;
    private CountDownTimer timer;
    private Lifecycle observed;

    public interface CodeCallBack {
        /**
         * true when the request goes out, false when its answer is in.
         */
        void start(boolean isStart);
    }

    public void setCallBack(CodeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The phone must be 11 characters. The button stays disabled from the request until the
     * countdown ends, or until the request fails.
     */
    public void getCode(String phone, TextView tvCode, Lifecycle lifecycle) {
        if (observed != lifecycle) {
            lifecycle.addObserver(this);
            observed = lifecycle;
        }
        if (TextUtils.isEmpty(phone)) {
            ComUtil.toast("请输入手机号码");
            return;
        }
        if (phone.length() != 11) {
            ComUtil.toast("请输入正确的手机号码");
            return;
        }
        tvCode.setEnabled(false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        start(true);
        APIService.call(APIService.api().getVerificationCode(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                start(false);
                ComUtil.toast("已发送验证码");
                countDown(tvCode);
            }

            @Override
            public void onError(String error) {
                start(false);
                ComUtil.toast("发送验证码失败");
                tvCode.setEnabled(true);
            }
        });
    }

    private void start(boolean isStart) {
        if (callBack != null) {
            callBack.start(isStart);
        }
    }

    private void countDown(TextView tvCode) {
        timer = new CountDownTimer(COUNT_DOWN, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvCode.setText("获取验证码");
                tvCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        callBack = null;
    }
}
