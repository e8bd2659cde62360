/*
 * Exercises the payment screen for order 7 against the shop behind ShopRule. It covers wallet and
 * credit payments with the payment password, the missing-password and leave dialogs, an order past
 * its time, a failed load, and the WeChat and Alipay paths. Each test signs in user 1 first, opens
 * the screen through open and pays through pay. It then reads the order and user rows straight
 * from the shop's tables to see what the server recorded. The after step puts the Alipay answer
 * back to unpaid, since one test switches it to paid.
 */
package com.cq1080.caiyi.activity;

import static com.cq1080.caiyi.activity.ConfirmOrderActovityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alipay.sdk.app.AlipayAnswer;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.mine.IdentityVerifyActivity;
import com.cq1080.caiyi.utils.MD5;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;

/** D3 pay an order (seed order 7, unpaid, 108.00). */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * The signed-in user's row, edited in place so that password, credit and wallet changes reach
     * the server and the server's changes can be read back.
     */
    private JsonObject user;

    @Before
    public void signIn() {
        user = shopRule.signIn(1);
    }

    @After
    public void alipayUnpaid() {
        AlipayAnswer.unpaid();
    }

    /**
     * Marks the user as having a payment password and stores its MD5 digest, which the server
     * compares against the code typed into the dialog.
     */
    private void payPassword(String code) {
        user.addProperty("payPassword", true);
        user.addProperty("payPasswordMd5", MD5.getMD5(code));
    }

    /** The payment screen as the order list's 付款 starts it, once the order and the user are loaded. */
    static PaymentActivity open(int orderId) {
        // A bare Activity plays the caller, so the intent from actionStart can be caught from its
        // shadow and used to build the payment screen.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentActivity.actionStart(list, orderId);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits for both the total and the private info field, read by reflection, so that no pay
        // tap runs before the order and user have loaded.
        ShopRule.idleUntil(() -> !text(payment, R.id.tv_price_all).isEmpty() && ReflectionHelpers.getField(payment, "info") != null);
        return payment;
    }

    /** Pays with the method's radio button and, for wallet and credit, types the password. */
    public static void pay(PaymentActivity payment, int method, String code) {
        payment.findViewById(method).performClick();
        payment.findViewById(R.id.bt_pay).performClick();
        // Wallet and credit ask for the code in a dialog; a null code skips typing for methods
        // that ask for none, and no button is pressed after the text is set.
        if (code != null) {
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pay_password)).setText(code);
        }
    }

    private JsonObject order() {
        return shopRule.shop.row("orders", "id", 7);
    }

    @Test
    public void theWalletPaysAndTheSuccessScreenLeadsHome() {
        payPassword("123456");
        PaymentActivity payment = open(7);
        assertEquals("108.00", text(payment, R.id.tv_price_all));
        // The countdown reads hours then minutes, so "0时2" means twenty-odd minutes remain.
        assertTrue(text(payment, R.id.tv_outTime).startsWith("支付剩余时间:0时2"));

        // Wallet 500.00 minus the order's 108.00 leaves the 392.00 checked below.
        pay(payment, R.id.rb_wallet, "123456");
        ShopRule.idleUntil(payment::isFinishing);
        assertEquals("PENDING_CONFIRM", order().get("orderStatus").getAsString());
        assertEquals("WALLET", order().get("paymentMethod").getAsString());
        assertEquals(new BigDecimal("392.00"), user.get("wallet").getAsBigDecimal());
        JsonArray bills = shopRule.shop.table("walletBills");
        // The newest wallet bill is the table's last row, and it must carry the paid order's
        // number.
        JsonObject bill = bills.get(bills.size() - 1).getAsJsonObject();
        assertEquals("EXPENDITURE", bill.get("billType").getAsString());
        assertEquals(order().get("number"), bill.get("number"));

        Intent next = shadowOf(payment).getNextStartedActivity();
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        assertEquals("下单成功", text(success, R.id.title));
        success.findViewById(R.id.but_return).performClick();
        assertEquals(HomeAcitvity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void creditWantsTheRightPasswordAndEnoughCredit() {
        payPassword("123456");
        PaymentActivity payment = open(7);
        // A wrong code is refused, and the order stays unpaid.
        pay(payment, R.id.rb_credit, "111111");
        ShopRule.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("PENDING_PAYMENT", order().get("orderStatus").getAsString());

        // 100 available is below the 108.00 total, so the right code still fails on credit and the
        // screen stays open.
        user.getAsJsonObject("userCredit").addProperty("available", 100);
        pay(payment, R.id.rb_credit, "123456");
        ShopRule.idleUntil(() -> "授信额度不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(payment.isFinishing());

        // With 3799.50 available the payment goes through, leaving 3799.50 − 108.00 = 3691.50.
        user.getAsJsonObject("userCredit").addProperty("available", 3799.50);
        pay(payment, R.id.rb_credit, "123456");
        ShopRule.idleUntil(payment::isFinishing);
        assertEquals("CREDIT", order().get("paymentMethod").getAsString());
        assertEquals(new BigDecimal("3691.50"), user.getAsJsonObject("userCredit").get("available").getAsBigDecimal());
        assertEquals(new BigDecimal("1308.50"), user.getAsJsonObject("userCredit").get("useCredit").getAsBigDecimal());
    }

    @Test
    public void withNoPayPasswordTheUserIsSentToSetOne() {
        PaymentActivity payment = open(7);
        pay(payment, R.id.rb_wallet, null);
        Dialog tip = ShadowDialog.getLatestDialog();
        // The tip's text lives in the dialog's decor view, so the lookup starts there rather than
        // at the activity.
        assertEquals("还没设置支付密码，请前往设置", text(tip.getWindow().getDecorView(), R.id.tv_centre_title));
        tip.findViewById(R.id.tv_centre_positive).performClick();
        assertEquals(IdentityVerifyActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());

        // Leaving asks first.
        payment.findViewById(R.id.ic_custom_return).performClick();
        Dialog leave = ShadowDialog.getLatestDialog();
        // The leave prompt repeats the remaining time, so it is matched on any second digit of the
        // minutes.
        assertTrue(text(leave.getWindow().getDecorView(), R.id.tv_centre_title).matches("您的订单0小时2\\d分内未支付将被取消，请尽快完成支付。"));
        leave.findViewById(R.id.tv_centre_negative).performClick();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void anOrderPastItsTimeIsClosed() {
        payPassword("123456");
        // A timeOut one second in the past makes the server cancel the order on the pay attempt
        // instead of charging it, so the wallet keeps its 500.00.
        order().addProperty("timeOut", System.currentTimeMillis() - 1000);
        PaymentActivity payment = open(7);
        assertEquals("订单已结束", text(payment, R.id.tv_outTime));
        pay(payment, R.id.rb_wallet, "123456");
        ShopRule.idleUntil(() -> "订单已支付或已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("CANCEL", order().get("orderStatus").getAsString());
        assertEquals("超时未支付", order().get("cancelReason").getAsString());
        assertEquals(new BigDecimal("500.00"), user.get("wallet").getAsBigDecimal());
        // Nothing is left to wait for: the return icon leaves at once.
        payment.findViewById(R.id.ic_custom_return).performClick();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void theReturnIconLeavesWhenTheOrderDidNotLoad() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Order 99 is not in the shop, so loading fails and only a toast follows.
        PaymentActivity.actionStart(list, 99);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ShopRule.idleUntil(() -> "网络错误，获取订单失败".equals(ShadowToast.getTextOfLatestToast()));
        payment.findViewById(R.id.ic_custom_return).performClick();
        assertTrue(payment.isFinishing());
    }

    @Test
    public void alipayAndWechatAreLeftToTheirApps() {
        PaymentActivity payment = open(7);
        // With no WeChat client installed, the screen only toasts.
        pay(payment, R.id.rb_wx, null);
        ShopRule.idleUntil(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));

        pay(payment, R.id.rb_zfb, null);
        // Two payOrderMaster posts are expected: one from the WeChat attempt and one from this
        // Alipay attempt.
        ShopRule.idleUntil(() -> shopRule.shop.log.stream().filter(line -> line.startsWith("POST app/transaction/payOrderMaster")).count() == 2);
        // Eleven more idle rounds give an unpaid Alipay answer time to act; the screen must stay
        // open and post no new toast.
        int[] rounds = {0};
        ShopRule.idleUntil(() -> ++rounds[0] > 10);
        assertFalse(payment.isFinishing());
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Once Alipay answers paid, the screen toasts success and finishes.
        AlipayAnswer.paid();
        pay(payment, R.id.rb_zfb, null);
        ShopRule.idleUntil(payment::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The shop hears of an Alipay payment from Alipay, not from the app.
        assertEquals("PENDING_PAYMENT", order().get("orderStatus").getAsString());
    }
}
