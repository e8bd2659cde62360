// Stand-in for the Tencent IM SDK's V2TIMManager: the login status and the message manager. There is
// no IM server; logging in (TUIKit.login) only sets the status.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private volatile int loginStatus = V2TIM_STATUS_LOGOUT;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    /** Set by the TUIKit stand-in's login; tests may set it too. */
    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }
}
