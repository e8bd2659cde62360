/*
 * Signs user 1 in and opens payment for order 7. A wallet payment without a password brings up a
 * dialog whose positive button leads to IdentityVerifyActivity. There a five-digit code is
 * refused, and a six-digit one is saved as the MD5 payPasswordMd5 and closes the screen. The
 * payment screen is then cycled through its lifecycle until its reloaded user info reports a
 * password, and the wallet payment is retried with that password.
 */
package com.cq1080.caiyi.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.PaymentActivity;
import com.cq1080.caiyi.activity.PaymentActivityTest;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.cq1080.caiyi.utils.MD5;
import com.google.gson.JsonObject;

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

/** D4 set the payment password, from the payment screen's 去设置, then pay with it. */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerifyActivityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    @Test
    public void aSixDigitCodeBecomesThePayPassword() {
        JsonObject user = shopRule.signIn(1);
        // The order id is passed as the String extra "7".
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("orderId", "7"));
        PaymentActivity payment = controller.setup().get();
        // Paying only proceeds once the user info has been loaded into the info field.
        ShopRule.idleUntil(() -> ReflectionHelpers.getField(payment, "info") != null);
        PaymentActivityTest.pay(payment, R.id.rb_wallet, null);
        // Taps the positive button of the dialog that wallet pay showed when no password was
        // given.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_centre_positive).performClick();
        IdentityVerifyActivity verify = Robolectric.buildActivity(IdentityVerifyActivity.class,
                shadowOf(payment).getNextStartedActivity()).setup().get();

        EditText code = verify.findViewById(R.id.code);
        // Five digits are refused: the screen stays open and payPassword stays false.
        code.setText("65432");
        verify.findViewById(R.id.tv_save).performClick();
        assertFalse(verify.isFinishing());
        assertFalse(user.get("payPassword").getAsBoolean());
        code.setText("654321");
        verify.findViewById(R.id.tv_save).performClick();
        ShopRule.idleUntil(verify::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(user.get("payPassword").getAsBoolean());
        // Only the MD5 of the code is stored on the user.
        assertEquals(MD5.getMD5("654321"), user.get("payPasswordMd5").getAsString());

        // Back on the payment screen the new password pays.
        controller.pause().stop().restart().start().resume();
        ShopRule.idleUntil(() -> ((UserInfoBean) ReflectionHelpers.getField(payment, "info")).isPayPassword());
        Dialog before = ShadowDialog.getLatestDialog();
        PaymentActivityTest.pay(payment, R.id.rb_wallet, "654321");
        // A new dialog after paying shows that the password step went on past the earlier dialog.
        assertTrue(ShadowDialog.getLatestDialog() != before);
        ShopRule.idleUntil(payment::isFinishing);
        assertEquals("WALLET", shopRule.shop.row("orders", "id", 7).get("paymentMethod").getAsString());
    }
}
