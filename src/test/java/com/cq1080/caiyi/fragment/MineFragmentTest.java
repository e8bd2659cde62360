/*
 * Checks that the Mine tab shows the signed-in user and the order badge counts that RedService
 * supplies. It also checks that the badges follow changes in the shop's tables, that two entries
 * open their screens, and that a tab destroyed before it was shown shuts down without an
 * exception. RedService runs in-process by registering its binder with the Robolectric
 * application.
 */
package com.cq1080.caiyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.HomeAcitvity;
import com.cq1080.caiyi.activity.mine.MyOrderActivity;
import com.cq1080.caiyi.activity.mine.PersonaDataActivity;
import com.cq1080.caiyi.service.RedService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** L1: the Mine tab shows the user and the order badges that RedService polls. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A hidden badge reads as an empty string, so visibility and count are checked in one value.
     */
    private static String badge(View root, int id) {
        View badge = root.findViewById(id);
        return badge.getVisibility() == View.VISIBLE ? ((TextView) badge).getText().toString() : "";
    }

    @Test
    public void theMineTabShowsTheUserAndLiveOrderBadges() {
        shopRule.signIn(1);
        // The device runs the app's service when a screen binds it.
        Application app = RuntimeEnvironment.getApplication();
        RedService service = Robolectric.setupService(RedService.class);
        // Registers the real service's binder, so the fragment's bindService reaches it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RedService.class), service.onBind(null));

        HomeAcitvity home = Robolectric.buildActivity(HomeAcitvity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottomTabView)).getChildAt(4).performClick();
        // The Mine fragment is found by type among the fragments, since this test does not use a
        // tag.
        View mine = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();

        // Waits for both the user info and a polled badge, because they arrive by separate paths.
        ShopRule.idleUntil(() -> "重庆鲜达餐饮有限公司".equals(text(mine, R.id.tv_name)) && !badge(mine, R.id.tv_n2).isEmpty());
        assertEquals("普通会员", text(mine, R.id.tv_vip));
        // The badge counts come from the shop's orders and after-sales tables for this user.
        assertEquals("1", badge(mine, R.id.tv_n1));
        assertEquals("2", badge(mine, R.id.tv_n2));
        assertEquals("1", badge(mine, R.id.tv_n3));
        assertEquals("1", badge(mine, R.id.tv_n4));

        // The badges follow the shop: once the unpaid order is paid and the after-sale closed, theirs go.
        for (JsonElement order : shopRule.shop.table("orders")) {
            JsonObject row = order.getAsJsonObject();
            // Each unpaid order moves to PENDING_CONFIRM, and the after-sale in PROCESSING becomes
            // SUCCESS. Only the first and fourth badges should then disappear.
            if ("PENDING_PAYMENT".equals(row.get("orderStatus").getAsString())) row.addProperty("orderStatus", "PENDING_CONFIRM");
        }
        shopRule.shop.row("afterSales", "afterSaleStatus", "PROCESSING").addProperty("afterSaleStatus", "SUCCESS");
        ShopRule.idleUntil(() -> badge(mine, R.id.tv_n1).isEmpty() && badge(mine, R.id.tv_n4).isEmpty());
        // The unchanged count of 2 shows that the edits did not disturb the other badges.
        assertEquals("2", badge(mine, R.id.tv_n2));

        mine.findViewById(R.id.tv_wait_send).performClick();
        Intent orders = shadowOf(home).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The order list opens with the int extra p set to 3, and defaults to 0 when the extra is
        // missing.
        assertEquals(3, orders.getIntExtra("p", 0));
        mine.findViewById(R.id.rl_head).performClick();
        assertEquals(PersonaDataActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTabClosedBeforeItWasShownClosesQuietly() {
        shopRule.signIn(1);
        // As on a device, unbinding a connection that was never bound throws.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceShouldThrowIllegalArgument(true);
        // create() alone never starts or resumes the activity, so the tab added here is never
        // shown before destroy.
        ActivityController<HomeAcitvity> home = Robolectric.buildActivity(HomeAcitvity.class).create();
        // commitNow attaches the fragment synchronously, so it exists when the activity is
        // destroyed.
        home.get().getSupportFragmentManager().beginTransaction().add(MineFragment.newInstance(), "mine").commitNow();
        // The test passes only if destroy does not throw.
        home.destroy();
    }
}
