/*
 * Tests the order confirmation screen from the cart through submission, and the invoice screen it
 * opens, checking both what the screens show and the rows the shop stores. open() starts
 * ConfirmOrderActovity the way the cart does, through actionStart from a bare Activity, then
 * builds the screen from the recorded intent. anyDelivery() accepts the delivery dialog's first
 * offer so that a submission can go through. Refusals are checked by their toasts: a count below
 * 1, no delivery method, no address, too little stock and missing invoice fields. Successful
 * submissions are checked through the orders, shoppingCarts and invoice rows. User 1 has addresses
 * and user 3 has none.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.bean.ShopCartBean;
import com.cq1080.caiyi.utils.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/** D1 confirm and submit an order, D2 the invoice asked with it. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActovityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Builds one cart line. The price is parsed from a string, so "36.00" keeps its two decimal
     * places, and every line gets the same category.
     */
    static ShopCartBean line(int commodityId, int inventoryId, int number, String name, String price) {
        ShopCartBean bean = new ShopCartBean();
        bean.setCommodityId(commodityId);
        bean.setInventoryId(inventoryId);
        bean.setNumber(number);
        bean.setName(name);
        bean.setPrice(new BigDecimal(price));
        bean.setCommodityCategoryName("饮用水");
        return bean;
    }

    /** The confirm screen as the cart's 结算 starts it. */
    private ConfirmOrderActovity open(ShopCartBean... lines) {
        // A bare Activity acts as the caller, so the start request is recorded and can be read
        // back with getNextStartedActivity.
        Activity cart = Robolectric.buildActivity(Activity.class).setup().get();
        List<ShopCartBean> list = new ArrayList<>();
        for (ShopCartBean line : lines) list.add(line);
        ConfirmOrderActovity.actionStart(cart, list, true, false, -1);
        return Robolectric.buildActivity(ConfirmOrderActovity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Overload for views inside dialogs, which belong to no Activity.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A dialog's list once it shows at least this many rows. */
    private static RecyclerView rows(View root, int id, int count) {
        // Lays the list out on every poll, because the child count reflects rows only after
        // layout. The adapter can still be null before the data arrives.
        RecyclerView rv = root.findViewById(id);
        ShopRule.idleUntil(() -> {
            ShopRule.layout(rv);
            return rv.getAdapter() != null && rv.getChildCount() >= count;
        });
        return rv;
    }

    /** Takes the delivery dialog's first offer: logistics, today, any time. */
    private static void anyDelivery(ConfirmOrderActovity confirm) {
        // Opens the delivery dialog, waits for its first row, and confirms the preselected choice
        // without changing it.
        confirm.findViewById(R.id.rl_choose_distribution).performClick();
        Dialog delivery = ShadowDialog.getLatestDialog();
        rows(delivery.getWindow().getDecorView(), R.id.rv, 1);
        delivery.findViewById(R.id.tv_ensure).performClick();
    }

    @Test
    public void submitsTheCartWithADeliveryMethodSlotAndNeeds() {
        shopRule.signIn(1);
        // One line of 36.00 is below the 100.00 minimum spend, so the total reads 100.00 and the
        // postage makes up 100.00 − 36.00 = 64.00.
        ConfirmOrderActovity confirm = open(line(3, 31, 1, "天然矿泉水 550ml*24", "36.00"));
        ShopRule.idleUntil(() -> text(confirm, R.id.tv_price_all).equals("100.00")
                && !text(confirm, R.id.tv_top).isEmpty() && !text(confirm, R.id.tv_user_name).isEmpty());
        assertEquals("张经理", text(confirm, R.id.tv_user_name));
        assertEquals("64.00", text(confirm, R.id.tv_price_logistics));
        assertEquals("注：产品最低消费为￥100.00，未满足最低消费将从运费中补全", text(confirm, R.id.tv_top));
        // Lays out the window so the line's minus button exists in the list and can be clicked.
        ShopRule.layout(confirm.getWindow().getDecorView());
        // Outside replenishment a line does not go below 1.
        confirm.findViewById(R.id.tv_sub).performClick();
        // The count stays at 1.
        assertEquals("商品数量不能小于1", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(confirm, R.id.tv_count));

        // Submitting before a delivery method is chosen is refused.
        confirm.findViewById(R.id.bu_post_order).performClick();
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());

        confirm.findViewById(R.id.rl_dis_need).performClick();
        Dialog needs = ShadowDialog.getLatestDialog();
        // Waits for the three need rows. Row 0 is answered yes and a free-text note is added; the
        // screen joins the two with a comma.
        View need = rows(needs.getWindow().getDecorView(), R.id.rv_choose_dis_need, 3).getChildAt(0);
        assertEquals("需要搬运上楼", text(need, R.id.tv_need));
        need.findViewById(R.id.rb_need_yes).performClick();
        ((EditText) needs.findViewById(R.id.et_dis_special)).setText("下午送");
        needs.findViewById(R.id.tv_ensure).performClick();
        assertEquals("需要搬运上楼,下午送", text(confirm, R.id.tv_other_need));

        // Self-pickup tomorrow at 09:00: no postage to make up the minimum spend.
        confirm.findViewById(R.id.rl_choose_distribution).performClick();
        Dialog delivery = ShadowDialog.getLatestDialog();
        // Self-pickup is chosen before the slot list is read, so the slots belong to that method.
        delivery.findViewById(R.id.rb_SELF_MENTION).performClick();
        rows(delivery.getWindow().getDecorView(), R.id.rv, 1);
        ((VerticalTabLayout) delivery.findViewById(R.id.tl_day)).setTabSelected(1);
        RecyclerView slots = rows(delivery.getWindow().getDecorView(), R.id.rv, 5);
        // Waits for 5 slots. Child 1 is the 09:00 slot, as the expected text shows.
        slots.getChildAt(1).findViewById(R.id.tv).performClick();
        delivery.findViewById(R.id.tv_ensure).performClick();
        assertEquals("自提 " + TimeUtil.getDate(1) + "  09:00", text(confirm, R.id.tv_distribution));
        // Self-pickup adds no postage to reach the minimum, so the total falls to the line's
        // 36.00.
        ShopRule.idleUntil(() -> text(confirm, R.id.tv_price_all).equals("36.00"));
        assertEquals("0.00", text(confirm, R.id.tv_price_logistics));

        confirm.findViewById(R.id.bu_post_order).performClick();
        // The screen finishes once the order exists, then starts payment. The orders table held 9
        // rows, so the new order gets id 10.
        ShopRule.idleUntil(confirm::isFinishing);
        Intent payment = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("10", payment.getStringExtra("orderId"));
        JsonObject order = shopRule.shop.row("orders", "id", 10);
        assertEquals("PENDING_PAYMENT", order.get("orderStatus").getAsString());
        assertEquals("SELF_MENTION", order.get("deliveryMethod").getAsString());
        // deliveryTime is stored as a number equal to TimeUtil.getStringTime(1, "09:00").
        assertEquals(TimeUtil.getStringTime(1, "09:00"), order.get("deliveryTime").getAsLong());
        assertEquals("需要搬运上楼,下午送", order.get("note").getAsString());
        assertEquals(new BigDecimal("36.00"), order.get("payPrice").getAsBigDecimal());
        // The cart's line for it is gone, the other one stays.
        assertNull(shopRule.shop.row("shoppingCarts", "inventoryId", 31));
        // User 1's remaining cart row is for inventory 21.
        assertEquals(21, shopRule.shop.row("shoppingCarts", "userId", 1).get("inventoryId").getAsInt());
    }

    @Test
    public void anInvoiceRequestGoesWithTheOrder() {
        shopRule.signIn(1);
        // Two of 78.00 make 156.00, which is above the 100.00 minimum, so no postage is added.
        ConfirmOrderActovity confirm = open(line(2, 21, 2, "非转基因菜籽油 5L", "78.00"));
        ShopRule.idleUntil(() -> text(confirm, R.id.tv_price_all).equals("156.00"));
        // The bill row opens InvoiceActivity. The request intent is kept so the invoice screen's
        // result can be delivered back through it.
        confirm.findViewById(R.id.rl_choose_bill).performClick();
        Intent asked = shadowOf(confirm).getNextStartedActivity();
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, asked).setup().get();
        // Filled from the default title: a company.
        ShopRule.idleUntil(() -> text(invoice, R.id.tv_user_name).equals("张经理")
                && text(invoice, R.id.et_company_name).equals("重庆鲜达餐饮有限公司"));
        // The tax point reads 6%. The order later stores it as 6.
        assertEquals("6%", text(invoice, R.id.tv_point));
        // Another address is picked in the address book, which answers with "data".
        invoice.findViewById(R.id.iv_choose_address).performClick();
        Intent pick = shadowOf(invoice).getNextStartedActivity();
        // The address book is opened with mode 1.
        assertEquals(1, pick.getIntExtra("mode", 0));
        AddressBean other = new Gson().fromJson(shopRule.shop.row("addresses", "id", 2), AddressBean.class);
        // The picked address returns as an AddressBean under "data", and the name shown follows
        // it.
        shadowOf(invoice).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", other));
        assertEquals(other.getName(), text(invoice, R.id.tv_user_name));

        ((EditText) invoice.findViewById(R.id.et_company_bank)).setText("");
        invoice.findViewById(R.id.tv_apply).performClick();
        assertEquals("请填写开户银行", ShadowToast.getTextOfLatestToast());
        // Switching to personal hides the company fields and requires a personal name instead.
        invoice.findViewById(R.id.bu_billtype_personal).performClick();
        assertEquals(View.GONE, invoice.findViewById(R.id.ll_company).getVisibility());
        invoice.findViewById(R.id.tv_apply).performClick();
        assertEquals("请填写个人名称", ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.et_personal_name)).setText("张伟");
        invoice.findViewById(R.id.bu_billtype_special).performClick();
        invoice.findViewById(R.id.tv_apply).performClick();
        // A valid request asks for confirmation, and the positive button finishes the invoice
        // screen.
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("您确认申请的发票信息无误?", text(sure.getWindow().getDecorView(), R.id.tv_centre_title));
        sure.findViewById(R.id.tv_centre_positive).performClick();
        assertTrue(invoice.isFinishing());

        // Hands the invoice screen's result intent to the confirm screen under the original
        // request, which marks the invoice as filled in.
        shadowOf(confirm).receiveResult(asked, Activity.RESULT_OK, shadowOf(invoice).getResultIntent());
        assertEquals("已填写", text(confirm, R.id.tv_bill));
        anyDelivery(confirm);
        confirm.findViewById(R.id.bu_post_order).performClick();
        ShopRule.idleUntil(confirm::isFinishing);
        // The stored invoice carries the personal name in companyName, with the personal head.
        JsonObject asInvoice = shopRule.shop.row("orders", "id", 10).getAsJsonObject("invoice");
        assertEquals("PERSONAL", asInvoice.get("invoiceHead").getAsString());
        assertEquals("ELECTRONIC", asInvoice.get("invoiceType").getAsString());
        assertEquals("张伟", asInvoice.get("companyName").getAsString());
        assertEquals(6, asInvoice.get("taxPoint").getAsInt());
    }

    @Test
    public void theShopSellsNoMoreThanItsStock() {
        shopRule.signIn(1);
        // Nine of 32.50 make 292.50.
        ConfirmOrderActovity confirm = open(line(1, 12, 9, "东北珍珠米 10kg", "32.50"));
        ShopRule.idleUntil(() -> text(confirm, R.id.tv_price_all).equals("292.50"));
        // Lays out the window so the delivery row can be clicked.
        ShopRule.layout(confirm.getWindow().getDecorView());
        anyDelivery(confirm);
        confirm.findViewById(R.id.bu_post_order).performClick();
        // The refusal names the product in its toast.
        ShopRule.idleUntil(() -> "东北珍珠米 10kg库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The orders table keeps its 9 rows, so no order was created.
        assertEquals(9, shopRule.shop.table("orders").size());
    }

    @Test
    public void withNoAddressNothingCanBeSubmitted() {
        // User 3 has no address.
        shopRule.signIn(3);
        ConfirmOrderActovity confirm = open(line(3, 31, 1, "天然矿泉水 550ml*24", "36.00"));
        // The empty address list releases the screen.
        ShopRule.idleUntil(() -> shopRule.shop.log.contains("GET app/user/personalCenter/address -> 200")
                && confirm.findViewById(R.id.rl_pb).getVisibility() == View.GONE);
        // Without an address, submitting is refused before any order is made.
        confirm.findViewById(R.id.bu_post_order).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals(9, shopRule.shop.table("orders").size());
        // The screen takes touches, and with an address picked its line is ordered.
        assertEquals(0, confirm.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Tapping the empty address item opens the picker. The result delivers address 2 under
        // "data".
        confirm.binding.incluedAddress.addressItem.performClick();
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        AddressBean picked = new Gson().fromJson(shopRule.shop.row("addresses", "id", 2), AddressBean.class);
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", picked));
        anyDelivery(confirm);
        confirm.findViewById(R.id.bu_post_order).performClick();
        ShopRule.idleUntil(confirm::isFinishing);
        // The new order's first detail line points at inventory 31 from the cart line.
        assertEquals(31, shopRule.shop.row("orders", "id", 10).getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("commodityInventoryId").getAsInt());
    }

    @Test
    public void anInvoiceWithNoAddressAsksForOne() {
        shopRule.signIn(3);
        // Opened without an intent: the screen loads the address list on its own.
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        ShopRule.idleUntil(() -> shopRule.shop.log.contains("GET app/user/personalCenter/address -> 200"));
        invoice.findViewById(R.id.tv_apply).performClick();
        // Applying is refused, and the screen stays open.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(invoice.isFinishing());
    }
}
