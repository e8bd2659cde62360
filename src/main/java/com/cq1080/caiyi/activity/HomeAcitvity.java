/*
 * Main screen: a five-tab bottom bar switches fragments through a FragmentNavigator. The user
 * identity comes from the launch intent or from SPUtil, and the special-price flag it sets is
 * handed to the navigator. On creation it registers Umeng push, uploads the device token, and
 * retries either step every 60 s after a failure until it succeeds or the activity is destroyed.
 * Notification taps open credit or order-detail screens. main fetches user info, stores the IM
 * credentials and logs into TUIKit.
 */
package com.cq1080.caiyi.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cq1080.caiyi.App;
import com.cq1080.caiyi.AppManager;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.MyCreditExtensionActivity;
import com.cq1080.caiyi.activity.mine.MyCreditExtensionPassActivity;
import com.cq1080.caiyi.activity.mine.MyOrderDetailsActivity;
import com.cq1080.caiyi.adapter.BaseFragmentAdapter;
import com.cq1080.caiyi.base.HomeBaesActivity;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.databinding.ActivityHomeAcitvityBinding;
import com.cq1080.caiyi.fragment.FragmentNavigator;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.BottomTabView;
import com.cq1080.caiyi.utils.SPUtil;
import com.cq1080.caiyi.utils.statusbar.StatusBarUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HomeAcitvity extends HomeBaesActivity<ActivityHomeAcitvityBinding> {
    /**
     * Passed to setDefaultPosition; index 0 is the first tab added in initBottomTab.
     */
    private static final int DEFAULT_POSITION = 0;
    private List<BottomTabView.TabItemView> tabItemViews = new ArrayList<>();
    private FragmentNavigator mFragmentNavigator;
    /**
     * True only when identity equals "SPECIAL_ORDINARY". It must be set before initFragment,
     * because the navigator receives it at construction.
     */
    private boolean SPECIAL_ORDINARY = false;
    private String identity;
    //友盟推送
    private static boolean registSuccess = false;
    private static boolean setUmToken = false;

    /**
     * Set in onDestroy and checked by pending timer tasks, so retries scheduled earlier do nothing
     * once the activity is gone.
     */
    private boolean destroy = false;
    public static void actionStart(Context context, String identity) {
        Intent intent = new Intent(context, HomeAcitvity.class);
        intent.putExtra("identity",identity);
        context.startActivity(intent);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //登录跳转时的身份
        if(getIntent().getStringExtra("identity")!=null){
            identity = getIntent().getStringExtra("identity");
        }else{
            identity =  SPUtil.getString("identity");
        }
        //如果有特价 na么就加载特价
        if ("SPECIAL_ORDINARY".equals(identity)){
            SPECIAL_ORDINARY = true;
        }
        //view
        initFragment(savedInstanceState);
        initBottomTab();
        initUmAction();
    }
    /**
     * 友盟推送消息回调
     */
    private void initUmAction() {
        registPush();
        // super.launchApp runs first, then the extra "type" picks the route. USER_CREDIT fetches
        // user info and opens MyCreditExtensionPassActivity when getUserCredit is non-null,
        // otherwise MyCreditExtensionActivity. LOGISITICS_STATUS_CHANGE opens
        // MyOrderDetailsActivity with orderMasterId as "id". Any other type only launches the app.
        UmengNotificationClickHandler umengNotificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Map<String, String> extra = msg.extra;
                String type = extra.get("type");
                if (type != null && ("USER_CREDIT".equals(type))) {
                    APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean userInfoBean) {
                            // A null response or a network error opens nothing.
                            if (userInfoBean != null) {
                                if (userInfoBean.getUserCredit() != null) {
                                    startActivity(new Intent(AppManager.getGlobleActivity(), MyCreditExtensionPassActivity.class));
                                } else {
                                    startActivity(new Intent(AppManager.getGlobleActivity(), MyCreditExtensionActivity.class));
                                }
                            }

                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
                } else if (type != null && ("LOGISITICS_STATUS_CHANGE".equals(type))) {
                    String orderMasterId = extra.get("orderMasterId");
                    if (orderMasterId!=null){
                        startActivity(new Intent(AppManager.getGlobleActivity(), MyOrderDetailsActivity.class).putExtra("id",orderMasterId));
                    }

                }

            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {

            }
        };
        PushAgent.getInstance(App.appContext).setNotificationClickHandler(umengNotificationClickHandler);
    }
    //友盟推送
    private void registPush() {
        PushAgent.getInstance(App.appContext).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                registSuccess = true;
                postUmtoken(deviceToken);
                //deviceToken
                logE("Umtoken" + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                registTimer();
            }
        });
    }

    /**
     * Sends the token as "umToken". On error the same token is retried after 60 s through
     * setTimer.
     */
    private void postUmtoken(String token) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("umToken", token);
        APIService.call(APIService.api().setUmToken(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                setUmToken = true;
            }

            @Override
            public void onError(String msg) {
                setTimer(token);
            }
        });
    }
    /**
     * Each call creates its own Timer whose task runs on that timer's background thread after
     * 60000 ms. The flags are checked when the task fires, not when it is scheduled. A retry that
     * fails again schedules a new timer, so attempts repeat every 60 s until success or destroy.
     */
    public void registTimer() {
        //定时器
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!registSuccess && !destroy) {
                    //重复注册推送
                    registPush();
                }
            }
        }, 60000);
    }

    /**
     * Same retry pattern as registTimer, but for the token upload. The captured token is resent
     * unchanged each time.
     */
    public void setTimer(String token) {
        //定时器
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (!setUmToken && !destroy) {
                    //重新上传推送token
                    postUmtoken(token);
                }
            }
        }, 60000);
    }
    @Override
    protected void main() {
        // The three IM values are saved to SPUtil before loginIM runs. If the info request fails,
        // no IM login is attempted and nothing is saved.
        APIService.call(APIService.api().info(), new OnCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                String imId =  userInfoBean.getImId();
                String imSign =  userInfoBean.getImSign();
                String imGroupId =  userInfoBean.getImGroupId();
                SPUtil.setString("imId", imId);
                SPUtil.setString("imSign", imSign);
                SPUtil.setString("imGroupId", imGroupId);
                loginIM(imId, imSign);
            }

            @Override
            public void onError(String msg) {


            }
        });
    }


    private void loginIM(String imId, String imSign) {
        logE("imId" + imId);
        // Both results of the TUIKit login are only logged, and neither changes any state.
        TUIKit.login(imId, imSign, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                logE("登录失败");
            }

            @Override
            public void onSuccess(Object data) {
                logE("登录成功");
            }
        });
    }

    @Override
    public boolean setStatusBar() {
        StatusBarUtils.setTranslucentStatus(this);
        return true;
    }

    private void initFragment(Bundle savedInstanceState) {
        // The navigator hosts fragments in R.id.container. It gets the saved state in onCreate
        // before showing its current position.
        mFragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), new BaseFragmentAdapter(), R.id.container,SPECIAL_ORDINARY);
        mFragmentNavigator.setDefaultPosition(DEFAULT_POSITION);
        mFragmentNavigator.onCreate(savedInstanceState);
        mFragmentNavigator.showFragment(mFragmentNavigator.getCurrentPosition());
    }

    private void initBottomTab() {
        // The five tabs take indexes 0 to 4 in the order added here. The selected index is passed
        // unchanged to showFragment.
        tabItemViews.add(new BottomTabView.TabItemView(this, "首页",
                R.color.text_gray, R.color.indicator_color, R.mipmap.ic_home, R.mipmap.ic_home_c));
        tabItemViews.add(new BottomTabView.TabItemView(this, "分类",
                R.color.text_gray, R.color.indicator_color, R.mipmap.ic_category, R.mipmap.ic_category_c));
        tabItemViews.add(new BottomTabView.TabItemView(this, "消息",
                R.color.text_gray, R.color.indicator_color, R.mipmap.ic_msg, R.mipmap.ic_msg_c));
        tabItemViews.add(new BottomTabView.TabItemView(this, "购物车",
                R.color.text_gray, R.color.indicator_color, R.mipmap.ic_shopcart, R.mipmap.ic_shopcart_c));
        tabItemViews.add(new BottomTabView.TabItemView(this, "我的",
                R.color.text_gray, R.color.indicator_color, R.mipmap.ic_mine, R.mipmap.ic_mine_c));
        binding.bottomTabView.setTabItemViews(tabItemViews, null);
        binding.bottomTabView.setOnTabItemSelectListener(new BottomTabView.OnTabItemSelectListener() {
            @Override
            public void onTabItemSelect(int position) {
                mFragmentNavigator.showFragment(position);
                // Tabs 1 and 3, category and cart, turn the dark status-bar theme on. All other
                // tabs turn it off.
                if (position == 1 || position == 3) {
                    StatusBarUtils.setStatusBarDarkTheme(HomeAcitvity.this, true);
                } else {
                    StatusBarUtils.setStatusBarDarkTheme(HomeAcitvity.this, false);
                }
            }
        });
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        return R.layout.activity_home_acitvity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is set so pending timer tasks skip their retry. The push agent is then given
        // null in place of this activity's register callback and click handler.
        destroy = true;
        PushAgent.getInstance(App.appContext).register(null);
        PushAgent.getInstance(App.appContext).setNotificationClickHandler(null);
    }

    /**
     * Back press finishes with any exit transition and does not call super, which is why the lint
     * check is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }


}
