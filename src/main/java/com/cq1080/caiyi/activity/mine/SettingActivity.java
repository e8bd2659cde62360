/*
 * A settings screen that shows and clears the cache size, switches push notifications on or off,
 * opens sub-screens and logs out. main fills in the cache size once. onStart fetches user info
 * again on every return, so the payment-password item reads set or modify according to the
 * server's isPayPassword flag. Logging out wipes stored preferences except the saved phone and
 * password, blanks the API token, closes the tracked activities and opens the login screen.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.cq1080.caiyi.App;
import com.cq1080.caiyi.AppManager;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.loginActivity;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivitySettingBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.utils.CacheDataManager;
import com.cq1080.caiyi.utils.SPUtil;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    @Override
    protected void main() {
        initCache();
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvAccountSet.setOnClickListener(v -> startActivity(SettingActivity.this, AccountSetActivity.class));
        binding.tvModifyPwd.setOnClickListener(v -> startActivity(SettingActivity.this, IdentityVerifyActivity.class));
        binding.tvFeedBack.setOnClickListener(v -> startActivity(SettingActivity.this, FeedBackActivity.class));
        binding.tvAboutUs.setOnClickListener(v -> startActivity(SettingActivity.this, AboutUsActivity.class));
        binding.tvExit.setOnClickListener(v -> showExitDialog());
        // The switch drives the push SDK directly: checking it registers and then enables push,
        // and unchecking it disables push.
        binding.scNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    openUM();
                } else {
                    closeUM();
                }
            }
        });
        binding.tvCache.setOnClickListener(v -> {
            new CentreDialog(SettingActivity.this)
                    .builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("确定要清除缓存吗")
                    .setDialogWidth(0.75f)
                    .setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The size is measured again after clearing rather than set to a fixed
                            // value, so the label shows whatever the clear left. If measuring
                            // throws, the label becomes an empty string.
                            CacheDataManager.clearAllCache(SettingActivity.this);
                            String cache="";
                            try {
                                cache = CacheDataManager.getTotalCacheSize(SettingActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            binding.tvCache.setText(cache);
                        }
                    })
                    .setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        });
    }

    /**
     * Called from onStart. The loading indicator is hidden on both success and error, and an error
     * leaves the label as it was.
     */
    private void getinfo() {
        isLoad(true);
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // A false isPayPassword means no payment password exists yet, so the item offers
                // to set one; otherwise it offers to change it. Both wordings open
                // IdentityVerifyActivity.
                if (!data.isPayPassword()) {
                    binding.tvModifyPwd.setText("设置支付密码");
                } else {
                    binding.tvModifyPwd.setText("支付密码修改");
                }
                isLoad(false);
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });
    }

    /**
     * The PushAgent is obtained from the application context. Both callbacks are empty, so the
     * result of disabling is neither shown nor logged.
     */
    private void closeUM() {
        PushAgent mPushAgent = PushAgent.getInstance(App.appContext);
        mPushAgent.disable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String errCode, String errDesc) {

            }
        });
    }

    /**
     * enable runs only inside the register success callback, so push is switched on only after
     * registration succeeds; a failed registration is only logged.
     */
    private void openUM() {
        PushAgent mPushAgent = PushAgent.getInstance(App.appContext);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                mPushAgent.enable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String errCode, String errDesc) {

                    }
                });
                Log.e(TAG, "注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "注册失败：-------->  " + "errCode:" + errCode + ",errDesc:" + errDesc);
            }
        });
    }

    /**
     * Only the confirm button calls exit; the negative button is given no listener of its own.
     */
    private void showExitDialog() {
        new CentreDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("是否确认退出")
                .setDialogWidth(0.75f)
                .setPositiveButton("确认", v -> {
                    exit();
                })
                .setNegativeButton("点错了", null)
                .show();
    }

    /**
     * Order matters here. Phone and password are read before SPUtil.clear and written back after
     * it, so they survive while every other preference is removed. The login activity starts after
     * finishAllActivity, so it is not among the activities that call closes.
     */
    private void exit() {
        SPUtil.setString("token", "");
        APIService.setToken("");
        String phone = SPUtil.getString("phone");
        String password = SPUtil.getString("password");
        SPUtil.clear();
        SPUtil.setString("phone", phone);
        SPUtil.setString("password", password);
        AppManager.getAppManager().finishAllActivity();
        startActivity(new Intent(this, loginActivity.class));
        finish();
    }


    /**
     * Same fallback as after clearing: an exception while measuring leaves the label empty.
     */
    private void initCache() {
        String cache="";
        try {
            cache = CacheDataManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvCache.setText(cache);
    }

    @Override
    protected int layout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onStart() {
        super.onStart();
        getinfo();
    }
}
