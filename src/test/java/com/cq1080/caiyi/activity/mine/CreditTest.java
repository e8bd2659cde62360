/*
 * Checks the approved-credit screens for user 1: the figures, the limit, the credit bills and the
 * two repayment screens. The pass helper builds the credit screen and waits for its repay button
 * text. That text is 提前还款 by default and 立即还款 once the credit's prepayment flag is false. Each
 * payment attempt adds a row to financePayments. The tests read useCredit as 1200.50 while that
 * row is UNPAID, and as 0.00 only after alipayNotifies posts Alipay's notice to the shop.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** I3-I6: approved credit, its limit and bills, and repaying it at once or in part. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Waiting for the button text shows the credit has loaded and also checks which repayment mode
     * the screen chose.
     */
    private MyCreditExtensionPassActivity pass(String button) {
        MyCreditExtensionPassActivity pass = Robolectric.buildActivity(MyCreditExtensionPassActivity.class).setup().get();
        ShopRule.idleUntil(() -> text(pass, R.id.tv_return).equals(button));
        return pass;
    }

    @Test
    public void approvedCreditShowsTheFiguresTheLimitAndTheBills() {
        shopRule.signIn(1);
        MyCreditExtensionPassActivity pass = pass("提前还款");
        // The available figure is the 5000.00 limit minus the 1200.50 used, 3799.50.
        assertEquals("1200.50", text(pass, R.id.tv_limit));
        assertEquals("可用额度:3799.50", text(pass, R.id.tv_residue));
        assertEquals("还款时间:2027.01.10", text(pass, R.id.tv_return_time));

        pass.findViewById(R.id.ll_limit).performClick();
        MyLimitActivity limit = Robolectric.buildActivity(MyLimitActivity.class,
                shadowOf(pass).getNextStartedActivity()).setup().get();
        ShopRule.idleUntil(() -> text(limit, R.id.tv_total).equals("5000.00"));
        assertEquals("1200.50", text(limit, R.id.tv_used));
        assertEquals("3799.50", text(limit, R.id.tv_residue));

        // I4: the credit bills, newest first, then only the expenses, then one bill's detail.
        pass.findViewById(R.id.ll_bill).performClick();
        BillListActivity bills = Robolectric.buildActivity(BillListActivity.class,
                shadowOf(pass).getNextStartedActivity()).setup().get();
        // Credit bills come newest first. The repayment carries a plus sign and the order payments
        // carry a minus sign.
        ShopRule.idleUntil(() -> column(bills, R.id.tv_num).equals(List.of("+200.00", "-600.50", "-800.00")));
        assertEquals("授信还款", text(list(bills).getChildAt(0), R.id.bill_name));
        bills.findViewById(R.id.tv_type).performClick();
        // Choosing 支出 drops the +200.00 repayment.
        popupEntry("支出");
        ShopRule.idleUntil(() -> column(bills, R.id.tv_num).equals(List.of("-600.50", "-800.00")));

        // Row 0 is now the -600.50 order payment, whose detail shows 授信 as the payment type.
        list(bills).getChildAt(0).performClick();
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        assertEquals("订单支付", text(detail, R.id.pay_name));
        assertEquals("-600.50", text(detail, R.id.pay_price));
        assertEquals("支出", text(detail, R.id.pay));
        assertEquals("授信", text(detail, R.id.pay_type));
        assertEquals("D202611250003", text(detail, R.id.pay_number));
    }

    @Test
    public void repayingAtOnceGoesThroughAlipayAndTheShopSettlesItOnAlipaysNotice() throws Exception {
        // The test reads this same object again after the notice, and it then holds the shop's
        // updated useCredit and available values.
        JsonObject credit = shopRule.signIn(1).getAsJsonObject("userCredit");
        // Turning prepayment off makes the pass screen offer 立即还款, which opens the full-amount
        // repayment screen.
        credit.addProperty("prepayment", false);
        MyCreditExtensionPassActivity pass = pass("立即还款");
        pass.findViewById(R.id.tv_return).performClick();
        ImmediateRepaymentActivity repay = Robolectric.buildActivity(ImmediateRepaymentActivity.class,
                shadowOf(pass).getNextStartedActivity()).setup().get();
        assertEquals("1200.50", text(repay, R.id.tv_total));
        // With no payment method checked, tapping pay only shows a toast.
        repay.findViewById(R.id.tv_pay).performClick();
        assertTrue(ShadowToast.showedToast("请选择支付方式"));

        // WeChat Pay needs the WeChat app, which this device lacks.
        repay.findViewById(R.id.cb_wx).performClick();
        repay.findViewById(R.id.tv_pay).performClick();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("您还未安装微信客户端"));
        // A WECHAT payment row is recorded even though the toast reports that WeChat is not
        // installed.
        assertEquals("WECHAT", lastRow(shopRule, "financePayments").get("paymentMethod").getAsString());

        // Alipay's stand-in answers unpaid: the screen stays and the credit stays used.
        repay.findViewById(R.id.cb_zfb).performClick();
        repay.findViewById(R.id.tv_pay).performClick();
        // The Alipay attempt adds the second row. With the answer used here, the row stays UNPAID,
        // the screen stays open and useCredit is unchanged.
        ShopRule.idleUntil(() -> shopRule.shop.table("financePayments").size() == 2);
        assertFalse(repay.isFinishing());
        assertEquals("UNPAID", lastRow(shopRule, "financePayments").get("status").getAsString());
        assertEquals("1200.50", credit.get("useCredit").getAsString());

        // "9000" makes Alipay report paid. The finally block restores "6001" even if the wait
        // fails.
        alipayAnswers("9000");
        try {
            repay.findViewById(R.id.tv_pay).performClick();
            ShopRule.idleUntil(repay::isFinishing);
        } finally {
            alipayAnswers("6001");
        }
        // Paying alone does not settle the credit. Only the notice at the next step sets useCredit
        // to 0.00 and available back to 5000.00.
        assertTrue(ShadowToast.showedToast("支付成功"));
        JsonObject payment = lastRow(shopRule, "financePayments");
        assertEquals("1200.50", payment.get("amount").getAsString());
        alipayNotifies(shopRule, payment.get("number").getAsString());
        assertEquals("0.00", credit.get("useCredit").getAsString());
        assertEquals("5000.00", credit.get("available").getAsString());

        // A fresh screen loads the settled credit: 0.00 used and no repay button.
        MyCreditExtensionPassActivity after = Robolectric.buildActivity(MyCreditExtensionPassActivity.class).setup().get();
        ShopRule.idleUntil(() -> text(after, R.id.tv_limit).equals("0.00"));
        assertEquals(View.GONE, after.findViewById(R.id.tv_return).getVisibility());
        assertEquals("可用额度:5000.00", text(after, R.id.tv_residue));
    }

    @Test
    public void prepayingPartChecksTheAmountAndTheMethod() {
        JsonObject user = shopRule.signIn(1);
        MyCreditExtensionPassActivity pass = pass("提前还款");
        pass.findViewById(R.id.tv_return).performClick();
        PrepaymentActivity prepay = Robolectric.buildActivity(PrepaymentActivity.class,
                shadowOf(pass).getNextStartedActivity()).setup().get();
        assertEquals("1200.50", text(prepay, R.id.tv_total));
        EditText money = prepay.findViewById(R.id.et_money);

        // The checks run in order: payment method first, then an empty amount, then the upper
        // bound.
        prepay.findViewById(R.id.tv_pay).performClick();
        assertTrue(ShadowToast.showedToast("请选择支付方式"));
        prepay.findViewById(R.id.cb_zfb).performClick();
        prepay.findViewById(R.id.tv_pay).performClick();
        assertTrue(ShadowToast.showedToast("请选择输入金额"));
        money.setText("2000");
        // Typing an amount above 1200.50 toasts the maximum straight away, and tapping pay
        // afterwards is also refused.
        assertTrue(ShadowToast.showedToast("最多还款1200.50"));
        prepay.findViewById(R.id.tv_pay).performClick();
        assertTrue(ShadowToast.showedToast("输入金额不能大于应还款金额"));

        money.setText("300.5");
        // The total echoes the typed 300.5, while the payment row stores 300.50.
        assertEquals("￥300.5", text(prepay, R.id.tv_total1));
        prepay.findViewById(R.id.tv_pay).performClick();
        ShopRule.idleUntil(() -> shopRule.shop.table("financePayments").size() == 1);
        JsonObject payment = lastRow(shopRule, "financePayments");
        assertEquals("300.50", payment.get("amount").getAsString());
        assertEquals("ALIPAY", payment.get("paymentMethod").getAsString());
        assertEquals("UNPAID", payment.get("status").getAsString());
        // The payment is still UNPAID, so the credit used stays 1200.50.
        assertEquals("1200.50", user.getAsJsonObject("userCredit").get("useCredit").getAsString());
    }
}
