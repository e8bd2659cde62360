/*
 * Checks the saved invoice titles screen and the add and edit screen for user 1, who is seeded
 * with two titles. The default company title is id 2 and shows first, and the personal title is id
 * 1. The rows helper lays out the list on each poll until both the adapter and the laid-out
 * children reach the expected count, and the tests then read rows and shop rows. Saving and
 * deleting both go through a confirm dialog whose title is asserted before its positive button is
 * tapped. New titles start with modifyId 0, and the list reloads on resume.
 */
package com.cq1080.caiyi.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.InvoiceModifyActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** G1 manage saved invoice titles, G2 add or edit one. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHelperActivityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    @Before
    public void signIn() {
        shopRule.signIn(1);
    }

    /** The list's rows once count titles are loaded and laid out. */
    private static RecyclerView rows(InvoiceHelperActivity helper, int count) {
        // The rv_incoice id is used exactly as the layout declares it.
        RecyclerView rv = helper.findViewById(R.id.rv_incoice);
        ShopRule.idleUntil(() -> {
            ShopRule.layout(rv);
            // The list is laid out again on every poll, because loaded data changes the adapter
            // before the rows exist as children.
            return rv.getAdapter().getItemCount() == count && rv.getChildCount() == count;
        });
        return rv;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JsonObject title(int id) {
        // Returns the shop row with this id. The test asserts null after that title is deleted.
        return shopRule.shop.row("userInvoices", "id", id);
    }

    private static void confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, text(dialog.getWindow().getDecorView(), R.id.tv_centre_title));
        dialog.findViewById(R.id.tv_centre_positive).performClick();
    }

    @Test
    public void titlesListDefaultFirstAndSelectedOnesAreDeleted() {
        InvoiceHelperActivity helper = Robolectric.buildActivity(InvoiceHelperActivity.class).setup().get();
        // Row 0 is the default company title, id 2, and row 1 is the personal title, id 1.
        RecyclerView rv = rows(helper, 2);
        View first = rv.getChildAt(0);
        assertEquals("重庆鲜达餐饮有限公司", text(first, R.id.tv_name));
        assertEquals("公司", text(first, R.id.tv_bill_type));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals("个人", text(rv.getChildAt(1), R.id.tv_bill_type));
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.tv_default).getVisibility());

        // Nothing selected: no question is asked.
        helper.findViewById(R.id.tv_management).performClick();
        rows(helper, 2);
        ShopRule.idleUntil(() -> "完成".equals(text(helper.getWindow().getDecorView(), R.id.tv_management)));
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.iv_select).getVisibility());
        // With nothing selected, delete asks nothing and opens no dialog.
        helper.findViewById(R.id.tv_delete).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        // Selects the personal title, id 1, which is then deleted from the shop and the list.
        rv.getChildAt(1).findViewById(R.id.iv_select).performClick();
        helper.findViewById(R.id.tv_delete).performClick();
        confirm("您确认删除这些发票助手?");
        ShopRule.idleUntil(() -> ShadowToast.showedToast("删除成功"));
        assertNull(title(1));
        rv = rows(helper, 1);

        // 全选 marks every title, so the last one goes too.
        helper.findViewById(R.id.tv_select_all).performClick();
        helper.findViewById(R.id.tv_delete).performClick();
        confirm("您确认删除这些发票助手?");
        ShopRule.idleUntil(() -> shopRule.shop.table("userInvoices").size() == 0);
        rows(helper, 0);
    }

    @Test
    public void addingAPersonalTitleChecksTheNameAndCanTakeTheDefault() {
        // The controller is kept so the list can be paused and resumed after the add screen saves.
        ActivityController<InvoiceHelperActivity> list = Robolectric.buildActivity(InvoiceHelperActivity.class).setup();
        InvoiceHelperActivity helper = list.get();
        rows(helper, 2);
        helper.findViewById(R.id.iv_add).performClick();
        Intent next = shadowOf(helper).getNextStartedActivity();
        // modifyId 0 opens the screen for a new title, starting on the personal form with the
        // company fields hidden.
        assertEquals(0, next.getIntExtra("modifyId", -1));
        InvoiceModifyActivity modify = Robolectric.buildActivity(InvoiceModifyActivity.class, next).setup().get();
        assertEquals(View.GONE, modify.findViewById(R.id.ll_company).getVisibility());

        // An empty personal name is refused with a toast before any confirm dialog opens.
        modify.findViewById(R.id.tv_keep).performClick();
        assertTrue(ShadowToast.showedToast("请填写个人名称"));
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) modify.findViewById(R.id.et_personal_name)).setText("李娜");
        ((RadioButton) modify.findViewById(R.id.bu_billtype_special)).setChecked(true);
        ((Switch) modify.findViewById(R.id.switch_incoice)).setChecked(true);
        // In these tests the special radio saves as ELECTRONIC, the general radio as PAPER, and
        // the switch sets isDefault.
        modify.findViewById(R.id.tv_keep).performClick();
        confirm("您确认保存?");
        ShopRule.idleUntil(modify::isFinishing);

        // The new title takes id 3, after the two seeded ones.
        JsonObject added = title(3);
        assertEquals("PERSONAL", added.get("invoiceHead").getAsString());
        assertEquals("李娜", added.get("companyName").getAsString());
        assertEquals("ELECTRONIC", added.get("invoiceType").getAsString());
        assertTrue(added.get("isDefault").getAsBoolean());
        // Making the new title the default clears the default flag of title 2.
        assertFalse(title(2).get("isDefault").getAsBoolean());

        // Back on the list, which reloads on resume: the new default comes first.
        list.pause().resume();
        assertEquals("李娜", text(rows(helper, 3).getChildAt(0), R.id.tv_name));
    }

    @Test
    public void editingACompanyTitleChecksItsFieldsAndSavesThem() {
        InvoiceHelperActivity helper = Robolectric.buildActivity(InvoiceHelperActivity.class).setup().get();
        // Row 0 is company title 2, so its saved fields fill the company form.
        rows(helper, 2).getChildAt(0).findViewById(R.id.iv_modify).performClick();
        Intent next = shadowOf(helper).getNextStartedActivity();
        InvoiceModifyActivity modify = Robolectric.buildActivity(InvoiceModifyActivity.class, next).setup().get();
        View root = modify.getWindow().getDecorView();
        assertEquals(View.VISIBLE, modify.findViewById(R.id.ll_company).getVisibility());
        assertEquals(View.GONE, modify.findViewById(R.id.ll_personal).getVisibility());
        assertEquals("91500103MA5U8XJ21K", text(root, R.id.et_company_number));
        assertTrue(((RadioButton) modify.findViewById(R.id.bu_billtype_special)).isChecked());
        assertTrue(((Switch) modify.findViewById(R.id.switch_incoice)).isChecked());

        EditText name = modify.findViewById(R.id.et_company_name);
        EditText number = modify.findViewById(R.id.et_company_number);
        EditText bank = modify.findViewById(R.id.et_company_bank);
        EditText account = modify.findViewById(R.id.et_company_bank_bumber);
        // Each empty field is checked in order: name, taxpayer number, bank, then account. Each
        // one is refilled before the next is cleared, so every toast names a single field.
        name.setText("");
        modify.findViewById(R.id.tv_keep).performClick();
        assertTrue(ShadowToast.showedToast("请填写单位名称"));
        name.setText("重庆鲜达餐饮连锁有限公司");
        number.setText("");
        modify.findViewById(R.id.tv_keep).performClick();
        assertTrue(ShadowToast.showedToast("请填写纳税人识别号"));
        number.setText("91500103MA5U8XJ99Z");
        bank.setText("");
        modify.findViewById(R.id.tv_keep).performClick();
        assertTrue(ShadowToast.showedToast("请填写开户银行"));
        bank.setText("招商银行重庆分行");
        account.setText("");
        modify.findViewById(R.id.tv_keep).performClick();
        assertTrue(ShadowToast.showedToast("请填写银行账号"));
        // None of the refused saves opened a confirm dialog.
        assertNull(ShadowDialog.getLatestDialog());
        account.setText("123909876543210");

        ((RadioButton) modify.findViewById(R.id.bu_billtype_general)).setChecked(true);
        ((Switch) modify.findViewById(R.id.switch_incoice)).setChecked(false);
        modify.findViewById(R.id.tv_keep).performClick();
        confirm("您确认保存?");
        ShopRule.idleUntil(modify::isFinishing);

        JsonObject saved = title(2);
        assertEquals("重庆鲜达餐饮连锁有限公司", saved.get("companyName").getAsString());
        assertEquals("91500103MA5U8XJ99Z", saved.get("taxpayerIdentificationNumber").getAsString());
        assertEquals("招商银行重庆分行", saved.get("bank").getAsString());
        assertEquals("PAPER", saved.get("invoiceType").getAsString());
        assertFalse(saved.get("isDefault").getAsBoolean());
        // Editing updates title 2 in place and adds no row.
        assertEquals(2, shopRule.shop.table("userInvoices").size());
    }
}
