/*
 * Checks that tapping a logistics-status push opens that order's detail screen. The test signs in
 * and brings up the home screen so a front activity exists. It then hands a push payload to the
 * push agent's click handler and reads the intent the home screen was asked to start. Finally it
 * builds the detail screen from that intent and waits for its status line to show the loaded
 * order.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.mine.MyOrderDetailsActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** E11 a tap on a logistics push opens the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsPushTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    @Test
    public void aLogisticsPushOpensTheOrder() {
        shopRule.signIn(1);
        HomeAcitvity home = Robolectric.buildActivity(HomeAcitvity.class).setup().get();

        Context app = RuntimeEnvironment.getApplication();
        // The payload carries the push type and the order id as strings, and the detail screen
        // must receive that id under the extra "id", not "orderMasterId".
        Map<String, String> extra = new HashMap<>();
        extra.put("type", "LOGISITICS_STATUS_CHANGE");
        extra.put("orderMasterId", "3");
        PushAgent.getInstance(app).getNotificationClickHandler().launchApp(app, new UMessage(extra));

        // The handler's launch is recorded on the home activity, so the started intent is read
        // from its shadow.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MyOrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3", opened.getStringExtra("id"));
        MyOrderDetailsActivity detail = Robolectric.buildActivity(MyOrderDetailsActivity.class, opened).setup().get();
        TextView status = detail.findViewById(R.id.tv_stu);
        ShopRule.idleUntil(() -> status.getText().toString().equals("等待收货"));
    }
}
