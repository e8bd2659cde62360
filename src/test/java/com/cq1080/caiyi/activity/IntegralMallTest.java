/*
 * Tests the points mall: the item grid, an item's detail with its video banner, and placing a
 * redemption order, including refusals for points, address, stock and quantity. detail() and
 * order() build the screens and wait until private fields read by reflection are set and the
 * address request has been answered. The address answers are counted from the shop's log. tap()
 * sends real touch events, so a disabled button takes no click. Outcomes are checked on the user
 * row's integral and on the integralMall, integralOrders and integralBills tables.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.bean.AddressBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** J3 browse the points mall, J4 view an item and start redemption, J5 place the redemption order. */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The detail screen of an item, as the mall's grid opens it, once its item, points and address have loaded. */
    private IntegralDetailActivity detail(int itemId) {
        // Counts the address answers before opening, so the wait below sees this screen's own
        // request rather than one made earlier.
        int asked = addressAnswers();
        IntegralDetailActivity activity = Robolectric.buildActivity(IntegralDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), IntegralDetailActivity.class).putExtra("integralMallId", String.valueOf(itemId))).setup().get();
        ShopRule.idleUntil(() -> !text(activity, R.id.tv_Integral_name).isEmpty() && loaded(activity, "userInfoBean")
                && addressAnswers() > asked);
        // the address list may still be on its way to the screen
        long until = System.currentTimeMillis() + 300;
        // Waits 300 ms of wall-clock time.
        ShopRule.idleUntil(() -> System.currentTimeMillis() > until);
        return activity;
    }

    /** The order screen that 兑换 on the detail opens, once it has loaded. */
    private IntegralOrderActivity order(Intent intent) {
        IntegralOrderActivity activity = Robolectric.buildActivity(IntegralOrderActivity.class, intent).setup().get();
        ShopRule.idleUntil(() -> !text(activity, R.id.intergral_number).isEmpty() && loaded(activity, "userInfoBean")
                && loaded(activity, "address"));
        return activity;
    }

    private int addressAnswers() {
        // Counts only successful answers to the address list request, matched line for line.
        return (int) shopRule.shop.log.stream().filter(line -> line.equals("GET app/user/personalCenter/address -> 200")).count();
    }

    private static boolean loaded(Activity activity, String field) {
        return value(activity, field) != null;
    }

    /**
     * getDeclaredField looks only at the screen's own class, so the field must be declared there.
     * A missing field fails the test as an AssertionError.
     */
    private static Object value(Activity activity, String field) {
        try {
            Field f = activity.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's tap: a click only while the view is enabled, run on the next pass of the main looper. */
    private static void tap(View view) {
        // Sends a down and an up at (1, 1) with the same timestamp, then runs the main looper, so
        // any click the view posted runs before returning.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMallShowsEachItemAndOpensItsDetail() {
        shopRule.signIn(1);
        IntegralActivity mall = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        RecyclerView grid = mall.findViewById(R.id.rv_custom);
        // The grid holds 4 items. Child 1 is item 2: 500 points, stock 10.
        ShopRule.idleUntil(() -> grid.getAdapter().getItemCount() == 4);
        ShopRule.layout(grid);
        View second = grid.getChildAt(1);
        assertEquals("家用刀具三件套", ((TextView) second.findViewById(R.id.commodity_name)).getText().toString());
        assertEquals("500", ((TextView) second.findViewById(R.id.intergral)).getText().toString());
        assertEquals("10", ((TextView) second.findViewById(R.id.number)).getText().toString());

        // Adding a video to item 2 before opening it makes the detail banner show a video page, so
        // the banner has 2 pages.
        shopRule.shop.row("integralMall", "id", 2).addProperty("video", "http://shop-api.example/static/v2.mp4");
        second.findViewById(R.id.item).performClick();
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(IntegralDetailActivity.class.getName(), next.getComponent().getClassName());
        IntegralDetailActivity activity = Robolectric.buildActivity(IntegralDetailActivity.class, next).setup().get();
        ShopRule.idleUntil(() -> text(activity, R.id.tv_Integral_name).equals("家用刀具三件套"));
        assertEquals("￥8.00", text(activity, R.id.tv_postage));
        assertEquals("10", text(activity, R.id.tv_Integral_stock));
        assertEquals("500", text(activity, R.id.tv_Integral_price));

        // The video plays on its page and stops when the user swipes to a picture.
        ShopRule.layout(activity.getWindow().getDecorView());
        VideoView video = activity.findViewById(R.id.video_view);
        ((View) video.getParent()).performClick();
        assertTrue(video.isPlaying());
        ((Banner) activity.findViewById(R.id.banner)).setCurrentItem(1);
        assertEquals("2/2", text(activity, R.id.banner_bumber));
        assertFalse(video.isPlaying());
    }

    @Test
    public void redeemingTakesPointsAndStock() {
        // User 1 holds 320 points, and item 3 costs 60 with a stock of 2.
        JsonObject user = shopRule.signIn(1);
        IntegralDetailActivity detail = detail(3);
        assertEquals("包邮", text(detail, R.id.tv_postage));
        // Starting from 1, the first add reaches 2 and the second is held at the stock of 2.
        detail.findViewById(R.id.tv_add).performClick();
        detail.findViewById(R.id.tv_add).performClick();
        assertEquals("2", text(detail, R.id.tv_count)); // the stock of 2 caps the quantity
        detail.findViewById(R.id.but_convert).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(2, next.getIntExtra("number", 0));

        IntegralOrderActivity order = order(next);
        // 2 × 60 = 120 points.
        assertEquals("120", text(order, R.id.intergral_number));
        assertEquals("重庆市重庆市渝中区解放碑步行街88号", text(order, R.id.tv_user_address));
        order.findViewById(R.id.bu_ensure).performClick();
        ShopRule.idleUntil(order::isFinishing);
        Intent success = shadowOf(order).getNextStartedActivity();
        PaySuccessActivity paid = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertEquals("兑换成功", text(paid, R.id.title));

        // 320 − 120 = 200 points remain, and item 3's stock falls from 2 to 0.
        assertEquals(200, user.get("integral").getAsInt());
        assertEquals(0, shopRule.shop.row("integralMall", "id", 3).get("inventory").getAsInt());
        JsonObject placed = shopRule.shop.row("integralOrders", "userId", 1);
        assertEquals("重庆市重庆市渝中区解放碑步行街88号", placed.get("userAddress").getAsString());
        assertEquals("张经理", placed.get("userName").getAsString());
        assertEquals(120, placed.get("integral").getAsInt());
        JsonElement bills = shopRule.shop.table("integralBills");
        // The last bill row is this redemption's, and it is recorded as an expenditure.
        JsonObject bill = bills.getAsJsonArray().get(bills.getAsJsonArray().size() - 1).getAsJsonObject();
        assertEquals("EXPENDITURE", bill.get("billType").getAsString());
    }

    @Test
    public void theDetailStopsWithoutEnoughPointsOrAnAddress() {
        shopRule.signIn(2); // 80 points
        // 80 points are not enough for item 1's 200, so no screen is started.
        IntegralDetailActivity cup = detail(1); // 200 points
        cup.findViewById(R.id.but_convert).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的积分不足，无法兑换此商品?", ((TextView) dialog.findViewById(R.id.tv_centre_title)).getText().toString());
        assertNull(shadowOf(cup).getNextStartedActivity());

        // With user 2's address gone, item 3's 60 points are affordable, so the missing address is
        // what stops it.
        shopRule.shop.table("addresses").remove(shopRule.shop.row("addresses", "userId", 2));
        IntegralDetailActivity apron = detail(3); // 60 points
        apron.findViewById(R.id.but_convert).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还没有设置收货地址，请点击确定进行设置！", ((TextView) dialog.findViewById(R.id.tv_centre_title)).getText().toString());
        dialog.findViewById(R.id.tv_centre_positive).performClick();
        Intent next = shadowOf(apron).getNextStartedActivity();
        assertEquals(MyAddressActivity.class.getName(), next.getComponent().getClassName());
        // The address screen opens in mode 1.
        assertEquals(1, next.getIntExtra("mode", 0));
    }

    @Test
    public void theOrderIsRefusedBeyondTheStockOrWithoutAQuantity() {
        JsonObject user = shopRule.signIn(1);
        // Asks for 3 when item 3 has a stock of 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralOrderActivity.class)
                .putExtra("integralMallId", "3").putExtra("number", 3);
        IntegralOrderActivity order = order(intent);
        order.findViewById(R.id.bu_ensure).performClick();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("库存不足"));
        // After the refusal, the points stay at 320 and the stock at 2.
        assertEquals(320, user.get("integral").getAsInt());
        assertEquals(2, shopRule.shop.row("integralMall", "id", 3).get("inventory").getAsInt());

        // A quantity of 0 is refused on the screen itself.
        IntegralOrderActivity none = order(new Intent(intent).putExtra("number", 0));
        none.findViewById(R.id.bu_ensure).performClick();
        assertEquals("请添加兑换商品数量", ShadowToast.getTextOfLatestToast());
        // integralOrders keeps the single row it started with.
        assertEquals(1, shopRule.shop.table("integralOrders").size());
    }

    @Test
    public void theAddressPickedOnReturnStaysAndTwoTapsPlaceOneOrder() {
        JsonObject user = shopRule.signIn(1);
        JsonObject office = shopRule.shop.row("addresses", "id", 1);
        JsonObject depot = shopRule.shop.row("addresses", "id", 2);
        // Both of user 1's addresses are removed, so the order screen finds none and sends the
        // user to add one.
        shopRule.shop.table("addresses").remove(office);
        shopRule.shop.table("addresses").remove(depot);
        ActivityController<IntegralOrderActivity> controller = Robolectric.buildActivity(IntegralOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralOrderActivity.class).putExtra("integralMallId", "3")).setup();
        IntegralOrderActivity order = controller.get();
        // Exactly one address answer so far, from this screen's first load.
        ShopRule.idleUntil(() -> loaded(order, "userInfoBean") && loaded(order, "interalContent") && addressAnswers() == 1);
        order.findViewById(R.id.bu_ensure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_centre_positive).performClick();
        Intent toAddresses = shadowOf(order).getNextStartedActivity();

        // There the user adds both addresses and picks the one that is not the default.
        shopRule.shop.table("addresses").add(office);
        shopRule.shop.table("addresses").add(depot);
        // Pausing and stopping before the result, then restarting and resuming, plays out a return
        // from the address screen. On resume the list loads again.
        controller.pause().stop();
        shadowOf(order).receiveResult(toAddresses, Activity.RESULT_OK, new Intent().putExtra("data", new Gson().fromJson(depot, AddressBean.class)));
        // Keeps the picked address so the wait below can tell when the field is set anew.
        Object picked = value(order, "address");
        controller.restart().resume();
        ShopRule.idleUntil(() -> addressAnswers() == 2 && value(order, "address") != picked); // the list reloaded on return
        // After the reload the non-default address picked on return is shown, not the default.
        assertEquals("重庆市重庆市江北区观音桥步行街2号仓库", text(order, R.id.tv_user_address));

        View ensure = order.findViewById(R.id.bu_ensure);
        // Two taps; the outcome below shows that only one order went through.
        tap(ensure);
        tap(ensure);
        ShopRule.idleUntil(order::isFinishing);
        long until = System.currentTimeMillis() + 300; // lets a second order, had one been sent, reach the shop
        ShopRule.idleUntil(() -> System.currentTimeMillis() > until);
        // A single order of item 3 costs 60: 320 − 60 = 260.
        assertEquals(260, user.get("integral").getAsInt());
        // One row was already there, plus this one order, makes 2.
        assertEquals(2, shopRule.shop.table("integralOrders").size());
        // The stored name comes from the picked address.
        assertEquals("李师傅", shopRule.shop.table("integralOrders").get(1).getAsJsonObject().get("userName").getAsString());
    }
}
