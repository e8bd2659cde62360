/*
 * Checks the user's bill list and bill statistics screens against shop tables. Before each test,
 * user 1 is seeded with three completed orders and one successful refund. Each test builds a
 * screen, picks June 2025 in the year and month dialog, and then waits with ShopRule.idleUntil for
 * the loaded rows and totals before it acts. The first test filters the month by consignee and
 * then by address from the popup, and opens one bill's detail from the intent the list started.
 * The second opens the statistics screen and switches between expense, income and yearly totals.
 */
package com.cq1080.caiyi.activity.mine;

import static com.cq1080.caiyi.activity.mine.FinanceTesting.column;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.list;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.popupEntry;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.utils.DateUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** I7-I8: my bills (the paid orders and refunds) by month and consignee, and their statistics. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Pay time of order 101. The detail and statistics rows are compared with
     * DateUtil.transformDate of this value, so the expected text is not written out by hand.
     */
    private static final long JUNE_10 = 1749528000000L;

    /** User 1 paid two orders in June 2025 and one in March, and got 30.00 of June's back. */
    @Before
    public void signInWithBillsIn2025() {
        // The user signs in before seeding, and every seeded row carries userId 1 so the bill
        // screens of this user list it.
        shopRule.signIn(1);
        // June holds orders 101 and 102, so the month's expense total is 120.00 + 80.50 = 200.5.
        // Adding March's 50.00 gives the yearly 250.5 asserted later.
        order(101, "D202506100101", JUNE_10, "120.00", "WALLET", "张经理", "重庆市重庆市渝中区解放碑步行街88号");
        order(102, "D202506200102", 1750392000000L, "80.50", "ALIPAY", "李师傅", "重庆市重庆市江北区观音桥步行街2号仓库");
        // Same consignee and address as order 101, but paid outside June, so filtering June by
        // that address still leaves only -120.00.
        order(103, "D202503050103", 1741147200000L, "50.00", "CREDIT", "张经理", "重庆市重庆市渝中区解放碑步行街88号");
        JsonObject refund = new JsonObject();
        refund.addProperty("id", 101);
        refund.addProperty("userId", 1);
        refund.addProperty("orderId", 101);
        refund.addProperty("number", "SH202506250101");
        // Only the refund's success status, price 30.00 and completion time feed the income side,
        // which shows one entry totalling 30.0.
        refund.addProperty("afterSaleStatus", "SUCCESS");
        refund.addProperty("price", 30.00);
        refund.addProperty("completeTime", 1750824000000L);
        shopRule.shop.table("afterSales").add(refund);
    }

    /**
     * Every order is COMPLETE and paid. payPrice is built from the string as a BigDecimal, so
     * "80.50" keeps both decimals.
     */
    private void order(int id, String number, long payTime, String price, String method, String userName, String address) {
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("userId", 1);
        order.addProperty("number", number);
        order.addProperty("orderStatus", "COMPLETE");
        order.addProperty("payPrice", new BigDecimal(price));
        order.addProperty("paymentMethod", method);
        order.addProperty("payTime", payTime);
        order.addProperty("userName", userName);
        order.addProperty("userAddress", address);
        shopRule.shop.table("orders").add(order);
    }

    /**
     * Collects matches depth-first, parents before children, so index 0 is the first match in tree
     * order.
     */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    /** Picks June 2025 in the year and month dialog that the date opens. */
    private static void pickJune2025(Activity screen) {
        screen.findViewById(R.id.tv_date).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> pickers = all(dialog, NumberPicker.class, new ArrayList<>());
        // Both pickers are set to index 5. The assertion on tv_date after this call checks which
        // month this selects.
        pickers.get(0).setValue(5);
        pickers.get(1).setValue(5);
        // Taps every text view reading 确定 to close the dialog with the chosen month.
        for (TextView view : all(dialog, TextView.class, new ArrayList<>())) {
            if (view.getText().toString().equals("确定")) view.performClick();
        }
    }

    @Test
    public void myBillsOfAMonthByConsigneeOrAddressAndOneBillsDetail() {
        MyBillActivity bills = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        pickJune2025(bills);
        assertEquals("2025年6月", text(bills, R.id.tv_date));
        // The total drops the trailing zero (200.5), while the rows keep two decimals.
        ShopRule.idleUntil(() -> text(bills, R.id.tv_pay).equals("支出:￥200.5"));
        // Rows are newest first, so order 102 comes before 101. The wait also needs mUserNameList
        // to be set, so the consignee popup has entries when it is opened.
        ShopRule.idleUntil(() -> column(bills, R.id.tv_num).equals(List.of("-80.50", "-120.00"))
                && ReflectionHelpers.getField(bills, "mUserNameList") != null);

        bills.findViewById(R.id.tv_client).performClick();
        popupEntry("李师傅");
        // Choosing 李师傅 leaves only order 102.
        ShopRule.idleUntil(() -> column(bills, R.id.tv_num).equals(List.of("-80.50")));
        // The consignee and the address filters exclude each other.
        bills.findViewById(R.id.tv_address).performClick();
        popupEntry("重庆市重庆市渝中区解放碑步行街88号");
        // The result is -120.00 and not an empty list, which shows the address choice replaced the
        // consignee filter instead of adding to it.
        ShopRule.idleUntil(() -> column(bills, R.id.tv_num).equals(List.of("-120.00")));
        bills.findViewById(R.id.tv_address).performClick();
        popupEntry("全部地址");
        ShopRule.idleUntil(() -> column(bills, R.id.tv_num).size() == 2);

        // Row 1 is the older June bill, order 101.
        list(bills).getChildAt(1).performClick();
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        assertEquals("-120.00", text(detail, R.id.pay_price));
        // The WALLET payment method shows as 钱包.
        assertEquals("钱包", text(detail, R.id.pay_type));
        assertEquals(DateUtil.transformDate(JUNE_10), text(detail, R.id.pay_time));
        assertEquals("D202506100101", text(detail, R.id.pay_number));
    }

    @Test
    public void statisticsCountAndSumTheMonthOrTheYear() {
        MyBillActivity bills = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        bills.findViewById(R.id.tv_statistics).performClick();
        BillCensusActivity census = Robolectric.buildActivity(BillCensusActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        pickJune2025(census);
        // Two June orders give two expenses and a total of 200.5.
        ShopRule.idleUntil(() -> text(census, R.id.tv_total_num).equals("共支出2笔，合计")
                && text(census, R.id.tv_total_money).equals("200.5"));
        assertEquals(DateUtil.transformDate(JUNE_10), text(list(census).getChildAt(1), R.id.bill_time));

        // Income counts the one refund. The total reads 30.0 while its row reads 30.00.
        census.findViewById(R.id.rb_income).performClick();
        ShopRule.idleUntil(() -> text(census, R.id.tv_total_num).equals("共收入1笔，合计")
                && text(census, R.id.tv_total_money).equals("30.0"));
        assertEquals(List.of("30.00"), column(census, R.id.tv_num));

        // Switching back to expenses first means the yearly view that follows counts the three
        // orders: 120.00 + 80.50 + 50.00 = 250.5.
        census.findViewById(R.id.rb_pay).performClick();
        ShopRule.idleUntil(() -> text(census, R.id.tv_total_money).equals("200.5"));
        census.findViewById(R.id.rb_yearbill).performClick();
        assertEquals("2025年", text(census, R.id.tv_date));
        ShopRule.idleUntil(() -> text(census, R.id.tv_total_num).equals("共支出3笔，合计")
                && text(census, R.id.tv_total_money).equals("250.5"));
    }
}
