/*
 * Starts the screens in this package that the app never opens, each by its own Intent, and checks
 * what they show. Most go through showsItsLayoutWhileInFront. That helper asserts that the binding
 * root is the content view and that the root's first child is a title with the given text. It also
 * asserts that AppManager reports the screen as the front activity until it is destroyed.
 * MyBillActivity and IncoiceModifyActivity get their own checks: a loading bar and a title-bar
 * close for one, and a company section toggled by radio buttons for the other.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cq1080.caiyi.AppManager;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Step 18: the screens of this package that nothing in the app opens, each started by its Intent. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {

    /**
     * A screen that only shows its layout: its binding is the content, it heads its layout with the
     * title, and it is the app's front screen until it is destroyed.
     */
    private static void showsItsLayoutWhileInFront(Class<? extends BaseActivity<?>> type, String title) {
        ActivityController<? extends BaseActivity<?>> controller = Robolectric.buildActivity(type).setup();
        BaseActivity<?> screen = controller.get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The binding root must be the first child of android.R.id.content, which holds when the
        // binding's root is what the screen set as its content.
        assertSame(screen.binding.getRoot(), content.getChildAt(0));
        // The title is read as the first child of the binding root, so these layouts must keep a
        // TextView there.
        assertEquals(title, ((TextView) ((ViewGroup) screen.binding.getRoot()).getChildAt(0)).getText().toString());
        assertSame(screen, AppManager.getGlobleActivity());
        // Destroying the screen must clear or replace AppManager's front activity.
        controller.pause().stop().destroy();
        assertNotSame(screen, AppManager.getGlobleActivity());
    }

    @Test
    public void orderDetailPayment() {
        showsItsLayoutWhileInFront(OrderDetailPaymentActivity.class, "订单详情（待付款）");
    }

    @Test
    public void orderDetailReceive() {
        showsItsLayoutWhileInFront(OrderDetailReceiveActivity.class, "订单详情（待收货）");
    }

    @Test
    public void orderDetailSent() {
        showsItsLayoutWhileInFront(OrderDetailSentActivity.class, "订单详情（待发货）");
    }

    @Test
    public void applyAfterSales() {
        showsItsLayoutWhileInFront(ApplyAfterSalesActivity.class, "申请售后");
    }

    @Test
    public void afterSalesDetail() {
        showsItsLayoutWhileInFront(AfterSalesDetailActivity.class, "售后详情");
    }

    @Test
    public void myBillShowsItsLoadingBarAndClosesFromTheTitleBar() {
        MyBillActivity bill = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        assertTrue(bill.findViewById(R.id.tv_statistics).isShown());
        assertEquals(View.VISIBLE, bill.findViewById(R.id.loading).getVisibility());
        bill.findViewById(R.id.iv_left).performClick();
        assertTrue(bill.isFinishing());
    }

    @Test
    public void incoiceModifyShowsTheCompanySectionOnlyForACompany() {
        IncoiceModifyActivity modify = Robolectric.buildActivity(IncoiceModifyActivity.class).setup().get();
        View company = modify.findViewById(R.id.ll_company);
        assertEquals(View.GONE, company.getVisibility());
        ((RadioButton) modify.findViewById(R.id.bu_billtype_company)).setChecked(true);
        assertEquals(View.VISIBLE, company.getVisibility());
        // Unlike InvoiceModifyActivity, the personal section stays and nothing is checked or saved.
        assertEquals(View.VISIBLE, modify.findViewById(R.id.ll_personal).getVisibility());
        modify.findViewById(R.id.tv_keep).performClick();
        assertEquals(null, ShadowToast.getLatestToast());
        ((RadioButton) ((ViewGroup) modify.findViewById(R.id.bu_billtype_company).getParent()).getChildAt(0)).setChecked(true);
        // Checking the first child of the radio group, the other bill type, hides the company
        // section again.
        assertEquals(View.GONE, company.getVisibility());
    }
}
