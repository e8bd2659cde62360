/*
 * Lets the signed-in user move their account to a new phone number. On start it fetches the user
 * profile and shows the current number masked. The code button requests a verification code for
 * the typed number and starts a 60-second countdown. The finish button validates both fields, asks
 * for confirmation in a CentreDialog, then sends an AppModifyPhoneReq. The code button stays
 * disabled from the moment of the request until that request fails or the countdown ends.
 */
package com.cq1080.caiyi.activity.mine;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.AppModifyPhoneReq;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivityModifyAccountBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.utils.ComUtil;

import java.util.HashMap;

public class ModifyAccountActivity extends BaseActivity<ActivityModifyAccountBinding> {
    /**
     * Set only by the profile request and read by initView, so it stays null until that request
     * succeeds.
     */
    private UserInfoBean userInfo;

    @Override
    protected void main() {
        getUserInfo();
    }

    private void getUserInfo() {
        // Loading is switched on here and switched off in both callbacks, so the indicator does
        // not stay up after either outcome.
        isLoad(true);
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                isLoad(false);
                userInfo = result;
                initView();
            }

            @Override
            public void onError(String msg) {
                // Only the loading state is cleared; the current-number label is left unset when
                // the profile cannot be fetched.
                isLoad(false);
            }
        });
    }

    private void initView() {
        if (userInfo != null) {
            String phone = userInfo.getPhone();
            // Keeps the first four characters and everything from index 7 on, replacing the middle
            // with four stars: 13812345678 becomes 1381****5678.
            phone = phone.substring(0,4) + "****" + phone.substring(7);
            binding.tvNowPhone.setText("当前账号：" + phone);
        }
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvGetCode.setOnClickListener(view -> getcode());
        binding.tvFinish.setOnClickListener(view -> checkData());
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty phone, length other
     * than 11, empty code. The number is accepted on length alone, and only then is confirmation
     * asked.
     */
    private void checkData() {
        String phone = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ComUtil.toast("请输入手机号码");
            return;
        }

        if (phone.length() != 11) {
            ComUtil.toast("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ComUtil.toast("请输入验证码");
            return;
        }


        new CentreDialog(ModifyAccountActivity.this).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确认修改账号吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the phone and code captured when the finish button was tapped, not
                        // what the fields hold when the dialog is confirmed.
                        goModify(phone, code);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Holds the countdown started by setTvCode after a code was sent.
     */
    private CountDownTimer timer;

    /**
     * The response body is ignored: success closes the screen, failure only toasts and keeps the
     * input so the user can try again.
     */
    private void goModify(String phone, String code) {
        AppModifyPhoneReq req = new AppModifyPhoneReq();
        req.setCode(code);
        req.setNewPhone(phone);

        APIService.call(APIService.api().modifyAccount(req), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                toast("修改成功");
                finish();
            }

            @Override
            public void onError(String msg) {
                toast("修改失败");
            }
        });
    }

    private void getcode() {
        String phone = binding.etPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ComUtil.toast("请输入手机号码");
            return;
        }

        if (phone.length() != 11) {
            ComUtil.toast("请输入正确的手机号码");
            return;
        }

        // Disabled before the request so repeated taps cannot fire several code requests; only
        // onError or the countdown's onFinish enable it again.
        binding.tvGetCode.setEnabled(false);

        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);

        isLoad(true);

        APIService.call(APIService.api().getVerificationCode(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The countdown starts only after the server accepted the code request, so a
                // failed send does not lock the button for a minute.
                setTvCode();
                toast("已发送验证码");
                isLoad(false);
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
                toast("发送验证码失败");
                binding.tvGetCode.setEnabled(true);
            }
        });

    }

    private void setTvCode() {
        // Runs 60 000 ms with a tick every 1000 ms; each tick shows the remaining whole seconds,
        // e.g. 42 500 ms left displays 42s. onFinish restores the label and re-enables the button.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setText("获取验证码");
                binding.tvGetCode.setEnabled(true);
                cancel();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer = null;
    }

    @Override
    protected int layout() {
        return R.layout.activity_modify_account;
    }
}
