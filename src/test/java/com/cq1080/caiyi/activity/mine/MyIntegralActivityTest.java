/*
 * Tests the points screen, which adds a daily sign-in once per day and shows the week strip, and
 * the points-detail list with its type filter and a failed next page. User 2 is signed in. Both
 * activities load from the shop asynchronously, so each check waits with idleUntil before reading
 * text. The detail list is found by a depth-first search for the first RecyclerView, whose parent
 * is a SmartRefreshLayout.
 */
package com.cq1080.caiyi.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import shop.ShopServer;

/** J1 my points and daily sign-in, J2 points details. */
@RunWith(RobolectricTestRunner.class)
public class MyIntegralActivityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInAddsTheDailyPointsOncePerDay() {
        // signIn returns the user's row in the shop. The sign-in updates that same row, so its
        // integral is read directly afterwards.
        JsonObject user = shopRule.signIn(2);
        MyIntegralActivity activity = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // getValue runs from 1 for Monday to 7 for Sunday, so today - 1 indexes tvs1..tvs7.
        // Wednesday, for example, is 3 and uses tvs3.
        int today = LocalDate.now().getDayOfWeek().getValue();
        int todayCell = new int[]{R.id.tvs1, R.id.tvs2, R.id.tvs3, R.id.tvs4, R.id.tvs5, R.id.tvs6, R.id.tvs7}[today - 1];
        // Waits until the balance (80), today's status and the per-day reward "+5" have all
        // loaded.
        ShopRule.idleUntil(() -> text(root, R.id.tv_n1).equals("80") && !text(root, todayCell).isEmpty()
                && text(root, R.id.tv_sign_num).equals("+5"));
        assertEquals("周一", text(root, R.id.tv1));
        assertEquals("未签", text(root, todayCell));

        root.findViewById(R.id.tv_sign).performClick();
        // Signing in raises 80 to 85, and today's cell then reads "已签".
        ShopRule.idleUntil(() -> text(root, R.id.tv_n1).equals("85"));
        ShopRule.idleUntil(() -> text(root, todayCell).equals("已签"));
        assertEquals(85, user.get("integral").getAsInt());

        // A second sign-in the same day is refused and changes nothing.
        root.findViewById(R.id.tv_sign).performClick();
        // A second tap the same day is refused with a toast, and the balance stays at 85.
        ShopRule.idleUntil(() -> ShadowToast.showedToast("今日已签到"));
        assertEquals(85, user.get("integral").getAsInt());
    }

    @Test
    public void detailsListTheBillsAndFilterByType() {
        shopRule.signIn(2);
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        // tv_func records an Intent for the details screen, and the test builds that activity from
        // it.
        points.findViewById(R.id.tv_func).performClick();
        Intent next = shadowOf(points).getNextStartedActivity();
        IntegralDetailsActivity activity = Robolectric.buildActivity(IntegralDetailsActivity.class, next).setup().get();
        RecyclerView list = findRecycler(activity.findViewById(R.id.container));
        // Three bills: spending shows with a minus, earning with a plus.
        ShopRule.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        ShopRule.layout(list);
        assertEquals("兑换加厚防水围裙", text(list.getChildAt(0), R.id.bill_name));
        assertEquals("-60", text(list.getChildAt(0), R.id.tv_num));
        assertEquals("+40", text(list.getChildAt(1), R.id.tv_num));

        activity.findViewById(R.id.tv_type).performClick();
        // The type filter opens a PopupWindow, which is taken from the application shadow.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.rv_customer);
        ShopRule.layout(types);
        // Picking the second type reloads the list with the two bills that match, both earnings
        // here.
        types.getChildAt(1).findViewById(R.id.tl_title).performClick();
        ShopRule.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        ShopRule.layout(list);
        assertEquals("+40", text(list.getChildAt(0), R.id.tv_num));
        assertEquals("+100", text(list.getChildAt(1), R.id.tv_num));
    }

    /**
     * Depth-first, it returns the first RecyclerView under the view, or null if there is none.
     */
    static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFailedNextPageEndsTheLoadingFooter() {
        shopRule.signIn(2);
        IntegralDetailsActivity activity = Robolectric.buildActivity(IntegralDetailsActivity.class).setup().get();
        RecyclerView list = findRecycler(activity.findViewById(R.id.container));
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        // Waits for the first page and the end of its refresh before the handler is replaced, so
        // that only the next page fails.
        ShopRule.idleUntil(() -> list.getAdapter().getItemCount() == 3 && layout.getState() == RefreshState.None);
        shopRule.shop.on("GET", "app/user/personalCenter/integralBill", request -> {
            throw new ShopServer.Fail("服务器错误");
        });
        // The next page fails with a 500. The loading footer must end, and the state must go back
        // to None.
        layout.autoLoadMore();
        ShopRule.idleUntil(() -> shopRule.shop.log.contains("GET app/user/personalCenter/integralBill -> 500")
                && layout.getState() == RefreshState.None);
    }
}
