/*
 * Checks that the base screens close with a toast when there is no usable network, and that a
 * failed API call shows the server's message as a toast. Robolectric's ConnectivityManager shadow
 * decides what counts as the active network. The second test drives the login screen against the
 * fake shop that ShopRule provides.
 */
package com.cq1080.caiyi.base;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.AfterSalesActivity;
import com.cq1080.caiyi.activity.loginActivity;
import com.cq1080.caiyi.activity.mine.AboutUsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** M3: the network gate of the base screens and APIService's error toasts. */
@RunWith(RobolectricTestRunner.class)
public class NetworkGateTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Sets the network that the app's ConnectivityManager reports as active; passing null means
     * there is no active network at all.
     */
    private static void activeNetwork(NetworkInfo info) {
        // The manager comes from the Robolectric application, so the setting applies to every
        // activity the tests build afterwards.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    @Test
    public void withoutNetworkTheBaseScreensSayNetworkErrorAndClose() {
        // With no active network, each screen is expected to be finishing as soon as setup has
        // returned.
        activeNetwork(null);
        assertTrue(Robolectric.buildActivity(AboutUsActivity.class).setup().get().isFinishing());
        // Checks for the toast only once, after the first screen; the second screen is checked
        // only for closing.
        assertTrue(ShadowToast.showedToast("网络错误"));
        assertTrue(Robolectric.buildActivity(AfterSalesActivity.class).setup().get().isFinishing());

        // Only Wi-Fi and mobile networks count as online.
        activeNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        // The Ethernet network is connected and available, yet the screen still closes, because
        // only Wi-Fi and mobile count.
        assertTrue(Robolectric.buildActivity(AboutUsActivity.class).setup().get().isFinishing());
    }

    @Test
    public void theServersMessageIsToastedWhenACallFails() {
        // No network is set here, so Robolectric's default active network lets the login request
        // reach the shop.
        loginActivity login = Robolectric.buildActivity(loginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_ac)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_et_pw)).setText("wrong123");
        // The click sends the typed account and wrong password to the shop; the toast must carry
        // the text the shop answered with.
        login.findViewById(R.id.login_bt_login).performClick();

        // The answer arrives asynchronously, so the check repeats through idleUntil rather than
        // running once right after the click.
        ShopRule.idleUntil(() -> ShadowToast.showedToast("密码错误"));
    }
}
