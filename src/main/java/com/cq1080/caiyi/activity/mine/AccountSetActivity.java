/*
 * Account settings screen that shows whether the user has a WeChat link and toggles it. main
 * registers with EventBus and asks the server for user info to set the bind label. A tap on the
 * bind row asks the server again, then either starts the WeChat step or unties the link. Binding
 * finishes when a WxMsg event arrives and its open id is sent to the server, so the screen must
 * stay registered from main until onDestroy.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.bean.WxMsg;
import com.cq1080.caiyi.databinding.ActivityAccountSetBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.WeChatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSetActivity extends BaseActivity<ActivityAccountSetBinding> {


    /**
     * Set only by a successful info call in main. The bind row tap does not read it; it fetches
     * user info again instead.
     */
    private String mWeChatId;

    @Override
    protected int layout() {
        return R.layout.activity_account_set;
    }

    @Override
    protected void main() {
        // Registration must happen before any WxMsg is posted, otherwise getWxOpenId is never
        // called for it.
        EventBus.getDefault().register(this);

        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // A null id leaves the label as the layout sets it. onError does nothing, so a
                // failed request also leaves the label unchanged.
                if (bean.getWeChatId() != null) {
                    mWeChatId = bean.getWeChatId();
                    binding.tvBind.setText("已绑定");
                    binding.tvBind.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(v -> finish());
        //修改密码
        binding.tvModifyPwd.setOnClickListener(v -> startActivity(new Intent(this, ModifyPwdActivity.class)));
        //修改手机号
        binding.tvAccountSet.setOnClickListener(v -> startActivity(new Intent(this, ModifyAccountActivity.class)));
        binding.rlBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server's current state picks the branch, not the label on screen: no WeChat
                // id means bind, any id means unbind.
                APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        if (bean.getWeChatId() == null) {
                            bind();
                        } else {
                            unBind();
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            }
        });

    }

    /**
     * On success only the label text and its red color change; mWeChatId keeps its old value.
     */
    private void unBind() {
        APIService.call(APIService.api().untieWechat(), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                toastShort("解绑成功");
                binding.tvBind.setText("去绑定");
                binding.tvBind.setTextColor(Color.parseColor("#FC2A1D"));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void bind() {
        WeChatUtil.callWx();
    }

    /**
     * Runs on the main thread because it changes views. The open id from the event goes straight
     * into the bind request, and the label turns to bound only when the server reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxOpenId(WxMsg msg) {
        APIService.call(APIService.api().bandWechat(msg.getOpenId()), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                toastShort("绑定成功");
                binding.tvBind.setText("已绑定");
                binding.tvBind.setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in main, so the bus stops delivering events to this screen once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
