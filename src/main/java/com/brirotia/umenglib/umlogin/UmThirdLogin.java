/*
 * Runs a Umeng third-party login and forwards its outcome to a LibAuthListener, turning the
 * platform's key-value user data into a UmThirdPartLoginBean.
 */
package com.brirotia.umenglib.umlogin;

import android.app.Activity;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UmThirdLogin {

    //第三方登录
    public static void thirdPartLogin(Activity activity, SHARE_MEDIA share_media,
                                      final LibAuthListener authListener) {
        // getPlatformInfo asks the chosen platform for the user's profile, and the anonymous
        // listener relays its callbacks.
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                authListener.onError(t);
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Gson gson = new Gson();
                // The map is written to JSON and read back so that Gson fills the bean fields
                // whose names match the map keys, and keys without a matching field are dropped.
                UmThirdPartLoginBean bean = gson.fromJson(gson.toJson(data), UmThirdPartLoginBean.class);
                authListener.onComplete(bean);

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                authListener.onCancel();

            }
        });
    }
}
