/*
 * Checks that starting HomeAcitvity with a signed-in user uploads the push device token to the
 * user's row, stores the IM id, signature and group through SPUtil, and logs in to IM.
 * deviceToken() registers with PushAgent itself and waits for the token, so the uploaded value can
 * be compared with what the push service gives this device.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;

import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.utils.SPUtil;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M1 and M2: Home registers for push and uploads the device token, and signs in to IM. */
@RunWith(RobolectricTestRunner.class)
public class HomeBackgroundTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /** The token the push service gives this device. */
    private static String deviceToken() {
        // A one-element array lets the anonymous callback hand the token back, since it cannot
        // assign a local variable.
        String[] token = new String[1];
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                token[0] = deviceToken;
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
            }
        });
        // onFailure stores nothing, so only a successful registration ends this wait.
        ShopRule.idleUntil(() -> token[0] != null);
        return token[0];
    }

    @Test
    public void homeUploadsThePushTokenAndSignsInToIm() {
        JsonObject user = shopRule.signIn(2);
        // Forces the logged-out state, so the final wait shows that Home itself logged in.
        V2TIMManager.getInstance().setLoginStatus(V2TIMManager.V2TIM_STATUS_LOGOUT);
        Robolectric.buildActivity(HomeAcitvity.class).setup();

        // The row returned by signIn gains umToken once the upload arrives. The wait also covers
        // the IM id, so both steps have finished before the asserts.
        ShopRule.idleUntil(() -> user.has("umToken") && "user2".equals(SPUtil.getString("imId")));
        assertEquals(deviceToken(), user.get("umToken").getAsString());
        assertEquals("sig-user2", SPUtil.getString("imSign"));
        assertEquals("group2", SPUtil.getString("imGroupId"));
        ShopRule.idleUntil(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
    }
}
