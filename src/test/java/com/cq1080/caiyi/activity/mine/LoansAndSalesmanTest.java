/*
 * Drives the loan application and the account-manager screens under Robolectric, against the shop
 * that ShopRule serves, and checks both the views and the rows the shop stores. Each test signs in
 * first, builds its activity with setup() so that it is created, started and resumed, and then
 * reads dialogs, toasts and started intents through Robolectric's shadows. The loan tests rely on
 * the agreement dialog being shown as soon as the screen opens. The manager test waits for the
 * asynchronous load before it taps anything.
 */
package com.cq1080.caiyi.activity.mine;

import static com.cq1080.caiyi.activity.mine.FinanceTesting.find;
import static com.cq1080.caiyi.activity.mine.FinanceTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.RegistSuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** I11: the loan application (started by its Intent); I12: calling my account manager. */
@RunWith(RobolectricTestRunner.class)
public class LoansAndSalesmanTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Every loan test starts from this Intent. The "data" extra holds an HTML fragment.
     */
    private static Intent loans() {
        return new Intent(RuntimeEnvironment.getApplication(), LoansActivity.class)
                .putExtra("data", "<p>贷款仅用于本平台采购。</p>");
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search of the view tree that returns true at the first TextView whose text
     * equals the string exactly. A view that is not a ViewGroup ends the loop at once, because the
     * instanceof check is part of the loop condition.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void declineTheLoanAgreementAndTheScreenCloses() {
        shopRule.signIn(2);
        // setup() runs through onResume, so the agreement dialog is already the latest dialog when
        // the next line reads it.
        LoansActivity screen = Robolectric.buildActivity(LoansActivity.class, loans()).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("贷款协议", text(agreement.getWindow().getDecorView(), R.id.tv_tip_title));
        // Declining through the negative button calls finish(). isFinishing turns true at that
        // point, before the activity is destroyed.
        agreement.findViewById(R.id.tv_tip_negative).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void applyForALoanOnceTheFormIsComplete() {
        shopRule.signIn(2);
        LoansActivity screen = Robolectric.buildActivity(LoansActivity.class, loans()).setup().get();
        // The agreement has to be accepted before the form can be used.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_positive).performClick();
        // Submitting the empty form only shows the "请完善信息" toast.
        screen.findViewById(R.id.tv_func).performClick();
        assertTrue(ShadowToast.showedToast("请完善信息"));

        screen.findViewById(R.id.cl_identity).performClick();
        // Picks the first row of the identity list dialog. A null view is enough for
        // performItemClick, and the pick reveals ll_content.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_content).getVisibility());
        type(screen, R.id.et_name, "王老板");
        type(screen, R.id.et_phone, "13800000002");
        type(screen, R.id.et_address, "成都市锦江区春熙路12号");
        type(screen, R.id.et_store_address, "成都市锦江区红星路三段1号");
        // Clears the recorded toasts, so the check that follows sees only the toast from this
        // second submit and not the one from the first.
        ShadowToast.reset();
        screen.findViewById(R.id.tv_func).performClick();
        // Name, phone and both addresses are still not enough, because the price is missing.
        assertTrue(ShadowToast.showedToast("请完善信息"));

        // The field keeps two decimals: "50000.505" becomes "50000.50", cut off rather than
        // rounded up to .51.
        type(screen, R.id.et_price, "50000.505");
        assertEquals("50000.50", text(screen, R.id.et_price));
        screen.findViewById(R.id.tv_func).performClick();
        // Submission is asynchronous, so the test waits until the screen finishes before it reads
        // the next started activity.
        ShopRule.idleUntil(screen::isFinishing);
        assertEquals(RegistSuccessActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The first stored application carries the identity picked in the dialog (PERSONAL), the
        // price as the field shows it, the store address as companyAddress, and an unreviewed
        // status.
        JsonObject loan = shopRule.shop.table("loanApplications").get(0).getAsJsonObject();
        assertEquals("PERSONAL", loan.get("userCreditType").getAsString());
        assertEquals("50000.50", loan.get("price").getAsString());
        assertEquals("成都市锦江区红星路三段1号", loan.get("companyAddress").getAsString());
        assertEquals("UN_REVIEWED", loan.get("status").getAsString());
    }

    @Test
    public void theAccountManagerIsShownAndTheirNumberDialled() {
        shopRule.signIn(1);
        SalesmanActivity screen = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
        TextView phone = screen.findViewById(R.id.tv_phone);
        // The phone number fills in only after the load, so the test waits for it before it looks
        // for the manager's name.
        ShopRule.idleUntil(() -> phone.getText().toString().equals("13900001111"));
        assertTrue(shows(screen.getWindow().getDecorView(), "王敏"));
        // Tapping the number opens the dialer (ACTION_DIAL, not a direct call) with a tel: URI of
        // that number.
        phone.performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());

        // Without an assigned manager the shop says so.
        shopRule.signIn(3);
        // A fresh screen after signing in as user 3, for whom the shop reports no manager. That is
        // shown only as a toast, which the test waits for.
        Robolectric.buildActivity(SalesmanActivity.class).setup();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("暂未为您分配客户经理"));
    }
}
