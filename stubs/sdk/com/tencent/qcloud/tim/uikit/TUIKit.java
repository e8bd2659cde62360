// Stand-in for Tencent's TUIKit entry point: login always succeeds (there is no IM server) and marks
// the IM SDK stand-in as logged in; the answer reaches the callback on the main looper.
package com.tencent.qcloud.tim.uikit;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            V2TIMManager.getInstance().setLoginStatus(V2TIMManager.V2TIM_STATUS_LOGINED);
            callBack.onSuccess(null);
        });
    }
}
