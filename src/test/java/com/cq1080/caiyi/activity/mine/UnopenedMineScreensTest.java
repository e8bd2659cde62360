/*
 * Starts activity/mine screens straight from an Intent, built by Robolectric, and checks what each
 * shows. Two of the tests also press the title bar's left icon and expect the screen to finish,
 * and one follows a button to the next screen. The replenishment test builds an order with Gson
 * and passes it as the data extra.
 */
package com.cq1080.caiyi.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.bean.MyOrderDetails;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Step 18: the screens of activity/mine that nothing in the app opens, each started by its Intent. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedMineScreensTest {

    private static String text(View root, int id) {
        // Looks views up from any root, so it also works on a window's decor view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void integralListFillsTheTitleBarsFrameAndClosesFromIt() {
        IntegralListActivity list = Robolectric.buildActivity(IntegralListActivity.class).setup().get();
        // After setup the container holds a single child, which the screen put into it.
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.container)).getChildCount());
        list.findViewById(R.id.iv_left).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void myBillWhitLimitShowsItsBillAndClosesFromTheTitleBar() {
        MyBillWhitLimitActivity bill = Robolectric.buildActivity(MyBillWhitLimitActivity.class).setup().get();
        // The bill page is the container's first child, and its first child is the title text.
        ViewGroup page = (ViewGroup) ((ViewGroup) bill.findViewById(R.id.container)).getChildAt(0);
        assertEquals("授信账单", ((TextView) page.getChildAt(0)).getText().toString());
        bill.findViewById(R.id.iv_left).performClick();
        assertTrue(bill.isFinishing());
    }

    @Test
    public void setPwdLeadsToIdentityVerify() {
        SetPwdActivity setPwd = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        // The next button starts identity verification; that screen is built from the same Intent
        // and must show its save button.
        setPwd.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(setPwd).getNextStartedActivity();
        assertEquals(IdentityVerifyActivity.class.getName(), next.getComponent().getClassName());
        IdentityVerifyActivity verify = Robolectric.buildActivity(IdentityVerifyActivity.class, next).setup().get();
        assertTrue(verify.findViewById(R.id.tv_save).isShown());
    }

    @Test
    public void replenishmentShowsTheOrdersContactAndOneRowALine() {
        // Gson builds the bean from JSON with a master record and two detail lines, the same shape
        // the screen expects in its data extra.
        MyOrderDetails order = new Gson().fromJson("{\"orderMaster\":{\"id\":7,\"userName\":\"王强\","
                + "\"userPhone\":\"13800000001\",\"userAddress\":\"重庆市渝中区解放碑步行街88号\"},\"orderDetails\":["
                + "{\"commodityId\":1,\"name\":\"东北珍珠米 10kg\",\"number\":2},"
                + "{\"commodityId\":2,\"name\":\"菜籽油 5L\",\"number\":1}]}", MyOrderDetails.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplenishmentActivity.class).putExtra("data", order);
        ReplenishmentActivity replenishment = Robolectric.buildActivity(ReplenishmentActivity.class, intent).setup().get();
        // The contact and title fields are read through the window's decor view.
        View root = replenishment.getWindow().getDecorView();
        assertEquals("补货", text(root, R.id.tv_title));
        assertEquals("王强", text(root, R.id.tv_user_name));
        assertEquals("13800000001", text(root, R.id.tv_user_phone));
        assertEquals("重庆市渝中区解放碑步行街88号", text(root, R.id.tv_user_address));
        RecyclerView rv = replenishment.findViewById(R.id.rv);
        // The RecyclerView has to be laid out before its rows exist as child views.
        ShopRule.layout(rv);
        // One row per order detail line: two lines give two children.
        assertEquals(2, rv.getChildCount());
    }
}
