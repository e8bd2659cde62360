/*
 * Runs the login screen, which signs in either with a phone number and password or through WeChat,
 * and then opens the home screen. main() fills the inputs from stored preferences and registers
 * with EventBus. The phone path runs check(), then login(), then keepInfo(). The WeChat path
 * starts with WeChatUtil.callWx() and continues in WxLogin when a WxMsg event arrives. Both paths
 * use the same login API and differ in the "type" value. keepInfo stores the session and navigates
 * only when a non-empty token comes back.
 */
package com.cq1080.caiyi.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.cq1080.caiyi.App;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.WebActivity;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.bean.WxMsg;
import com.cq1080.caiyi.databinding.ActivityLoginBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CustomToast;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.MD5;
import com.cq1080.caiyi.utils.SPUtil;
import com.cq1080.caiyi.utils.WeChatUtil;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class loginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Shared by main, check and keepInfo. keepInfo saves this field, so a WeChat login stores
     * whatever phone main or the last check() left here.
     */
    private String phone;
    private String password;

    @Override
    public void toast(String message) {
        CustomToast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT, 0, -100).show();
    }


    @Override
    protected int layout() {
        return R.layout.activity_login;
    }

    @Override
    protected void main() {

        // Must run before WeChat returns a result, or WxLogin never receives the WxMsg event;
        // onDestroy removes the registration.
        EventBus.getDefault().register(this);

        phone = SPUtil.getString("phone");
        password = SPUtil.getString("password");
        // The password field is filled only when a stored phone exists.
        if (!TextUtils.isEmpty(phone)) {
            binding.loginEtAc.setText(phone);
            binding.loginEtPw.setText(password);
        }

    }

    @Override
    protected void getNet() {

    }

    @Override
    protected void handleClick() {

        binding.loginBtLogin.setOnClickListener(view -> {
            check();
        });
        binding.loginTxReg.setOnClickListener(view -> {
            regist();
        });
        binding.loginIcPw.setOnClickListener(view -> {
            changePasswordEdi();
        });
        binding.loginTxForgrt.setOnClickListener(view -> {
            goForgetPW();
        });

        binding.tvUser.setOnClickListener(view -> {
            goWeb(5, "用户协议与隐私政策");
        });

        binding.loginIvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result comes back from this call; the outcome arrives later as a WxMsg event
                // handled by WxLogin.
                WeChatUtil.callWx();
            }
        });
    }

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * MAIN thread mode keeps isLoad, startActivity and the toasts on the UI thread, whatever
     * thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxLogin(WxMsg wxMsg) {
        HashMap<String, Object> params = new HashMap<>();
        // "2" selects WeChat login by openId, where login() sends "1" with phone and password
        // hash.
        params.put("type", "2");
        params.put("weChatId", wxMsg.getOpenId());

        isLoad(true);
        APIService.call(APIService.api().login(params), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                keepInfo(data);
                isLoad(false);
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
                // The error text "WxLoginException" opens registration with the openId attached
                // instead of showing a toast; a "success" message is dropped silently.
                if ("WxLoginException".equals(msg)) {
                    startActivity(new Intent(loginActivity.this, registActivity.class)
                            .putExtra("openId", wxMsg.getOpenId()));
                } else if (!"success".equals(msg))
                    CustomToast.makeText(App.appContext, msg, Toast.LENGTH_SHORT, 0, -100).show();
            }
        });

    }

    private void goWeb(int type, String title) {

        WebActivity.actionStart(this, false, "", title, type);
    }

    private void goForgetPW() {
        startActivity(new Intent(this, forgetPwActivity.class));
        // Finishing removes the login screen from the back stack, so pressing back from the reset
        // screen does not return here.
        finish();
    }

    private void changePasswordEdi() {
        // The toggle is keyed on the current input type, so any other type, including whatever the
        // layout starts with, takes the reveal branch on the first tap.
        if (binding.loginEtPw.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.loginEtPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.loginEtPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.loginIcPw.setImageResource(R.mipmap.ic_login_no_pw);
        } else {
            binding.loginEtPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.loginEtPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.loginIcPw.setImageResource(R.mipmap.ic_login_check_pw);
        }
    }

    private void regist() {
        startActivity(new Intent(loginActivity.this, registActivity.class));
    }


    private void check()             //判断手机号   密码是否合格
    {
        phone = binding.loginEtAc.getText().toString();
        password = binding.loginEtPw.getText().toString();
        // Checks run in order and stop at the first failure, so only one toast ever shows.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return;
        }
        // Only the length is checked, so any 11 characters pass; a 10-digit entry is rejected.
        if (phone.length() != 11) {
            toast("请输入正确的手机号码");
            return;
        }

        // The password rule is whatever ComUtil.isLetterDigit accepts; only input that passes
        // reaches login().
        if (!ComUtil.isLetterDigit(password)) {
            toast("请输入符合格式的密码");
            return;
        }
        login();

    }

    private void login() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // The server receives the MD5 hash, never the typed password.
        params.put("passwordMd5", MD5.getMD5(password));
        params.put("type", "1");
        isLoad(true);
        APIService.call(APIService.api().login(params), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // Only a certification of exactly "PASS" continues; any other value, including
                // null, shows the not-approved message and stays on this screen.
                if ("PASS".equals(data.getCertification())) keepInfo(data);
                else toast("账号未通过审核，暂不能登录");
                isLoad(false);
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
                CustomToast.makeText(App.appContext, msg, Toast.LENGTH_SHORT, 0, -100).show();
            }
        });


    }

    private void goHomeActivity(String identity) {
        HomeAcitvity.actionStart(this, identity);
        finish();
    }

    private void keepInfo(UserInfoBean data) {
        // A null or empty token stores nothing and does not navigate; the caller still clears the
        // loading state.
        if (data.getToken() != null && data.getToken().length() > 0) {
            SPUtil.setString("token", data.getToken());
            APIService.setToken(data.getToken());
            // Identity is saved and also passed to HomeAcitvity, so the home screen receives it
            // without reading preferences.
            SPUtil.setString("identity", data.getIdentity());
            SPUtil.setString("phone", phone);
            if (!TextUtils.isEmpty(SPUtil.getString("phone"))) {
                logE(SPUtil.getString("phone"));
            }
            // The password itself is not kept: null removes one that an earlier version stored.
            SPUtil.setString("password", null);
            goHomeActivity(data.getIdentity());
        }
    }
}
