// Stand-in for the Umeng push SDK's PushAgent: there is no push service; register answers with this
// install's device token, enable and disable answer success, all on the main looper. Tests can get the
// notification click handler and make the next registration fail.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final String deviceToken = (UUID.randomUUID().toString() + UUID.randomUUID().toString())
            .replace("-", "").substring(0, 44);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UmengNotificationClickHandler notificationClickHandler;
    private volatile boolean failNextRegister;
    private boolean enabled = true;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback == null) {
            return;
        }
        boolean fail = failNextRegister;
        failNextRegister = false;
        handler.post(() -> {
            if (fail) {
                callback.onFailure("register failed", "push service unreachable");
            } else {
                callback.onSuccess(deviceToken);
            }
        });
    }

    public void enable(IUmengCallback callback) {
        enabled = true;
        handler.post(callback::onSuccess);
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        handler.post(callback::onSuccess);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** Test hook: the handler the app registered (null when none). */
    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /** Test hook: the next register answers onFailure. */
    public void failNextRegister() {
        failNextRegister = true;
    }
}
