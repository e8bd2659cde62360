/*
 * Tests the wallet top-up and the wallet's bill list for user 1, who is signed in before each
 * test. The top-up test waits for the balance and the six plans, checks the order in which a plan
 * and a payment method are required, and pays twice through FinanceTesting's Alipay helpers. The
 * bill test filters bills by type and opens a bill's detail. Both tests read shop tables through
 * shopRule.
 */
package com.cq1080.caiyi.activity.mine;

import static com.cq1080.caiyi.activity.mine.FinanceTesting.alipayAnswers;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.alipayNotifies;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.column;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.lastRow;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.list;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.popupEntry;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** I9-I10: topping up the wallet with a plan, and the wallet's bills. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * The user row returned at sign-in; the top-up test reads its wallet after payment to confirm
     * the server credited it.
     */
    private JsonObject user;

    @Before
    public void signInAsUser1() {
        user = shopRule.signIn(1);
    }

    @Test
    public void toppingUpNeedsAPlanAndAMethodAndFillsTheWalletOncePaid() throws Exception {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        RecyclerView plans = wallet.findViewById(R.id.rv_plans);
        // Both the balance request and the plan list arrive asynchronously, so the test waits for
        // both before laying the list out.
        ShopRule.idleUntil(() -> text(wallet, R.id.tv_balance).equals("500.00")
                && plans.getAdapter() != null && plans.getAdapter().getItemCount() == 6);
        ShopRule.layout(plans);
        assertEquals("售价500.00元", text(plans.getChildAt(1), R.id.tv_price));
        // Plan 1 sells for 500.00 and puts 520 into the wallet; the balance check further down
        // depends on these figures.
        assertEquals("520元", text(plans.getChildAt(1), R.id.tv_wallet));

        // Without a plan the pay button only warns; after a plan is picked, it warns about the
        // missing payment method instead.
        wallet.findViewById(R.id.tv_pay).performClick();
        assertTrue(ShadowToast.showedToast("请选择充值套餐"));
        plans.getChildAt(1).performClick();
        assertEquals("合计：￥500.00", text(wallet, R.id.tv_total_money));
        wallet.findViewById(R.id.tv_pay).performClick();
        assertTrue(ShadowToast.showedToast("请选择支付方式"));

        // Alipay's stand-in answers unpaid: the top-up waits and the balance stays.
        wallet.findViewById(R.id.cb_zfb).performClick();
        wallet.findViewById(R.id.tv_pay).performClick();
        // Each pay tap creates one financePayments row, so the row count shows whether a new
        // payment was made.
        ShopRule.idleUntil(() -> shopRule.shop.table("financePayments").size() == 1);
        JsonObject payment = lastRow(shopRule, "financePayments");
        assertEquals("500.00", payment.get("amount").getAsString());
        assertEquals("UNPAID", payment.get("status").getAsString());

        // alipayAnswers sets the code the payment returns; the finally block puts back 6001 so
        // later tests start from it even if this part fails.
        alipayAnswers("9000");
        try {
            wallet.findViewById(R.id.tv_pay).performClick();
            ShopRule.idleUntil(() -> shopRule.shop.table("financePayments").size() == 2);
            // The notify names the second payment's number; the balance then goes from 500.00 to
            // 500 + 520 = 1020.00.
            alipayNotifies(shopRule, lastRow(shopRule, "financePayments").get("number").getAsString());
            ShopRule.idleUntil(() -> text(wallet, R.id.tv_balance).equals("1020.00"));
        } finally {
            alipayAnswers("6001");
        }
        assertEquals("1020.00", user.get("wallet").getAsString());

        wallet.findViewById(R.id.tv_recharge_protral).performClick();
        // The recharge terms link uses type 6, the same type the about screen uses for its second
        // agreement link.
        assertEquals("6", String.valueOf(shadowOf(wallet).getNextStartedActivity().getExtras().get("type")));
    }

    @Test
    public void walletBillsByTypeOpenTheirDetailWithThePaymentMethod() {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // tv_func opens the bill list, built from the Intent the wallet started.
        wallet.findViewById(R.id.tv_func).performClick();
        WalletDetailActivity details = Robolectric.buildActivity(WalletDetailActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        // The unfiltered list shows four bills with signed amounts; filtering by income keeps only
        // the two positive ones, in the same order.
        ShopRule.idleUntil(() -> column(details, R.id.tv_num).equals(List.of("-20.00", "+520.00", "-100.00", "+100.00")));
        details.findViewById(R.id.tv_type).performClick();
        popupEntry("收入");
        ShopRule.idleUntil(() -> column(details, R.id.tv_num).equals(List.of("+520.00", "+100.00")));

        // The first filtered row is the +520.00 top-up, whose detail shows its name, income type,
        // payment method and payment number.
        list(details).getChildAt(0).performClick();
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertEquals("钱包充值", text(detail, R.id.pay_name));
        assertEquals("+520.00", text(detail, R.id.pay_price));
        assertEquals("收入", text(detail, R.id.pay));
        assertEquals("支付宝", text(detail, R.id.pay_type));
        assertEquals("P202611050920", text(detail, R.id.pay_number));
    }
}
