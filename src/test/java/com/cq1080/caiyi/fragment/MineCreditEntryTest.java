/*
 * Checks that the Mine tab's credit entry opens the screen matching the user's credit review
 * status. It also checks the error toast when the user info failed to load, and how a credit push
 * notification is routed. The tab is reached through HomeAcitvity, with the app's RedService bound
 * in-process. Later rounds edit the signed-in user's JSON and pause and resume the screen so the
 * tab fetches the info again. A helper drains started activities until the expected screen
 * appears.
 */
package com.cq1080.caiyi.fragment;

import static com.cq1080.caiyi.activity.mine.FinanceTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.HomeAcitvity;
import com.cq1080.caiyi.activity.mine.CommitCreditSuccessActivity;
import com.cq1080.caiyi.activity.mine.MyCreditExtensionActivity;
import com.cq1080.caiyi.activity.mine.MyCreditExtensionFailActivity;
import com.cq1080.caiyi.activity.mine.MyCreditExtensionPassActivity;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.service.RedService;
import com.cq1080.caiyi.utils.SPUtil;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** I1: the Mine tab's 授信 entry opens the screen that the credit's review status calls for. */
@RunWith(RobolectricTestRunner.class)
public class MineCreditEntryTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    private static ActivityController<HomeAcitvity> mineTab() {
        // The device runs the app's badge service when the tab binds it.
        Application app = RuntimeEnvironment.getApplication();
        // Starts a real RedService and hands its binder to Robolectric, so the tab's bindService
        // call connects to this instance.
        RedService service = Robolectric.setupService(RedService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RedService.class), service.onBind(null));
        ActivityController<HomeAcitvity> home = Robolectric.buildActivity(HomeAcitvity.class).setup();
        ViewGroup tabs = home.get().findViewById(R.id.bottomTabView);
        // Child 4 of the bottom tab bar is the Mine tab. The controller is returned rather than
        // the activity so that callers can pause and resume it.
        tabs.getChildAt(4).performClick();
        return home;
    }

    /** Waits for the tab's user info (the name shows), taps 授信 and names the screen it opens. */
    private static String creditEntryOpens(HomeAcitvity home, String name) {
        // The name showing is the sign that the user info has loaded; tapping earlier would route
        // on missing data.
        ShopRule.idleUntil(() -> name.equals(text(home, R.id.tv_name)));
        home.findViewById(R.id.tv_credit_extension).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Returns null when the tap started nothing, which is how the error case is told apart.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theCreditEntryFollowsTheReviewStatus() {
        // The JsonObject that signIn returns is edited below to change what the user info reports.
        JsonObject user = shopRule.signIn(2);
        String name = user.get("name").getAsString();
        ActivityController<HomeAcitvity> home = mineTab();
        // Before any userCredit is set, the entry opens the application screen.
        assertEquals(MyCreditExtensionActivity.class.getName(), creditEntryOpens(home.get(), name));

        // Each pair is a certification value and the screen it should open; CANCEL leads back to
        // the application screen.
        String[][] routes = {
                {"UN_REVIEWED", CommitCreditSuccessActivity.class.getName()},
                {"REJECTED", MyCreditExtensionFailActivity.class.getName()},
                {"CANCEL", MyCreditExtensionActivity.class.getName()},
                {"PASS", MyCreditExtensionPassActivity.class.getName()},
        };
        for (String[] route : routes) {
            JsonObject credit = new JsonObject();
            credit.addProperty("certification", route[0]);
            // add replaces any earlier userCredit, so each round sees only its own status.
            user.add("userCredit", credit);
            ((TextView) home.get().findViewById(R.id.tv_name)).setText("");
            // Pausing and resuming is what makes the tab request the user info again with the
            // edited credit.
            home.pause().resume();
            // The status is the assertion message, so a failure names the route that went wrong.
            assertEquals(route[0], route[1], creditEntryOpens(home.get(), name));
        }
    }

    @Test
    public void withoutTheUserInfoTheEntrySaysNetworkError() {
        // Without a sign-in, the identity and an expired token are set directly, so the info
        // request is rejected with 401.
        SPUtil.setString("identity", "ORDINARY");
        APIService.setToken("expired");
        HomeAcitvity home = mineTab().get();
        ShopRule.idleUntil(() -> shopRule.shop.log.stream().anyMatch(line -> line.startsWith("GET app/user/info -> 401")));
        // One more idle lets the main-thread handling of the 401 finish before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_credit_extension).performClick();
        assertTrue(ShadowToast.showedToast("网络错误"));
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /** Waits until the app has started this screen (the push also starts the launcher first). */
    private static void started(Class<?> screen) {
        ShopRule.idleUntil(() -> {
            // Each poll drains every intent started so far and succeeds on the first match.
            // Intents for other screens, such as the launcher, are discarded.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(screen.getName())) return true;
            }
            return false;
        });
    }

    @Test
    public void aCreditPushOpensTheCreditScreenOrTheIntroduction() {
        JsonObject user = shopRule.signIn(1);
        // The activity is built but not used further; it only needs to exist when the push is
        // clicked.
        Robolectric.buildActivity(HomeAcitvity.class).setup();
        // A push whose only key is type USER_CREDIT is delivered through the PushAgent's click
        // handler, as a tapped notification would be.
        UMessage push = new UMessage(Collections.singletonMap("type", "USER_CREDIT"));
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler()
                .launchApp(RuntimeEnvironment.getApplication(), push);
        started(MyCreditExtensionPassActivity.class);

        // A JSON null for userCredit makes the second push route to the application screen instead
        // of the passed one.
        user.add("userCredit", JsonNull.INSTANCE);
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler()
                .launchApp(RuntimeEnvironment.getApplication(), push);
        started(MyCreditExtensionActivity.class);
    }
}
