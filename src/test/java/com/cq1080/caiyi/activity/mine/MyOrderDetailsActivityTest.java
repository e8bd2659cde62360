/*
 * Robolectric tests for the order detail screen and the screens it starts: expedite, replenish
 * with confirm and pay, delivery tracking, evaluation and invoice. Each test signs in user 1 and
 * keeps that user's row. It then opens the detail for a shop order id, waits until the status text
 * is filled, and follows each started intent through next, which checks the target class and
 * builds that screen from the same intent. Tests change shop rows before opening screens and check
 * the order, user and evaluation rows afterwards.
 */
package com.cq1080.caiyi.activity.mine;

import static com.cq1080.caiyi.activity.mine.MyOrderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.ConfirmOrderActovity;
import com.cq1080.caiyi.activity.PaymentActivity;
import com.cq1080.caiyi.activity.PaymentActivityTest;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.ui.StarBar;
import com.cq1080.caiyi.utils.DateUtil;
import com.cq1080.caiyi.utils.MD5;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.time.Duration;

/** E2 an order's detail and what starts from it: E4 urge, E5 expedite, E6 replenish, E8 track, E9 evaluate, E10 invoice. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderDetailsActivityTest {
    /**
     * The rule holds the shop state, whose tables the tests read and change, and the idleUntil
     * polling used for asynchronous loads.
     */
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * User 1's live row, which signIn returns. payPassword writes into it, and the expedite test
     * reads the wallet balance back from it.
     */
    private JsonObject user;

    @Before
    public void signIn() {
        user = shopRule.signIn(1);
    }

    /** The detail as an order card opens it, once loaded. */
    static MyOrderDetailsActivity open(int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailsActivity.class).putExtra("id", String.valueOf(orderId));
        MyOrderDetailsActivity detail = Robolectric.buildActivity(MyOrderDetailsActivity.class, intent).setup().get();
        // The status text stays empty until the order has loaded, so open returns only once the
        // detail is filled in.
        ShopRule.idleUntil(() -> !text(detail.binding.getRoot(), R.id.tv_stu).isEmpty());
        return detail;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes the caller's extras to the new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void layout(View view, int height) {
        // Exact measure and layout at a 1080-pixel width, so RecyclerViews inside the view bind
        // children that the tests can count and click.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** The confirm screen that 补货 on the detail opens. */
    private static ConfirmOrderActovity replenish(MyOrderDetailsActivity detail) {
        detail.findViewById(R.id.tv_replenishment).performClick();
        // peekNextStartedActivity leaves the intent in place, so next can still take it once the
        // asynchronous start has happened.
        ShopRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return next(detail, ConfirmOrderActovity.class);
    }

    private JsonObject order(int id) {
        return shopRule.shop.row("orders", "id", id);
    }

    private void payPassword() {
        // The pay-password flag plus the MD5 of "123456" let the payment dialogs accept that PIN,
        // which is the value the tests later type in.
        user.addProperty("payPassword", true);
        user.addProperty("payPasswordMd5", MD5.getMD5("123456"));
    }

    @Test
    public void showsEachOrdersStateAndFacts() {
        View done = open(1).binding.getRoot();
        assertEquals("已完成", text(done, R.id.tv_stu));
        assertEquals("800.00", text(done, R.id.tv_total_price));
        assertEquals("物流", text(done, R.id.tv_delivery_method));
        // Order 1 is completed and delivered by logistics with no postage row. The expected
        // delivery time is formatted with the same DateUtil call the screen is checked against.
        assertEquals(View.GONE, done.findViewById(R.id.ll_total_postage).getVisibility());
        assertEquals(DateUtil.transformDate(order(1).get("deliveryTime").getAsLong()), text(done, R.id.tv_delivery_time));
        assertEquals("无需", text(done, R.id.tv_note));
        assertEquals("D202611080001", text(done, R.id.tv_number));
        assertEquals("授信支付", text(done, R.id.tv_pay_method));
        assertEquals(View.VISIBLE, done.findViewById(R.id.rv_pic).getVisibility());

        // Order 2 is picked up by the customer and paid from the wallet. It has already been
        // evaluated, so the evaluate button is disabled and reads 已评价.
        View selfPickup = open(2).binding.getRoot();
        assertEquals("自提", text(selfPickup, R.id.tv_delivery_method));
        assertEquals("钱包支付", text(selfPickup, R.id.tv_pay_method));
        assertEquals("已评价", text(selfPickup, R.id.tv_finish));
        assertFalse(selfPickup.findViewById(R.id.tv_finish).isEnabled());

        // An unpaid order shows a countdown and 未支付 as its payment method, and hides the pay-time
        // row.
        View unpaid = open(7).binding.getRoot();
        assertEquals("等待支付", text(unpaid, R.id.tv_stu));
        assertTrue(text(unpaid, R.id.tv_stu_details).matches("剩余.*自动关闭"));
        assertEquals("未支付", text(unpaid, R.id.tv_pay_method));
        assertEquals(View.GONE, unpaid.findViewById(R.id.ll_pay_time).getVisibility());

        View confirming = open(6).binding.getRoot();
        assertEquals("等待客服确定", text(confirming, R.id.tv_stu_details));
        assertEquals("需要搬运上楼,", text(confirming, R.id.tv_note));
    }

    @Test
    public void aCountdownStopsWhenTheDetailReloadsOrCloses() {
        // Two screens open the same order, whose countdown ends in 60 seconds. One is destroyed
        // while counting, and the other is resumed after the order is paid.
        order(7).addProperty("timeOut", System.currentTimeMillis() + 60_000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailsActivity.class).putExtra("id", "7");
        ActivityController<MyOrderDetailsActivity> closed = Robolectric.buildActivity(MyOrderDetailsActivity.class, intent).setup();
        ActivityController<MyOrderDetailsActivity> shown = Robolectric.buildActivity(MyOrderDetailsActivity.class, intent).setup();
        View left = closed.get().binding.getRoot(), paid = shown.get().binding.getRoot();
        ShopRule.idleUntil(() -> text(left, R.id.tv_stu_details).startsWith("剩余") && text(paid, R.id.tv_stu_details).startsWith("剩余"));
        closed.pause().stop().destroy();
        // Paid on the payment screen, then back to the detail.
        order(7).addProperty("orderStatus", "PENDING_CONFIRM");
        order(7).addProperty("paymentMethod", "WALLET");
        order(7).addProperty("payTime", System.currentTimeMillis());
        // Pausing and resuming makes the screen reload the order, which now reads as paid.
        shown.pause().resume();
        ShopRule.idleUntil(() -> text(paid, R.id.tv_stu).equals("等待确定"));
        // Idling past the old 60-second deadline: the destroyed screen keeps its last countdown
        // text, and the paid screen is not overwritten by its countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(text(left, R.id.tv_stu_details).startsWith("剩余"));
        assertEquals("等待客服确定", text(paid, R.id.tv_stu_details));
        assertEquals(View.GONE, paid.findViewById(R.id.ll_wait_pay).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ll_pay_time).getVisibility());
    }

    @Test
    public void cancelsFromTheDetailAndCloses() {
        MyOrderDetailsActivity detail = open(7);
        detail.findViewById(R.id.tv_cancal_order).performClick();
        ShopRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // No reason picked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Confirming with no reason still cancels and closes the detail. The order row's
        // cancelReason is then JSON null.
        ShopRule.idleUntil(detail::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("CANCEL", order(7).get("orderStatus").getAsString());
        assertTrue(order(7).get("cancelReason").isJsonNull());
    }

    @Test
    public void urgesAndTheShopTakesOneUrgeADay() {
        MyOrderDetailsActivity detail = open(5);
        // The first urge succeeds. A second one on the same day gets the shop's once-a-day message
        // instead.
        detail.findViewById(R.id.tv_interpellation).performClick();
        ShopRule.idleUntil(() -> "催发成功".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.tv_interpellation).performClick();
        ShopRule.idleUntil(() -> "今日已催发，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void expeditesAPaidOrderFromTheWallet() {
        MyOrderDetailsActivity detail = open(5);
        detail.findViewById(R.id.tv_urgent).performClick();
        // The controller is kept so that the screen can be taken through a restart later.
        ActivityController<UrgentActivity> controller = Robolectric.buildActivity(UrgentActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        UrgentActivity urgent = controller.get();
        // The private fee and user-info fields are read by reflection until both have loaded,
        // since paying before then would find neither.
        ShopRule.idleUntil(() -> ReflectionHelpers.getField(urgent, "mExpeditedFee") != null
                && ReflectionHelpers.getField(urgent, "info") != null);
        urgent.findViewById(R.id.ct_wallet).performClick();
        urgent.findViewById(R.id.tv_pay).performClick();
        // Paying with no time chosen only shows a toast.
        assertEquals("请选择加急时间", ShadowToast.getTextOfLatestToast());
        urgent.findViewById(R.id.t2).performClick();
        // Choosing t2 totals ￥40. The order row later records expeditedHour 2, and with a 12.50
        // fee the next test gets 25.00, so the total is the fee times the hours.
        assertEquals("￥40", text(urgent.binding.getRoot(), R.id.tv_total_money));
        urgent.findViewById(R.id.tv_pay).performClick();
        // With no pay password set, paying opens a dialog that asks the user to set one.
        assertEquals("还没设置支付密码，请前往设置", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_centre_title));

        // Back from setting one.
        payPassword();
        // The restart makes the screen fetch the user info again, which then reports a pay
        // password.
        controller.pause().stop().restart().start().resume();
        ShopRule.idleUntil(() -> ((UserInfoBean) ReflectionHelpers.getField(urgent, "info")).isPayPassword());
        urgent.findViewById(R.id.tv_pay).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password)).setText("123456");
        ShopRule.idleUntil(urgent::isFinishing);
        assertEquals("加急成功", ShadowToast.getTextOfLatestToast());
        assertTrue(order(5).get("isExpedited").getAsBoolean());
        assertEquals(2, order(5).get("expeditedHour").getAsInt());
        // After the 40 charge, the wallet balance in the user row reads 460.00.
        assertEquals(new BigDecimal("460.00"), user.get("wallet").getAsBigDecimal());
    }

    @Test
    public void anExpediteFeeWithCentsIsTotalled() {
        // A fee with cents, given as a string, is totalled with two decimals: 12.50 × 2 hours =
        // ￥25.00, while the default fee's total above shows no decimals.
        shopRule.shop.state.getAsJsonObject("generalConfig").addProperty("expeditedFee", "12.50");
        MyOrderDetailsActivity detail = open(5);
        detail.findViewById(R.id.tv_urgent).performClick();
        UrgentActivity urgent = next(detail, UrgentActivity.class);
        ShopRule.idleUntil(() -> ReflectionHelpers.getField(urgent, "mExpeditedFee") != null);
        urgent.findViewById(R.id.t2).performClick();
        assertEquals("￥25.00", text(urgent.binding.getRoot(), R.id.tv_total_money));
    }

    @Test
    public void replenishesAnOrderWaitingToShip() {
        // The pay password is needed because PaymentActivityTest.pay enters "123456" at the end.
        payPassword();
        MyOrderDetailsActivity detail = open(5);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_replenishment).getVisibility());
        ConfirmOrderActovity confirm = replenish(detail);
        // The confirm screen opened by 补货 uses that title, hides tv_top, and quotes 197.80 in
        // goods with 0.00 logistics.
        assertEquals("补货", text(confirm.binding.getRoot(), R.id.tv_tilte));
        assertEquals(View.GONE, confirm.findViewById(R.id.tv_top).getVisibility());
        ShopRule.idleUntil(() -> text(confirm.binding.getRoot(), R.id.tv_price_all).equals("197.80"));
        assertEquals("0.00", text(confirm.binding.getRoot(), R.id.tv_price_logistics));
        layout(confirm.getWindow().getDecorView(), 1920);
        // The oil taken from 1 to 0 leaves the order; the total is requoted for the rice alone.
        RecyclerView lines = confirm.findViewById(R.id.rv_shopcart_commodity);
        // Subtracting on the second line removes it: 197.80 − 119.80 = 78.00 leaves the total, and
        // one line remains.
        lines.getChildAt(1).findViewById(R.id.tv_sub).performClick();
        ShopRule.idleUntil(() -> text(confirm.binding.getRoot(), R.id.tv_price_all).equals("119.80"));
        layout(confirm.getWindow().getDecorView(), 1920);
        assertEquals(1, lines.getChildCount());
        confirm.findViewById(R.id.rl_choose_distribution).performClick();
        View delivery = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView slots = delivery.findViewById(R.id.rv);
        // The delivery-slot dialog is laid out on each poll until its slots are bound, and only
        // then is a slot confirmed.
        ShopRule.idleUntil(() -> {
            layout(slots, 1920);
            return slots.getChildCount() > 0;
        });
        delivery.findViewById(R.id.tv_ensure).performClick();
        confirm.findViewById(R.id.bu_post_order).performClick();
        // Posting the order closes the confirm screen and starts payment, which is paid from the
        // wallet once the user info has loaded.
        ShopRule.idleUntil(confirm::isFinishing);
        PaymentActivity payment = next(confirm, PaymentActivity.class);
        ShopRule.idleUntil(() -> ReflectionHelpers.getField(payment, "info") != null);
        PaymentActivityTest.pay(payment, R.id.rb_wallet, "123456");
        ShopRule.idleUntil(payment::isFinishing);

        // The new order 10 points back to order 5, holds only commodity 1 and awaits confirmation.
        // Order 5 is flagged as replenished, so a fresh detail hides the 补货 button.
        assertEquals(5, order(10).get("oldOrderId").getAsInt());
        assertEquals(1, order(10).getAsJsonArray("orderDetails").size());
        assertEquals(1, order(10).getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("commodityId").getAsInt());
        assertEquals("PENDING_CONFIRM", order(10).get("orderStatus").getAsString());
        assertTrue(order(5).get("isReplenishment").getAsBoolean());
        assertEquals(View.GONE, open(5).findViewById(R.id.tv_replenishment).getVisibility());
    }

    @Test
    public void replenishingEveryLineDownToNoneClosesTheScreen() {
        MyOrderDetailsActivity detail = open(4);
        ConfirmOrderActovity confirm = replenish(detail);
        ShopRule.idleUntil(() -> text(confirm.binding.getRoot(), R.id.tv_price_all).equals("262.80"));
        RecyclerView lines = confirm.findViewById(R.id.rv_shopcart_commodity);
        // Order 4 has 5 lines, and one is removed from the top each pass. Each pass first waits
        // for the progress overlay to hide, so the previous requote has finished before the lines
        // are counted again.
        for (int left = 5; left > 0; left--) {
            ShopRule.idleUntil(() -> confirm.findViewById(R.id.rl_pb).getVisibility() == View.GONE);
            layout(confirm.getWindow().getDecorView(), 1920);
            assertEquals(left, lines.getChildCount());
            lines.getChildAt(0).findViewById(R.id.tv_sub).performClick();
        }
        // Removing the last line closes the confirm screen.
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void tracksTheDeliveryOnTheMap() {
        MyOrderDetailsActivity detail = open(3);
        assertEquals("等待收货", text(detail.binding.getRoot(), R.id.tv_stu));
        detail.findViewById(R.id.tv_delivery_track).performClick();
        DeliveryTrackActivity track = next(detail, DeliveryTrackActivity.class);
        AMap map = ((MapView) track.findViewById(R.id.map)).getMap();
        // The route is drawn as a single polyline once the track loads, so the markers are checked
        // only after that.
        ShopRule.idleUntil(() -> map.getPolylines().size() == 1);
        // The vehicle, then the route's start and end.
        assertEquals(3, map.getMapScreenMarkers().size());
        assertEquals(29.5702, map.getMapScreenMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals(29.618, map.getMapScreenMarkers().get(1).getPosition().latitude, 1e-6);
        assertEquals(106.57714, map.getMapScreenMarkers().get(2).getPosition().longitude, 1e-6);
        // The route has 4 points. The camera centres at latitude 29.618, the second marker's
        // latitude, with longitude 106.39 at zoom 15.
        assertEquals(4, map.getPolylines().get(0).getOptions().getPoints().size());
        LatLng camera = map.getCameraPosition().target;
        assertEquals(29.618, camera.latitude, 1e-6);
        assertEquals(106.39, camera.longitude, 1e-6);
        assertEquals(15, map.getCameraPosition().zoom, 0);
    }

    @Test
    public void aDeliveryWithNoRouteYetShowsItsVehicle() {
        // With a null router the map still draws one polyline but shows only the vehicle marker.
        order(3).add("router", JsonNull.INSTANCE);
        MyOrderDetailsActivity detail = open(3);
        detail.findViewById(R.id.tv_delivery_track).performClick();
        AMap map = ((MapView) next(detail, DeliveryTrackActivity.class).findViewById(R.id.map)).getMap();
        ShopRule.idleUntil(() -> map.getPolylines().size() == 1);
        assertEquals(1, map.getMapScreenMarkers().size());
    }

    @Test
    public void evaluatesACompletedOrder() {
        MyOrderDetailsActivity detail = open(1);
        detail.findViewById(R.id.tv_finish).performClick();
        EvaluateActivity evaluate = next(detail, EvaluateActivity.class);
        RecyclerView items = evaluate.findViewById(R.id.rv);
        // A 6000-pixel height lets all 3 goods items bind.
        layout(items, 6000);
        assertEquals(3, items.getChildCount());
        View publish = evaluate.findViewById(R.id.tv_func);
        // Publishing checks the ratings in order: first star1, then star2, each with its own
        // toast.
        publish.performClick();
        assertEquals("请为司机服务评分", ShadowToast.getTextOfLatestToast());
        ((StarBar) evaluate.findViewById(R.id.star1)).setStar(5);
        publish.performClick();
        assertEquals("请为运送时效评分", ShadowToast.getTextOfLatestToast());
        ((StarBar) evaluate.findViewById(R.id.star2)).setStar(4);

        View rice = items.getChildAt(0);
        StarBar stars = rice.findViewById(R.id.star);
        long now = SystemClock.uptimeMillis();
        // A tap at 30% of the item's star width rates it 差评, and a tap at 90% rates it 好评. The
        // saved level is 5.
        stars.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() * 0.3f, 1, 0));
        assertEquals("差评", text(rice, R.id.tv_stu));
        stars.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, stars.getWidth() * 0.9f, 1, 0));
        assertEquals("好评", text(rice, R.id.tv_stu));
        ((EditText) rice.findViewById(R.id.et_content)).setText(" 米很香 ");
        publish.performClick();
        ShopRule.idleUntil(evaluate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        assertTrue(order(1).get("isEvaluation").getAsBoolean());
        assertEquals(5, order(1).get("agingLevel").getAsInt());
        assertEquals(4, order(1).get("serviceLevel").getAsInt());
        JsonArray comments = shopRule.shop.table("commodityEvaluations");
        // Publishing adds one evaluation row per item, three here, so the first item's row is
        // third from the end of the table.
        JsonObject comment = comments.get(comments.size() - 3).getAsJsonObject();
        assertEquals(5, comment.get("commodityId").getAsInt());
        assertEquals(5, comment.get("level").getAsInt());
        assertEquals("米很香", comment.get("content").getAsString());
        assertEquals(1, comment.get("orderId").getAsInt());
        // Reopening the detail shows the order as evaluated.
        assertEquals("已评价", text(open(1).binding.getRoot(), R.id.tv_finish));
    }

    @Test
    public void showsTheOrdersInvoice() {
        MyOrderDetailsActivity detail = open(1);
        detail.findViewById(R.id.tv_invoice).performClick();
        View company = next(detail, LookInvoiceActivity.class).binding.getRoot();
        // Order 1's invoice is made out to a company and shows the bank row. Order 2's is personal
        // and hides it.
        assertEquals("单位", value(company, R.id.rl_invoice_title));
        assertEquals("重庆鲜达餐饮有限公司", value(company, R.id.rl_company));
        assertEquals(View.VISIBLE, company.findViewById(R.id.rl_bank).getVisibility());

        MyOrderDetailsActivity personal = open(2);
        personal.findViewById(R.id.tv_invoice).performClick();
        View person = next(personal, LookInvoiceActivity.class).binding.getRoot();
        assertEquals("个人", value(person, R.id.rl_invoice_title));
        assertEquals(View.GONE, person.findViewById(R.id.rl_bank).getVisibility());
    }

    /** The value shown in one of the invoice's rows. */
    private static String value(View invoice, int row) {
        // Each invoice row's second child is the TextView that holds its value.
        return ((TextView) ((ViewGroup) invoice.findViewById(row)).getChildAt(1)).getText().toString();
    }
}
