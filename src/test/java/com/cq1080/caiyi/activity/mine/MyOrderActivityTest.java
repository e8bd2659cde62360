/*
 * Robolectric tests for the My Orders screen: each test signs in user 1, opens the screen on a
 * tab, waits for that tab's list to show a given number of laid-out cards, then reads card views,
 * clicks buttons and checks the shop's order rows. The static helpers open, find, cards and text
 * are package-visible, and the detail tests import text. A card's children can be read only after
 * cards returns, because cards measures and lays out the list itself.
 */
package com.cq1080.caiyi.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotia.grefreshview.RefreshView;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** E1 my orders by status, and the list's own actions: E3 cancel, E4 urge, E7 confirm receipt. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    /**
     * The rule supplies the shop data that the tests read and change through shop.row, and the
     * idleUntil and layout helpers used throughout.
     */
    @Rule
    public ShopRule shopRule = new ShopRule();

    @Before
    public void signIn() {
        // This runs before each test, so every screen opened afterwards loads user 1's orders.
        shopRule.signIn(1);
    }

    /** My orders as the Mine tab opens it: p is the tab. */
    static MyOrderActivity open(int p) {
        // The "p" extra picks the starting tab, and setup drives the activity through create,
        // start and resume before returning it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("p", p);
        return Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search that checks the view itself first and then each child in order, so it
     * returns the first match in tree order, or null when the subtree has none.
     */
    static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RefreshView<?> refreshView(MyOrderActivity activity, int tab) {
        // This returns null while the tab's fragment has not been created or has no view yet, so
        // the polling in cards simply tries again.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + tab);
        return fragment == null || fragment.getView() == null ? null : find(fragment.getView(), RefreshView.class);
    }

    /** A tab's order cards, laid out, once it shows this many. */
    static RecyclerView cards(MyOrderActivity activity, int tab, int count) {
        // A one-element array lets the lambda hand the list back, because a lambda cannot assign a
        // local variable.
        RecyclerView[] list = new RecyclerView[1];
        ShopRule.idleUntil(() -> {
            RefreshView<?> view = refreshView(activity, tab);
            if (view == null) return false;
            list[0] = view.getRecyclerView();
            // A 20000-pixel-tall exact measure gives every card room, so the RecyclerView binds
            // one child per item and the child count can be compared with the item count.
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1080, 20000);
            // Both counts must match: the adapter count shows the data has arrived, and the child
            // count shows it has been laid out. With a count of 0, the loop waits for an empty
            // list.
            return list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count && list[0].getChildCount() == count;
        });
        return list[0];
    }

    static String text(View root, int id) {
        // The cast assumes the id names a TextView inside root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The live row in the shop's "orders" table. Tests change it before opening a screen and read
     * it after an action to see what the screen sent.
     */
    private JsonObject order(int id) {
        return shopRule.shop.row("orders", "id", id);
    }

    @Test
    public void browsesOrdersByStatusPageByPage() {
        MyOrderActivity orders = open(0);
        RecyclerView all = cards(orders, 0, 3);
        View unpaid = all.getChildAt(0);
        // The first card on the All tab is unpaid: its status, price, countdown text and pay
        // button are checked.
        assertEquals("待付款", text(unpaid, R.id.tv_stu));
        assertEquals("108.00", text(unpaid, R.id.tv_pay_price));
        assertTrue(text(unpaid, R.id.tv_pay_time).matches("剩余.*自动关闭"));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.mode_pay).getVisibility());
        // Each card shows its goods, one row a line.
        RecyclerView goods = unpaid.findViewById(R.id.rv);
        assertEquals(2, goods.getChildCount());
        assertTrue(goods.getChildAt(1).isShown());
        assertEquals("土鸡蛋 30枚", find(goods.getChildAt(1), TextView.class).getText().toString());
        goods = all.getChildAt(1).findViewById(R.id.rv);
        assertEquals("可乐 330ml*24", find(goods.getChildAt(0), TextView.class).getText().toString());
        assertEquals("待确定", text(all.getChildAt(1), R.id.tv_stu));
        assertEquals("待发货", text(all.getChildAt(2), R.id.tv_stu));

        // Loading more appends the next page, so the All tab grows from 3 cards to 6.
        find(refreshView(orders, 0), SmartRefreshLayout.class).autoLoadMore();
        all = cards(orders, 0, 6);
        assertEquals("待收货", text(all.getChildAt(3), R.id.tv_stu));
        View expedited = all.getChildAt(4);
        // The fifth card is expedited: both badges show and the expedite button is hidden.
        assertEquals(View.VISIBLE, expedited.findViewById(R.id.iv_ji).getVisibility());
        assertEquals(View.VISIBLE, expedited.findViewById(R.id.iv_yan).getVisibility());
        assertEquals(View.GONE, expedited.findViewById(R.id.tv_expedited).getVisibility());
        assertEquals("800.00", text(all.getChildAt(5), R.id.tv_pay_price));

        // The other tabs hold one status each; the cancelled order is in none.
        assertEquals("待付款", text(cards(orders, 1, 1).getChildAt(0), R.id.tv_stu));
        assertEquals("待确定", text(cards(orders, 2, 1).getChildAt(0), R.id.tv_stu));
        assertEquals(2, cards(orders, 3, 2).getChildCount());
        // Tab 5 holds the two finished orders. The second one has been evaluated, so its button
        // reads 已评价 and its iv_ti mark shows.
        RecyclerView finished = cards(orders, 5, 2);
        assertEquals("评价", text(finished.getChildAt(0), R.id.tv_evaluate));
        assertEquals(View.VISIBLE, finished.getChildAt(1).findViewById(R.id.iv_ti).getVisibility());
        assertEquals("已评价", text(finished.getChildAt(1), R.id.tv_evaluate));

        // Tapping a card starts the detail screen and passes the order id as a string extra, which
        // is also how MyOrderDetailsActivityTest.open builds its intent.
        finished.getChildAt(0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(MyOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void aCardReusedWhileScrollingShowsOnlyItsOwnOrder() {
        MyOrderActivity orders = open(0);
        cards(orders, 0, 3);
        SmartRefreshLayout refresh = find(refreshView(orders, 0), SmartRefreshLayout.class);
        refresh.autoLoadMore();
        cards(orders, 0, 6);
        // autoLoadMore is retried until it starts a load, and that third page brings the list to 7
        // cards.
        ShopRule.idleUntil(refresh::autoLoadMore);
        // A phone's screen shows two cards at a time.
        RecyclerView all = ShopRule.layout(cards(orders, 0, 7));
        while (all.canScrollVertically(1)) all.scrollBy(0, 300);
        while (all.canScrollVertically(-1)) {
            all.scrollBy(0, -300);
            RecyclerView.ViewHolder order4 = all.findViewHolderForAdapterPosition(4);
            if (order4 != null) assertEquals(View.GONE, order4.itemView.findViewById(R.id.iv_ti).getVisibility());
        }
        // After the scroll back to the top, position 2 is shown by a holder that went through
        // recycling. Its expedite views must match its own order, which are the opposite of the
        // expedited card at position 4.
        View order5 = all.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, order5.findViewById(R.id.iv_yan).getVisibility());
        assertEquals(View.GONE, order5.findViewById(R.id.iv_ji).getVisibility());
        assertEquals(View.VISIBLE, order5.findViewById(R.id.tv_expedited).getVisibility());
    }

    @Test
    public void aCardsCountdownStopsWhenTheCardShowsAnotherOrder() {
        long now = System.currentTimeMillis();
        // Order 7's countdown ends in 60 seconds. Order 6 is made unpaid with 30 minutes left, so
        // the Unpaid tab starts with 2 cards.
        order(7).addProperty("timeOut", now + 60_000);
        order(6).addProperty("orderStatus", "PENDING_PAYMENT");
        order(6).addProperty("timeOut", now + 1_800_000);
        MyOrderActivity all = open(0), unpaid = open(1);
        cards(all, 0, 3);
        cards(unpaid, 1, 2);
        // Order 7 is paid elsewhere; each list reloads, and its first card shows another state or order.
        order(7).addProperty("orderStatus", "PENDING_CONFIRM");
        find(refreshView(all, 0), SmartRefreshLayout.class).autoRefresh();
        find(refreshView(unpaid, 1), SmartRefreshLayout.class).autoRefresh();
        ShopRule.idleUntil(() -> text(cards(all, 0, 3).getChildAt(0), R.id.tv_stu).equals("待确定"));
        cards(unpaid, 1, 1);
        // Idling 61 seconds passes order 7's old deadline. The first cards must still show the
        // reloaded statuses, which shows that order 7's countdown no longer writes into a card
        // reused for another state or order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("待确定", text(cards(all, 0, 3).getChildAt(0), R.id.tv_stu));
        assertEquals("待付款", text(cards(unpaid, 1, 1).getChildAt(0), R.id.tv_stu));
    }

    @Test
    public void cancelsAnUnpaidOrderWithAReason() {
        MyOrderActivity orders = open(1);
        // Tab 1 holds only order 7, which is unpaid.
        cards(orders, 1, 1).getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        ShopRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_cancel_order);
        // The reasons list inside the dialog is laid out on each poll until all 4 reasons are
        // bound.
        ShopRule.idleUntil(() -> {
            ShopRule.layout(list);
            return list.getChildCount() == 4;
        });
        assertEquals("配送时间不合适", text(list.getChildAt(2), R.id.tv_name));
        // Picking the third reason and confirming sends it with the cancel. The order row then
        // holds status CANCEL and that reason text.
        list.getChildAt(2).performClick();
        reasons.findViewById(R.id.tv_sure).performClick();
        ShopRule.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("CANCEL", order(7).get("orderStatus").getAsString());
        assertEquals("配送时间不合适", order(7).get("cancelReason").getAsString());
        // The list reloads without it.
        cards(orders, 1, 0);
    }

    @Test
    public void urgesShipment() {
        MyOrderActivity orders = open(3);
        // Tab 3 shows two cards, and the first is order 5.
        View card = cards(orders, 3, 2).getChildAt(0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_urge).getVisibility());
        card.findViewById(R.id.tv_urge).performClick();
        ShopRule.idleUntil(() -> "催发成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful urge, the button hides on the same card, and the order row records a
        // positive urgeTime.
        assertEquals(View.GONE, card.findViewById(R.id.tv_urge).getVisibility());
        assertTrue(order(5).get("urgeTime").getAsLong() > 0);

        // A new list hides the button for the day.
        RecyclerView again = cards(open(3), 3, 2);
        // A freshly opened screen also hides the button for the urged order, while the other card
        // on the tab still offers it.
        assertEquals(View.GONE, again.getChildAt(0).findViewById(R.id.tv_urge).getVisibility());
        assertEquals(View.VISIBLE, again.getChildAt(1).findViewById(R.id.tv_urge).getVisibility());
    }

    @Test
    public void confirmsReceipt() {
        // Tab 4 holds only order 3, which is waiting for receipt.
        MyOrderActivity orders = open(4);
        View card = cards(orders, 4, 1).getChildAt(0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_receive_guiji).getVisibility());
        card.findViewById(R.id.tv_receive).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("您确定收货吗?", text(sure.getWindow().getDecorView(), R.id.tv_centre_title));
        // Confirming in the dialog marks order 3 COMPLETE, and the tab then reloads to an empty
        // list.
        sure.findViewById(R.id.tv_centre_positive).performClick();
        ShopRule.idleUntil(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("COMPLETE", order(3).get("orderStatus").getAsString());
        cards(orders, 4, 0);
    }
}
