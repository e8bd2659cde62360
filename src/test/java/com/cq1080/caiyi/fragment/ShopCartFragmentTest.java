/*
 * Drives the cart screen in Robolectric against the in-memory shop that ShopRule holds. Each test
 * signs a user in and opens DetailToShopCartActivity, or the detail or home screen that leads to
 * it. It then taps views and checks the rendered text, started intents, toasts, and the shop's
 * shoppingCarts table and request log. openCart, reload and pause wait on the shop's log or on the
 * refresh layout going idle, since the screen loads asynchronously. openCart replaces the cart and
 * groups fields each time, so a test that reopens the cart works on the newest screen.
 */
package com.cq1080.caiyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.ConfirmOrderActovity;
import com.cq1080.caiyi.activity.DetailToShopCartActivity;
import com.cq1080.caiyi.activity.HomeAcitvity;
import com.cq1080.caiyi.activity.commodityDetailActivity;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.bean.ShopCartBean;
import com.cq1080.caiyi.utils.SPUtil;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shop.ShopServer;

/** C7-C9: the cart, reached from the product detail's cart icon: selection and total, removal, check-out. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class ShopCartFragmentTest {
    /**
     * Supplies shop, whose tables the tests edit and whose log holds one line per request, matched
     * below in the form "GET path -> 200".
     */
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Set by openCart; reopening replaces it, so later lookups reach the newest screen.
     */
    private DetailToShopCartActivity cart;
    /**
     * The outer list, one row per category group; each row holds its own inner RecyclerView of
     * items.
     */
    private RecyclerView groups;

    /** Signs the user in and opens the cart as the detail's cart icon does; waits for the cart and the address. */
    private void openCart(int userId) {
        shopRule.signIn(userId);
        openCart(new Intent(RuntimeEnvironment.getApplication(), DetailToShopCartActivity.class));
    }

    private void openCart(Intent intent) {
        // Counting from the log size before launch keeps requests from earlier screens out, so the
        // wait below sees exactly three new GET app/user/ requests.
        int before = shopRule.shop.log.size();
        // setup() runs create, start and resume, which is where the requests are sent.
        cart = Robolectric.buildActivity(DetailToShopCartActivity.class, intent).setup().get();
        groups = cart.findViewById(R.id.rv_shopcart);
        ShopRule.idleUntil(() -> shopRule.shop.log.subList(before, shopRule.shop.log.size()).stream()
                .filter(line -> line.startsWith("GET app/user/")).count() == 3);
        // The list counts as loaded once it has a group or shows the empty view, and the refresh
        // layout must be back at None so no load is still running.
        ShopRule.idleUntil(() -> (groups.getAdapter().getItemCount() > 0 || cart.findViewById(R.id.no_data).getVisibility() == View.VISIBLE)
                && ((SmartRefreshLayout) cart.findViewById(R.id.refresh_layout)).getState() == RefreshState.None);
    }

    /** Lets a request that a tap may have sent reach the shop. */
    private static void pause() {
        // A tap that sends nothing leaves no log line to wait for, so this idles on about 300 ms
        // of wall-clock time instead; checks of absence after it hold only for that window.
        long until = System.currentTimeMillis() + 300;
        ShopRule.idleUntil(() -> System.currentTimeMillis() > until);
    }

    /** Pulls the cart down and waits until it has reloaded. */
    private void reload() {
        // Only log lines after this point count, so the cart GET from opening the screen cannot
        // satisfy the wait.
        int before = shopRule.shop.log.size();
        ((SmartRefreshLayout) cart.findViewById(R.id.refresh_layout)).autoRefresh();
        // Needs both a successful cart GET and the layout back at None, so the new data is bound
        // before it is read.
        ShopRule.idleUntil(() -> shopRule.shop.log.subList(before, shopRule.shop.log.size()).contains("GET app/user/shoppingCart/userShoppingCart -> 200")
                && ((SmartRefreshLayout) cart.findViewById(R.id.refresh_layout)).getState() == RefreshState.None);
    }

    /** The item view at the position inside the group, after a layout pass. */
    private View item(int group, int position) {
        // RecyclerView children exist only after a layout pass, so one is forced before reading
        // rows.
        ShopRule.layout(groups);
        return ((RecyclerView) groups.getChildAt(group).findViewById(R.id.rv_shopcart_commodity)).getChildAt(position);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The shop's stored cart rows, used to check what a tap changed on the server side.
     */
    private List<JsonObject> lines() {
        return ShopServer.rows(shopRule.shop.table("shoppingCarts"));
    }

    @Test
    public void theCartGroupsItemsByCategoryAndTotalsTheSelection() {
        // Signs in directly because the cart is reached here through the detail screen's icon, not
        // openCart(int).
        shopRule.signIn(1);
        // Takes commodity 3 off the shelf so that one cart item shows the iv_publish badge
        // asserted below.
        shopRule.shop.row("commodities", "id", 3).addProperty("publish", "DISABLE");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), commodityDetailActivity.class).putExtra("commodityId", "1");
        commodityDetailActivity detail = Robolectric.buildActivity(commodityDetailActivity.class, intent).setup().get();
        // Waits for the detail to load before tapping its cart icon.
        ShopRule.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_name)).getText().length() > 0);
        detail.findViewById(R.id.ll_shopping_cart).performClick();
        // The started intent is only recorded; openCart(next) then launches the cart with exactly
        // that intent.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailToShopCartActivity.class.getName(), next.getComponent().getClassName());
        openCart(next);
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("天然矿泉水 550ml*24", text(item(0, 0), R.id.tv_name));
        assertEquals("550ml*24/箱", text(item(0, 0), R.id.tv_in_name));
        assertEquals(View.VISIBLE, item(0, 0).findViewById(R.id.iv_publish).getVisibility()); // off the shelf
        assertEquals("非转基因菜籽油 5L", text(item(1, 0), R.id.tv_name));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.shopcart_ic_return).getVisibility());

        // Selecting only the oil item gives 156.00; rb_all adds the water item, so that line adds
        // 192.00 − 156.00 = 36.00.
        item(1, 0).findViewById(R.id.myitem).performClick();
        assertEquals("156.00", text(cart.getWindow().getDecorView(), R.id.tv_all_price));
        cart.findViewById(R.id.rb_all).performClick();
        assertEquals("192.00", text(cart.getWindow().getDecorView(), R.id.tv_all_price));

        // ± changes the number here only; below 1 is refused.
        item(0, 0).findViewById(R.id.tv_add).performClick();
        // One more water unit adds the same 36.00 again: 192.00 + 36.00 = 228.00.
        assertEquals("228.00", text(cart.getWindow().getDecorView(), R.id.tv_all_price));
        assertEquals(1, lines().get(1).get("number").getAsInt());
        // The first minus goes back to 1; the second would reach 0, so it shows the toast and
        // leaves the count and the 192.00 total unchanged.
        item(0, 0).findViewById(R.id.tv_sub).performClick();
        item(0, 0).findViewById(R.id.tv_sub).performClick();
        assertTrue(ShadowToast.showedToast("商品数量不能小于1"));
        assertEquals("1", text(item(0, 0), R.id.tv_count));
        assertEquals("192.00", text(cart.getWindow().getDecorView(), R.id.tv_all_price));

        cart.findViewById(R.id.shopcart_ic_return).performClick();
        assertTrue(cart.isFinishing());

        // User 2's cart is empty.
        openCart(2);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_down).getVisibility());

        // Home's 购物车 tab shows the same cart, without the back arrow.
        SPUtil.setString("identity", "ORDINARY");
        // Still signed in as user 2 from openCart(2), so home's cart is expected to be empty too.
        HomeAcitvity home = Robolectric.buildActivity(HomeAcitvity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottomTabView)).getChildAt(3).performClick();
        // The cart fragment appears only after the tab click is processed, so the list must exist
        // before its views are read.
        ShopRule.idleUntil(() -> home.findViewById(R.id.rv_shopcart) != null);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.shopcart_ic_return).getVisibility());
        ShopRule.idleUntil(() -> home.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void removingSelectedItemsDeletesThemAndReloads() {
        openCart(1);
        // tv_type switches to editing: its label becomes 完成 and the bottom button turns from
        // check-out into removal.
        cart.findViewById(R.id.tv_type).performClick();
        assertEquals("完成", text(cart.getWindow().getDecorView(), R.id.tv_type));
        assertEquals("移除", text(cart.getWindow().getDecorView(), R.id.bt_finish));

        cart.findViewById(R.id.bt_finish).performClick(); // nothing selected: nothing happens
        pause();
        // A successful DELETE is looked for only after pause, since its absence gives nothing to
        // wait on.
        assertFalse(shopRule.shop.log.contains("DELETE app/user/shoppingCart/userShoppingCart -> 200"));

        // A reload clears the selection: 移除 then deletes nothing.
        item(0, 0).findViewById(R.id.cb_shopcart_commodity).performClick();
        reload();
        cart.findViewById(R.id.bt_finish).performClick();
        pause();
        // Two rows still in the table shows the tap deleted nothing.
        assertEquals(2, lines().size());

        // Selecting again after the reload does reach the server.
        item(0, 0).findViewById(R.id.cb_shopcart_commodity).performClick();
        cart.findViewById(R.id.bt_finish).performClick();
        // The toast marks the DELETE as finished; only then is the table checked.
        ShopRule.idleUntil(() -> ShadowToast.showedToast("删除成功"));
        assertEquals(1, lines().size());
        // The remaining row is commodity 2, the oil item, so the first group's item was the one
        // deleted.
        assertEquals(2, lines().get(0).get("commodityId").getAsInt());
        // The screen reloads by itself after a delete; one group plus an idle layout means the new
        // list is bound.
        ShopRule.idleUntil(() -> groups.getAdapter().getItemCount() == 1
                && ((SmartRefreshLayout) cart.findViewById(R.id.refresh_layout)).getState() == RefreshState.None);
        assertEquals("非转基因菜籽油 5L", text(item(0, 0), R.id.tv_name));

        // Removing the last item empties the list as well.
        item(0, 0).findViewById(R.id.cb_shopcart_commodity).performClick();
        cart.findViewById(R.id.bt_finish).performClick();
        // The table, the empty view and the idle layout are waited for together, since the delete
        // and the following reload finish at different times.
        ShopRule.idleUntil(() -> lines().isEmpty() && cart.findViewById(R.id.no_data).getVisibility() == View.VISIBLE
                && ((SmartRefreshLayout) cart.findViewById(R.id.refresh_layout)).getState() == RefreshState.None);
        assertEquals(0, groups.getAdapter().getItemCount());
    }

    @Test
    public void checkingOutOpensConfirmOrderWithTheSelectionOrAsksForAnAddress() {
        openCart(1);
        cart.findViewById(R.id.bt_finish).performClick(); // 结算 with nothing selected: nothing happens
        // getNextStartedActivity hands out and removes the next intent, so null means the tap
        // started nothing.
        assertNull(shadowOf(cart).getNextStartedActivity());

        // cb_title on the second group row selects every item in it; here that is one item,
        // costing 156.00.
        groups.getChildAt(1).findViewById(R.id.cb_title).performClick(); // the whole 食用油 group
        assertEquals("156.00", text(cart.getWindow().getDecorView(), R.id.tv_all_price));
        cart.findViewById(R.id.bt_finish).performClick();
        Intent confirm = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActovity.class.getName(), confirm.getComponent().getClassName());
        // Check-out passes ConfirmOrderActovity a source tag and the chosen lines as a serialized
        // list of ShopCartBean.
        assertEquals("SHOPPING_CART", confirm.getStringExtra("buySource"));
        List<ShopCartBean> chosen = (List<ShopCartBean>) confirm.getSerializableExtra("ShopCartBeanList");
        assertEquals(1, chosen.size());
        // The bean carries the line's inventory id and its stored number, untouched by any ± tap
        // here.
        assertEquals(21, chosen.get(0).getInventoryId());
        assertEquals(2, chosen.get(0).getNumber());

        // A reload clears the selection and its total: 结算 then opens nothing.
        reload();
        // The cleared total reads "0", not "0.00".
        assertEquals("0", text(cart.getWindow().getDecorView(), R.id.tv_all_price));
        cart.findViewById(R.id.bt_finish).performClick();
        assertNull(shadowOf(cart).getNextStartedActivity());

        // User 3 has a cart line but no address.
        JsonObject line = lines().get(0).deepCopy();
        line.addProperty("id", 9);
        line.addProperty("userId", 3);
        shopRule.shop.table("shoppingCarts").add(line);
        openCart(3);
        // Selecting all and checking out without an address shows a dialog instead of opening
        // ConfirmOrderActovity.
        cart.findViewById(R.id.rb_all).performClick();
        cart.findViewById(R.id.bt_finish).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还没有设置收货地址,请点击 确定进行设置!", text(ask.getWindow().getDecorView(), R.id.tv_centre_title));
        // Confirming the dialog opens the address list with mode 1.
        ask.findViewById(R.id.tv_centre_positive).performClick();
        Intent address = shadowOf(cart).getNextStartedActivity();
        assertEquals(MyAddressActivity.class.getName(), address.getComponent().getClassName());
        assertEquals(1, address.getIntExtra("mode", -1));
    }

    @Test
    public void aReusedRowShowsTheOffShelfBadgeOnlyForItsOwnItem() {
        shopRule.signIn(1);
        shopRule.shop.row("commodities", "id", 3).addProperty("publish", "DISABLE");
        // A copy of row 1 for commodity 12 and inventory 121 puts a second item in the first
        // group, shown ahead of the off-shelf one.
        JsonObject line = lines().get(1).deepCopy();
        line.addProperty("id", 9);
        line.addProperty("commodityId", 12);
        line.addProperty("inventoryId", 121);
        shopRule.shop.table("shoppingCarts").add(line);
        openCart(new Intent(RuntimeEnvironment.getApplication(), DetailToShopCartActivity.class));
        assertEquals("饮用纯净水 4.5L*4", text(item(0, 0), R.id.tv_name));
        // The off-shelf row's parent is the group's inner list, whose adapter is rebound below.
        RecyclerView water = (RecyclerView) item(0, 1).getParent();
        RecyclerView.ViewHolder offShelf = water.getChildViewHolder(item(0, 1));
        assertEquals(View.VISIBLE, offShelf.itemView.findViewById(R.id.iv_publish).getVisibility());
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) water.getAdapter()).onBindViewHolder(offShelf, 0);
        assertEquals(View.GONE, offShelf.itemView.findViewById(R.id.iv_publish).getVisibility());
    }
}
