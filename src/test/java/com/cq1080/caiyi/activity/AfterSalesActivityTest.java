/*
 * Drives the after-sales screens end to end under Robolectric against the shop held by ShopRule,
 * signed in as user 1 before each test. Helpers move the ViewPager2 of AfterSalesActivity to a
 * tab, either by setting the page or by tapping the tab. They then poll with ShopRule.idleUntil,
 * laying out the window on each pass, until the tab's list has loaded. The form, success, failure
 * and detail screens are built from the intents the host records as started. Tests edit rows of
 * the shop's afterSales table in place and pull a list down to make the screen fetch them again,
 * so an edit made after a load shows only after that refresh.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brirotia.grefreshview.RefreshView;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.mine.AfterSaleActivity;
import com.cq1080.caiyi.activity.mine.AfterSaleDetailActivity;
import com.cq1080.caiyi.activity.mine.ApplyFaileActivity;
import com.cq1080.caiyi.activity.mine.CommitSuccessActivity;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.activity.msg.MsgActivity;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.bean.AfterSale;
import com.cq1080.caiyi.databinding.ItemRvSaleBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** F1-F5: after-sales from the tabs of AfterSalesActivity (申请售后, 处理中, 申请记录) to the detail. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesActivityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    @Before
    public void signIn() {
        // Every test runs as user 1; the detail test relies on this when it hands request 3 to
        // user 2 and expects it not to be found.
        shopRule.signIn(1);
    }

    /**
     * Depth-first search that checks the view itself before its children, so it returns the first
     * match in child order, or null when the subtree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The tab's fragment, once the pager shows it. */
    private static Fragment show(AfterSalesActivity host, int position) {
        // Jumping without smooth scrolling leaves the pager idle at once. ViewPager2's
        // FragmentStateAdapter tags each fragment "f" plus its item id, which by default is the
        // position, and that is the tag looked up below.
        host.<ViewPager2>findViewById(R.id.vp).setCurrentItem(position, false);
        Fragment[] fragment = new Fragment[1];
        // Each pass lays out the decor view so the pager attaches the page, and the loop ends only
        // once the fragment exists and has created its view.
        ShopRule.idleUntil(() -> {
            ShopRule.layout(host.getWindow().getDecorView());
            fragment[0] = host.getSupportFragmentManager().findFragmentByTag("f" + position);
            return fragment[0] != null && fragment[0].getView() != null;
        });
        return fragment[0];
    }

    /** The tab's list once it holds count rows, laid out. */
    private static RecyclerView tab(AfterSalesActivity host, int position, int count) {
        // Both counts must match: the adapter count shows the data has arrived and the child count
        // shows every row is bound, so a count of 0 waits for a list that is empty in both.
        RecyclerView rv = find(show(host, position).getView(), RecyclerView.class);
        ShopRule.idleUntil(() -> {
            ShopRule.layout(host.getWindow().getDecorView());
            return rv.getAdapter().getItemCount() == count && rv.getChildCount() == count;
        });
        return rv;
    }

    /**
     * Taps the tab as a user does; its list once the pager has stopped and the list holds count rows.
     * The window lays it out at its own size: a layout forced at another size stalls the pager.
     */
    private static RecyclerView tap(AfterSalesActivity host, int position, int count) {
        // Clicking the tab's own view makes TabLayout scroll the pager smoothly, unlike show,
        // which jumps straight to the page.
        host.<TabLayout>findViewById(R.id.tab).getTabAt(position).view.performClick();
        RecyclerView[] rv = new RecyclerView[1];
        ShopRule.idleUntil(() -> {
            Fragment fragment = host.getSupportFragmentManager().findFragmentByTag("f" + position);
            rv[0] = fragment == null || fragment.getView() == null ? null : find(fragment.getView(), RecyclerView.class);
            // The pager must be idle again, and only a row count above zero is asked of the list
            // while the smooth scroll settles; an empty tab can never meet this, so tap needs a
            // count above zero.
            return host.<ViewPager2>findViewById(R.id.vp).getScrollState() == ViewPager2.SCROLL_STATE_IDLE
                    && rv[0] != null && rv[0].getAdapter().getItemCount() == count && rv[0].getChildCount() > 0;
        });
        return rv[0];
    }

    /** Pulls the tab's list down, which loads it again. */
    private static void pullDown(AfterSalesActivity host, int position) {
        // This only starts the refresh; callers poll afterwards for the reloaded rows.
        find(show(host, position).getView(), RefreshView.class).autoRefresh();
    }

    private AfterSalesActivity open() {
        // setup() takes the activity through create, start and resume, which starts the first
        // tab's load.
        AfterSalesActivity host = Robolectric.buildActivity(AfterSalesActivity.class).setup().get();
        assertEquals("退货售后", text(host.getWindow().getDecorView(), R.id.tv_title));
        return host;
    }

    private JsonObject afterSale(int id) {
        // Returns the live row in the shop table: adding a property to it changes what later
        // requests return.
        return shopRule.shop.row("afterSales", "id", id);
    }

    /** Order 2's last line is asked back too: nothing of it is left to return. */
    private void askOrderTwosLastLine() {
        // deepCopy leaves request 1's row untouched while the copy becomes request 4, in progress,
        // with its first line claiming order detail 4.
        JsonObject asked = afterSale(1).deepCopy();
        asked.addProperty("id", 4);
        asked.addProperty("afterSaleStatus", "PROCESSING");
        asked.getAsJsonArray("afterSaleDetails").get(0).getAsJsonObject().addProperty("orderDetailId", 4);
        shopRule.shop.table("afterSales").add(asked);
    }

    /** The form as the first order's 退货退款 opens it, laid out. */
    private AfterSaleActivity form(AfterSalesActivity host) {
        // Clicking the first order's button only records an intent; the form is built from that
        // intent, and the layout gives its line list children to read.
        tab(host, 0, 2).getChildAt(0).findViewById(R.id.tv_btn).performClick();
        AfterSaleActivity form = Robolectric.buildActivity(AfterSaleActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShopRule.layout(form.getWindow().getDecorView());
        return form;
    }

    @Test
    public void completedOrdersAreListedAndOnlyReturnableOnesOpenTheForm() {
        // Added before the host opens, so the first load already sees order 2 with nothing left to
        // return.
        askOrderTwosLastLine();

        AfterSalesActivity host = open();
        RecyclerView orders = tab(host, 0, 2);
        View first = orders.getChildAt(0);
        assertEquals("大米;食用油;饮用水", text(first, R.id.tv_name));
        assertEquals("已申请售后", text(first, R.id.tv_stu));
        assertEquals("退货退款", text(first, R.id.tv_btn));
        RecyclerView lines = first.findViewById(R.id.rv);
        assertEquals(3, lines.getChildCount());
        assertEquals("五常稻花香大米 25kg", text(lines.getChildAt(0), R.id.tv_name));
        assertEquals("交易数量 :2", text(lines.getChildAt(0), R.id.tv_num));

        View spent = orders.getChildAt(1);
        // The second order's button is dimmed, and its click starts nothing, which
        // getNextStartedActivity shows by returning null; each call also removes the intent it
        // returns.
        assertEquals(0.5f, spent.findViewById(R.id.tv_btn).getAlpha(), 0.01);
        spent.findViewById(R.id.tv_btn).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());

        first.findViewById(R.id.tv_btn).performClick();
        Intent form = shadowOf(host).getNextStartedActivity();
        assertEquals(AfterSaleActivity.class.getName(), form.getComponent().getClassName());
    }

    @Test
    public void aReturnRequestIsCheckedSubmittedAndNumbered() {
        AfterSaleActivity form = form(open());
        View root = form.getWindow().getDecorView();
        RecyclerView lines = form.findViewById(R.id.rv);
        assertEquals(3, lines.getChildCount());
        View rice = lines.getChildAt(0);
        View water = lines.getChildAt(2);

        // Submitting with nothing chosen fails the first check, on quantity, before the method or
        // reason are looked at.
        form.findViewById(R.id.tv_func).performClick();
        assertTrue(ShadowToast.showedToast("申请数量不能为0"));

        // The quantity stops at what was bought; only ticked lines count in the total.
        for (int i = 0; i < 3; i++) rice.findViewById(R.id.tv_add).performClick();
        // Three taps stop at 2, the quantity bought; the total stays 0 until the line is ticked,
        // then 2 × 268 gives 536.
        assertEquals("2", text(rice, R.id.tv_num));
        assertEquals("￥0.0", text(root, R.id.tv_total_money));
        ((CheckBox) rice.findViewById(R.id.rb)).setChecked(true);
        assertEquals("￥536.0", text(root, R.id.tv_total_money));

        form.findViewById(R.id.tv_func).performClick();
        assertTrue(ShadowToast.showedToast("请选择退还方式"));
        form.findViewById(R.id.ll_return_method).performClick();
        Dialog methods = ShadowDialog.getLatestDialog();
        RecyclerView options = methods.findViewById(R.id.rv_cancel_order);
        ShopRule.layout(options);
        // The second option carries a note about freight; picking it closes the dialog, names the
        // method and shows the address row.
        assertEquals("申请通过后需要和客服沟通具体运费", text(options.getChildAt(1), R.id.tv_note));
        options.getChildAt(1).performClick();
        assertFalse(methods.isShowing());
        assertEquals("厂家上门", text(root, R.id.tv_return_method));
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_address).getVisibility());

        form.findViewById(R.id.tv_func).performClick();
        assertTrue(ShadowToast.showedToast("请选择申请原因"));
        form.findViewById(R.id.ll_apply_reason).performClick();
        // The reasons come in a new Dialog, so this waits until the latest dialog is no longer the
        // methods one before reading it.
        ShopRule.idleUntil(() -> ShadowDialog.getLatestDialog() != methods);
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_cancel_order);
        ShopRule.layout(reasons);
        assertEquals(3, reasons.getChildCount());
        reasons.getChildAt(0).performClick();
        assertEquals("商品质量问题", text(root, R.id.tv_reason));

        // The factory calls at another address, picked from the address list.
        form.findViewById(R.id.rl_address).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(MyAddressActivity.class.getName(), pick.getComponent().getClassName());
        AddressBean address = new Gson().fromJson(shopRule.shop.row("addresses", "id", 2), AddressBean.class);
        // receiveResult hands the form the address as the picker's result, an AddressBean built by
        // Gson from the shop's address row 2.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", address));
        assertEquals("李师傅", text(root, R.id.tv_user_name));

        // One of the two bags is already being returned, so the shop refuses two.
        form.findViewById(R.id.tv_func).performClick();
        // The shop refuses because request 1 already holds one of the two bags; the table still
        // holds its three requests, so nothing was saved.
        ShopRule.idleUntil(() -> ShadowToast.showedToast("申请数量超过可退数量"));
        assertEquals(3, shopRule.shop.table("afterSales").size());

        // Rice drops to 1 bag at 268, and the ticked water line adds the other 108 of the 376
        // total.
        rice.findViewById(R.id.tv_sub).performClick();
        for (int i = 0; i < 3; i++) water.findViewById(R.id.tv_add).performClick();
        ((CheckBox) water.findViewById(R.id.rb)).setChecked(true);
        assertEquals("￥376.0", text(root, R.id.tv_total_money));
        ((TextView) form.findViewById(R.id.et_reason)).setText("米里有虫，水箱漏了");
        form.findViewById(R.id.tv_func).performClick();
        // The form finishes only once the shop has accepted the request.
        ShopRule.idleUntil(form::isFinishing);

        // The shop numbers the new request 4, after the three it already held, and stores the
        // chosen method, the picked address and the typed note.
        JsonObject request = afterSale(4);
        assertEquals("PROCESSING", request.get("afterSaleStatus").getAsString());
        assertEquals(376.0, request.get("price").getAsDouble(), 0.001);
        assertEquals("FACTORY_VISIT", request.get("returnMethod").getAsString());
        assertEquals("重庆市重庆市江北区观音桥步行街2号仓库", request.get("userAddress").getAsString());
        assertEquals("米里有虫，水箱漏了", request.get("reasonNoteDtail").getAsString());
        assertEquals(2, request.getAsJsonArray("afterSaleDetails").size());

        Intent done = shadowOf(form).getNextStartedActivity();
        // The success screen is built from the intent the form started; its text must quote the
        // number the shop stored.
        CommitSuccessActivity success = Robolectric.buildActivity(CommitSuccessActivity.class, done).setup().get();
        String number = request.get("number").getAsString();
        assertTrue(text(success.getWindow().getDecorView(), R.id.tv_conent).contains("服务单号" + number + "，"));
        success.binding.tvFunc.performClick();
        assertEquals(MsgActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTickedLinesWithAQuantityCountAndARedrawnListKeepsThem() {
        AfterSaleActivity form = form(open());
        View root = form.getWindow().getDecorView();
        RecyclerView lines = form.findViewById(R.id.rv);
        // A quantity on an unticked line and a ticked line of none ask for nothing.
        lines.getChildAt(0).findViewById(R.id.tv_add).performClick();
        ((CheckBox) lines.getChildAt(2).findViewById(R.id.rb)).setChecked(true);
        // Rice has a quantity of 1 but no tick, and water is ticked at 0, so no line qualifies and
        // the zero-quantity toast shows.
        form.findViewById(R.id.tv_func).performClick();
        assertEquals("申请数量不能为0", ShadowToast.getTextOfLatestToast());
        ((CheckBox) lines.getChildAt(0).findViewById(R.id.rb)).setChecked(true);
        // Ticking rice makes its 1 × 268 count.
        assertEquals("￥268.0", text(root, R.id.tv_total_money));

        // The list is drawn again: each line keeps its tick and quantity, counted once.
        lines.getAdapter().notifyDataSetChanged();
        // The layout rebinds the rows; rice still shows 1 and its tick, and one tap down brings
        // the total to 0, which would not happen if rebinding had added rice's 268 a second time.
        ShopRule.layout(root);
        View rice = lines.getChildAt(0);
        assertEquals("1", text(rice, R.id.tv_num));
        assertTrue(((CheckBox) rice.findViewById(R.id.rb)).isChecked());
        rice.findViewById(R.id.tv_sub).performClick();
        assertEquals("￥0.0", text(root, R.id.tv_total_money));
    }

    @Test
    public void aCardReboundToAnOrderWithNothingLeftOpensNoForm() {
        AfterSalesActivity host = open();
        RecyclerView orders = tab(host, 0, 2);
        // Claiming order 2's last line only after the cards are bound means the pull down must
        // rebind the existing second card.
        askOrderTwosLastLine();
        pullDown(host, 0);
        ShopRule.idleUntil(() -> {
            ShopRule.layout(host.getWindow().getDecorView());
            // Waits for the rebound card to dim rather than for a row count, which stays 2 across
            // the reload.
            return orders.getChildCount() == 2 && orders.getChildAt(1).findViewById(R.id.tv_btn).getAlpha() == 0.5f;
        });
        orders.getChildAt(1).findViewById(R.id.tv_btn).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aRecordReboundFromAFailureShowsItsOwnStatus() {
        AfterSalesActivity host = open();
        RecyclerView records = tab(host, 2, 3);
        // Request 2, shown as failed in row 1, turns into a success in the shop.
        afterSale(2).addProperty("afterSaleStatus", "SUCCESS");
        pullDown(host, 2);
        ShopRule.idleUntil(() -> {
            ShopRule.layout(host.getWindow().getDecorView());
            return text(records.getChildAt(1), R.id.tv_stu).equals("已退货退款");
        });
        assertEquals("", text(records.getChildAt(0), R.id.tv_stu));
        // Rows 1 and 2 must both carry the refunded color, so rebinding a row that showed a
        // failure replaces its failure color.
        for (int i = 1; i < 3; i++) {
            assertEquals(Color.parseColor("#35C9AF"), records.getChildAt(i).<TextView>findViewById(R.id.tv_stu).getCurrentTextColor());
        }
    }

    @Test
    public void requestsBeingProcessedShowTheirRefundAndOpenTheDetail() {
        AfterSalesActivity host = open();
        // Only request 3 is in progress, so the tab holds one row.
        RecyclerView processing = tab(host, 1, 1);
        View row = processing.getChildAt(0);
        assertEquals("服务单号:SH202611110003", text(row, R.id.tv_name));
        assertEquals("处理中", text(row, R.id.tv_stu));
        // The row's views are data-bound, so the row's binding gives the refund view directly.
        assertEquals("退款金额 : ￥268.0", DataBindingUtil.<ItemRvSaleBinding>getBinding(row).tvMoney.getText().toString());
        assertEquals("五常稻花香大米 25kg", text(row.<RecyclerView>findViewById(R.id.rv).getChildAt(0), R.id.tv_name));
        row.findViewById(R.id.tv_btn).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(AfterSaleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The request id goes to the detail as a string extra.
        assertEquals("3", detail.getStringExtra("id"));
    }

    @Test
    public void recordsShowEachOutcomeAndFollowTheShopsDecision() {
        AfterSalesActivity host = open();
        RecyclerView records = tab(host, 2, 3);
        // Row 0 is request 3, still in progress, whose status text is empty on this tab; row 1 is
        // request 2, failed; row 2 is request 1, refunded 55 on its one line.
        assertEquals("", text(records.getChildAt(0), R.id.tv_stu));
        TextView failed = records.getChildAt(1).findViewById(R.id.tv_stu);
        assertEquals("申请失败", failed.getText().toString());
        assertEquals(Color.parseColor("#FC2A1D"), failed.getCurrentTextColor());
        assertEquals("已退货退款", text(records.getChildAt(2), R.id.tv_stu));
        assertEquals("退款金额 : ￥55.0", text(records.getChildAt(2).<RecyclerView>findViewById(R.id.rv).getChildAt(0), R.id.tv_money));

        // A refunded record opens the detail by id, while a failed one opens ApplyFaileActivity
        // carrying the whole request as a Serializable extra.
        records.getChildAt(2).findViewById(R.id.tv_btn).performClick();
        assertEquals("1", shadowOf(host).getNextStartedActivity().getStringExtra("id"));
        records.getChildAt(1).findViewById(R.id.tv_btn).performClick();
        Intent failure = shadowOf(host).getNextStartedActivity();
        assertEquals(ApplyFaileActivity.class.getName(), failure.getComponent().getClassName());
        assertEquals("SH202611100002", ((AfterSale.ContentBean.AfterSaleBean) failure.getSerializableExtra("data")).getNumber());
        // Building the failure screen from that intent checks that it can show the request it was
        // handed.
        assertTrue(Robolectric.buildActivity(ApplyFaileActivity.class, failure).setup().get()
                .getWindow().getDecorView().isShown());

        // The shop accepts the request being processed; a pull down shows it done and gone from 处理中.
        afterSale(3).addProperty("afterSaleStatus", "SUCCESS");
        // Request 3 gets a completion time along with its success before the records are reloaded.
        afterSale(3).addProperty("completeTime", System.currentTimeMillis());
        pullDown(host, 2);
        ShopRule.idleUntil(() -> {
            ShopRule.layout(host.getWindow().getDecorView());
            return text(records.getChildAt(0), R.id.tv_stu).equals("已退货退款");
        });
        // The processing tab keeps its old row until it too is pulled down; tab then waits for an
        // empty list.
        pullDown(host, 1);
        tab(host, 1, 0);
    }

    @Test
    public void processingThenRecordsEachLoadWhenTapped() {
        AfterSalesActivity host = open();
        // Tapping processing and then records, and the reverse in the next test, checks that each
        // tab loads on its first visit whichever way the pager scrolled; row 0 of the records is
        // request 3.
        tap(host, 1, 1);
        assertEquals("服务单号:SH202611110003", text(tap(host, 2, 3).getChildAt(0), R.id.tv_name));
    }

    @Test
    public void recordsThenProcessingEachLoadWhenTapped() {
        AfterSalesActivity host = open();
        tap(host, 2, 3);
        assertEquals("服务单号:SH202611110003", text(tap(host, 1, 1).getChildAt(0), R.id.tv_name));
    }

    @Test
    public void theDetailShowsTheRefundAndCopiesTheNumber() {
        // The detail takes the request id as a string extra; the same intent is reused below with
        // id 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleDetailActivity.class).putExtra("id", "1");
        AfterSaleDetailActivity detail = Robolectric.buildActivity(AfterSaleDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // The order number arrives from the shop after the screen opens, so this waits for it
        // before reading the other fields.
        ShopRule.idleUntil(() -> text(root, R.id.tv_order_id).equals("SH202610170001"));
        assertEquals("售后详情", text(root, R.id.tv_title));
        assertEquals("退还金额55.0", text(root, R.id.tv_return_money));
        assertEquals("￥55.0", text(root, R.id.tv_money));
        assertEquals("自动送回", text(root, R.id.tv_method));
        // Expected times are formatted with DateUtil.transformDateNoS rather than written out, so
        // they follow whatever pattern and zone it applies.
        assertEquals(com.cq1080.caiyi.utils.DateUtil.transformDateNoS(1792200000000L), text(root, R.id.tv_apply_time));
        assertEquals(com.cq1080.caiyi.utils.DateUtil.transformDateNoS(1792400000000L), text(root, R.id.tv_back_time));
        ShopRule.layout(root);
        assertEquals("香蕉 10kg", text(detail.<RecyclerView>findViewById(R.id.rv).getChildAt(0), R.id.tv_name));

        detail.findViewById(R.id.tv_copy).performClick();
        assertTrue(ShadowToast.showedToast("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the order number into the system clipboard as the first item of its
        // clip.
        assertEquals("SH202610170001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Not yet refunded: no credited time. Another user's request is not found.
        intent.putExtra("id", "3");
        AfterSaleDetailActivity processing = Robolectric.buildActivity(AfterSaleDetailActivity.class, intent).setup().get();
        ShopRule.idleUntil(() -> text(processing.getWindow().getDecorView(), R.id.tv_order_id).equals("SH202611110003"));
        // Request 3 has no completion, so the credited-time row is gone.
        assertEquals(View.GONE, processing.findViewById(R.id.ll_back_time).getVisibility());
        afterSale(3).addProperty("userId", 2);
        // Handing request 3 to user 2 makes the shop refuse it to the signed-in user 1, and the
        // screen reports this with a toast.
        Robolectric.buildActivity(AfterSaleDetailActivity.class, intent).setup();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("售后单不存在"));
    }
}
