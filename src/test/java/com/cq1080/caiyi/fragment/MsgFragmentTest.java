/*
 * Drives the Messages tab of HomeAcitvity against the ShopRule shop. It checks the latest
 * customer-service message header, the notice list with its unread dots, marking all notices read,
 * and opening a notice's detail. The field home is shared: messagesTab replaces it for each user,
 * and tab() looks up the Messages fragment in whatever activity it currently holds. View lookups
 * search the view tree depth-first, because the notice list is nested inside a container.
 */
package com.cq1080.caiyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.HomeAcitvity;
import com.cq1080.caiyi.activity.mine.MsgDetailActivity;
import com.cq1080.caiyi.utils.DateUtil;
import com.cq1080.caiyi.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** K1 the Messages tab, K2 mark all notices read, K3 open a notice. */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Set by messagesTab and read by tab(); a second messagesTab call switches later lookups to
     * the new activity.
     */
    private HomeAcitvity home;

    /** The Messages tab of a signed-in user's home screen, once its notices have loaded. */
    private MsgFragment messagesTab(int userId, int notices) {
        JsonObject user = shopRule.signIn(userId);
        // The user's imGroupId is stored in SPUtil before the screen is built, so the tab can show
        // that group's latest message.
        SPUtil.setString("imGroupId", user.get("imGroupId").getAsString());
        home = Robolectric.buildActivity(HomeAcitvity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottomTabView)).getChildAt(2).performClick();
        // The fragment, its list and the notice count can each still be missing, so all three are
        // rechecked on every poll.
        ShopRule.idleUntil(() -> tab() != null && list(tab()) != null && list(tab()).getAdapter().getItemCount() == notices);
        ShopRule.layout(list(tab()));
        return tab();
    }

    /**
     * Fragments without a view are skipped, so this returns only a Messages tab that has been
     * created and is showing content; otherwise it returns null.
     */
    private MsgFragment tab() {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MsgFragment && fragment.getView() != null) return (MsgFragment) fragment;
        }
        return null;
    }

    private static RecyclerView list(MsgFragment tab) {
        View container = tab.getView().findViewById(R.id.container);
        return find(container);
    }

    /**
     * Depth-first search that returns the first RecyclerView met, or null if there is none under
     * the view.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * True if any TextView at or below the view shows exactly this text; partial matches do not
     * count.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * The dot view is visible only for unread notices.
     */
    private static boolean unreadDot(View row) {
        return row.findViewById(R.id.imageView5).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theTabShowsTheLatestCustomerServiceMessageAndTheNotices() {
        MsgFragment tab = messagesTab(1, 3);
        View view = tab.getView();
        ShopRule.idleUntil(() -> text(view, R.id.tv_content).equals("好的，已为您安排优先配送。"));
        assertEquals("官方客服", text(view, R.id.tv_name));
        // The expected time is formatted with the app's own DateUtil, so the check does not depend
        // on the test machine's locale or zone.
        assertEquals(DateUtil.transformDateNoS(1796439720000L), text(view, R.id.tv_time));
        RecyclerView list = list(tab);
        assertTrue(shows(list.getChildAt(0), "系统维护通知"));
        assertEquals("12月20日凌晨2:00-4:00系统维护", text(list.getChildAt(0), R.id.textView13));
        assertTrue(unreadDot(list.getChildAt(0)));
        // The third notice has already been read, so it has no dot.
        assertFalse(unreadDot(list.getChildAt(2)));

        // The header names a card by its kind; the header opens the chat.
        MsgFragment other = messagesTab(2, 1);
        ShopRule.idleUntil(() -> text(other.getView(), R.id.tv_content).equals("订单信息"));
        other.getView().findViewById(R.id.cl_msg).performClick();
        // The chat screen is checked by its class name string, without referencing the class.
        assertEquals("com.cq1080.caiyi.activity.msg.MsgActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearMarksAllReadOnlyWhenSomethingIsUnread() {
        MsgFragment tab = messagesTab(1, 3);
        tab.getView().findViewById(R.id.tv_clear).performClick();
        // Waits for the mark-all request and for a second fetch of the notice list, meaning the
        // list was reloaded after marking.
        ShopRule.idleUntil(() -> shopRule.shop.log.contains("POST app/user/personalCenter/isReadAllTure -> 200")
                && shopRule.shop.log.stream().filter(l -> l.startsWith("GET app/user/personalCenter/userSystemInformation ")).count() == 2);
        RecyclerView list = list(tab);
        // The layout runs on each poll, so the rows are rebound from the reloaded data before
        // their dots are read.
        ShopRule.idleUntil(() -> {
            ShopRule.layout(list);
            return !unreadDot(list.getChildAt(0)) && !unreadDot(list.getChildAt(1));
        });
        assertTrue(shopRule.shop.row("notices", "id", 2).get("read").getAsBoolean());

        // Nothing unread: the list is not reloaded.
        tab.getView().findViewById(R.id.tv_clear).performClick();
        // The second tap is expected to check for unread notices again, which makes two
        // isReadInformation requests in total.
        ShopRule.idleUntil(() -> shopRule.shop.log.stream().filter(l -> l.startsWith("GET app/user/personalCenter/isReadInformation")).count() == 2);
        // Waits 300 ms of wall time so that a mark-all request wrongly sent now would show up in
        // the log before the count.
        long until = System.currentTimeMillis() + 300;
        ShopRule.idleUntil(() -> System.currentTimeMillis() > until);
        assertEquals(1, shopRule.shop.log.stream().filter(l -> l.startsWith("POST app/user/personalCenter/isReadAllTure")).count());
    }

    @Test
    public void aNoticeOpensItsDetailAndIsRead() {
        MsgFragment tab = messagesTab(1, 3);
        // The second row holds notice 2, which starts out unread.
        View row = list(tab).getChildAt(1);
        row.performClick();
        // The dot clears as soon as the row is tapped, before the detail screen is even built.
        ShopRule.idleUntil(() -> !unreadDot(row));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MsgDetailActivity.class.getName(), next.getComponent().getClassName());
        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class, next).setup().get();
        ShopRule.idleUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_msg_title).equals("积分商城上新"));
        assertEquals("积分商城新上架不锈钢保温杯、家用刀具三件套，欢迎使用积分兑换。", text(detail.getWindow().getDecorView(), R.id.tv_msg_content));
        // Reading the shop's own row shows that the read state reached the server, not just the
        // list row.
        assertTrue(shopRule.shop.row("notices", "id", 2).get("read").getAsBoolean());

        // Another user's notice is not shown.
        Robolectric.buildActivity(MsgDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), MsgDetailActivity.class)
                .putExtra("id", 4)).setup();
        ShopRule.idleUntil(() -> ShadowToast.showedToast("消息不存在"));
    }
}
