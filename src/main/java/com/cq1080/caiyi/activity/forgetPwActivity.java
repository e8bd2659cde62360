/*
 * Runs the forgot-password screen: the user enters a phone number, requests a verification code
 * and types a new password. The form is then sent through the login endpoint with type "3". A
 * successful reply with a token logs the user in directly, storing the session in SPUtil and
 * APIService before the home screen opens. Code requests go to a GetCodeUtil created on first use,
 * whose callback drives the loading indicator, and an eye icon toggles whether the new password is
 * shown.
 */
package com.cq1080.caiyi.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivityForgerpasswowdBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.GetCodeUtil;
import com.cq1080.caiyi.utils.SPUtil;

import java.util.HashMap;

/*
忘记密码界面
 */
public class forgetPwActivity extends BaseActivity<ActivityForgerpasswowdBinding>{
    //验证码对象
    private GetCodeUtil getCodeUtil ;

    @Override
    protected int layout() {
        return  R.layout.activity_forgerpasswowd;
    }

    @Override
    protected void main() {

    }

    //点击事件
    @Override
    protected void handleClick() {
        // Each handler reads the field text at the moment of the click, so no form values are
        // cached in the activity.
        binding.forgetIcReturn.setOnClickListener( view -> returenLogin());
        binding.forgetIcPw.setOnClickListener(view -> changePasswordEdi());
        binding.forgetTvGetVf.setOnClickListener(view -> getVerification());
        binding.forgetpwButtonLogin.setOnClickListener(view -> Login());
    }


    //返回登陆界面
    private void returenLogin(){
        // Finishing after the start removes this screen, so Back from the login screen does not
        // return here.
        startActivity(new Intent(this,loginActivity.class));
        finish();
    }

    //登陆逻辑
    private void Login(){
        // Validation stops at the first failing field with a toast and sends nothing; e.g.
        // "1380013800" (10 digits) fails the length check, and a 3-character code fails before the
        // password is looked at.
        HashMap<String, Object> map = new HashMap<>();
        //手机号码
        String phone = binding.forgetEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ComUtil.toast("请输入手机号码");
            return;
        } else if (phone.length() != 11) {
            ComUtil.toast("请输入正确的手机号码");
            return;
        }
        map.put("phone",phone);

        //验证码逻辑
        String code = binding.forgetEtCode.getText().toString();
        if (code.length()<4){
            ComUtil.toast("请输入正确的验证码");
            return;
        }
        map.put("code",code);

        //新密码的校验密码
        String pw = binding.forgetEtPw.getText().toString();
        if (!ComUtil.isLetterDigit(pw)){
            ComUtil.toast("请输入正确的格式的密码");
            return;
        }
        map.put("password",pw);
        map.put("type","3");
        // The reply is handled as a login result, so a successful reset also signs the user in.
        APIService.call(APIService.api().login(map), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
   /*
                    保存token数据
                     */
                if (data.getToken() != null && data.getToken().length() > 0) {
                    SPUtil.setString("token", data.getToken());
                    // The token goes both to SPUtil for later launches and to APIService for
                    // requests made in this session.
                    APIService.setToken(data.getToken());
                    SPUtil.setString("identity", data.getIdentity());
                    //保存手机号；密码不保存，null 删除以前存下的密码
                    SPUtil.setString("phone",phone);
                    SPUtil.setString("password",null);
                    // The identity from the reply is passed on to HomeAcitvity.actionStart.
                    goHomeActivity(data.getIdentity());
                }
            }

            @Override
            public void onError(String message) {
                // The server's error text is shown as is; the fields keep their contents so the
                // user can retry.
                toast(message);
            }
        });
    }
    //获取验证码
    private void getVerification() {
        // Kept and reused across taps; only the callback is replaced on each tap.
        if (getCodeUtil == null){
            getCodeUtil = new GetCodeUtil();
        }
        String userPhone = binding.forgetEtPhone.getText().toString();
        //回调接口
        getCodeUtil.setCallBack(new GetCodeUtil.CodeCallBack() {
            @Override
            public void start(boolean isStart) {
                isLoad(isStart);
            }
        });
        // The phone text is passed without any check in this activity, together with the button
        // view and this activity's lifecycle.
        getCodeUtil.getCode(userPhone,binding.forgetTvGetVf,getLifecycle());
    }


    //修改密码编辑
    private void changePasswordEdi(){
        // The visible-password input type marks the revealed state: if the text is shown it is
        // masked again, otherwise it is revealed, and the icon is swapped to match.
        if (binding.forgetEtPw.getInputType()== (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
            binding.forgetEtPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            //设置文本的输入类型
            binding.forgetEtPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            //设置密码样式 -- >隐藏
            binding.forgetIcPw.setImageResource(R.mipmap.forget_ic_no_pw);
        }else {
            //设置明文的变量转换方法
            binding.forgetEtPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            //设置文本的输入类型
            binding.forgetEtPw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            //设置密码样式 -- >显示明文数据
            binding.forgetIcPw.setImageResource(R.mipmap.forget_ic_have_pw);
        }
    }

    //返回首页
    private  void goHomeActivity(String identity){
        // Finishing after the start takes the reset screen off the back stack.
        HomeAcitvity.actionStart(this,identity);
        finish();
    }

    @Override
    protected void getNet() {

    }

}
