/*
 * Covers the favourites screen: opening a product, the off-shelf badge, manage mode with per-row
 * and select-all selection, deletion across loaded pages, and a failed load. Tests seed the shop's
 * "userCollects" table directly, open MyCollectActivity, and then find its RecyclerView, whose
 * parent is the SmartRefreshLayout. The list field is shared by the helpers and must be set before
 * settled, row or loadMore is called. Waits go through settled so that no action starts while a
 * refresh is still finishing, and deletions are checked against the table through collected().
 */
package com.cq1080.caiyi.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.commodityDetailActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shop.ShopServer;

/** C10: the favourites list: open a product, manage, select, select all, delete. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Assigned by each test after the activity is built, and null before that.
     */
    private RecyclerView list;

    /**
     * Depth-first, it returns the first RecyclerView under the view, or null if there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list's refresh is over (a new refresh is ignored while the last one still finishes). */
    private boolean settled(int size) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() == size
                && ((SmartRefreshLayout) list.getParent()).getState() == RefreshState.None;
    }

    /**
     * Lays out first so that the child at this index exists.
     */
    private View row(int position) {
        ShopRule.layout(list);
        return list.getChildAt(position);
    }

    /**
     * Unlike the address test's helper, this one ignores visibility and appends every TextView's
     * text into the caller's list.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /**
     * Commodity ids of the favourites still in the table, in table order.
     */
    private List<Integer> collected() {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject row : ShopServer.rows(shopRule.shop.table("userCollects"))) ids.add(row.get("commodityId").getAsInt());
        return ids;
    }

    /**
     * Adds a favourite for user 1 straight into the shop's table, with the next id the shop hands
     * out, without going through the UI.
     */
    private void collect(int commodityId) {
        JsonObject row = new JsonObject();
        row.addProperty("id", shopRule.shop.nextId("userCollects"));
        row.addProperty("userId", 1);
        row.addProperty("commodityId", commodityId);
        shopRule.shop.table("userCollects").add(row);
    }

    private void loadMore(int size) {
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        ShopRule.idleUntil(() -> settled(size));
    }

    private void confirmDelete(MyCollectActivity activity) {
        activity.findViewById(R.id.tv_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您确认删除这些收藏?", ((TextView) ask.findViewById(R.id.tv_centre_title)).getText().toString());
        ask.findViewById(R.id.tv_centre_positive).performClick();
    }

    /** Favourites of the rice (1) and the water (3, taken off the shelf), opened and loaded. */
    private MyCollectActivity openRiceAndOffShelfWater() {
        // Only two favourites are added here, yet the list settles at three, so the shop already
        // holds one more for this user.
        shopRule.signIn(1);
        collect(1);
        collect(3);
        // Commodity 3 gets publish DISABLE, which the list shows as off-shelf.
        shopRule.shop.row("commodities", "id", 3).addProperty("publish", "DISABLE");
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        list = findList(activity.findViewById(R.id.container));
        ShopRule.idleUntil(() -> settled(3));
        return activity;
    }

    @Test
    public void favouritesOpenTheProductAndCanBeDeletedInManageMode() {
        MyCollectActivity activity = openRiceAndOffShelfWater();
        TextView manage = activity.findViewById(R.id.tv_func);
        assertEquals("管理", manage.getText().toString());

        // Newest first: the off-shelf water (badge, no tap), then the rice, then the oil.
        assertTrue(texts(row(0), new ArrayList<>()).contains("天然矿泉水 550ml*24"));
        // The off-shelf row shows the badge, and tapping it starts nothing.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_commodity_disable).getVisibility());
        row(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(texts(row(1), new ArrayList<>()).contains("东北珍珠米 10kg"));
        row(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(commodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The commodity id travels as a String extra.
        assertEquals("1", detail.getStringExtra("commodityId"));

        // Manage mode: a tap no longer opens; nothing selected means no dialog.
        manage.performClick();
        assertEquals("完成", manage.getText().toString());
        // Lays the list out so that the third row exists before the wait below.
        row(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the rows' bindings apply on the next frame
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.iv_select).getVisibility());
        row(2).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Counts the shown dialogs so the test can prove that delete with nothing selected adds
        // none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.findViewById(R.id.tv_delete).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // Ticks the rice and the oil, so the delete leaves only commodity 3.
        row(1).findViewById(R.id.iv_select).performClick();
        row(2).findViewById(R.id.iv_select).performClick();
        confirmDelete(activity);
        ShopRule.idleUntil(() -> ShadowToast.showedToast("删除成功"));
        assertEquals(List.of(3), collected());
        // The list reloads after a delete, and the test waits for it to settle at one row before
        // select all.
        ShopRule.idleUntil(() -> settled(1));

        activity.findViewById(R.id.tv_select_all).performClick();
        confirmDelete(activity);
        ShopRule.idleUntil(() -> collected().isEmpty());
        ShopRule.idleUntil(() -> settled(0));
        // Emptying the list does not close the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void selectAllAndDeleteCoverEveryPageLoaded() {
        shopRule.signIn(1);
        // Eleven added here plus the one already stored make twelve, two more than a page holds.
        for (int commodityId = 4; commodityId <= 14; commodityId++) collect(commodityId); // twelve in all, ten a page
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        list = findList(activity.findViewById(R.id.container));
        ShopRule.idleUntil(() -> settled(10));
        activity.findViewById(R.id.tv_func).performClick();

        // A row of the first page, ticked before the second page loads, is deleted.
        row(0).findViewById(R.id.iv_select).performClick();
        // Loads page two (12 rows in all). The tick set on row 0 beforehand must survive it.
        loadMore(12);
        confirmDelete(activity);
        // Exactly one favourite goes, and it is 14, the newest.
        ShopRule.idleUntil(() -> collected().size() == 11);
        assertFalse(collected().contains(14));

        // After the delete the list reloads only its first page of ten, so the rest is loaded
        // again (11) before select all.
        ShopRule.idleUntil(() -> settled(10));
        loadMore(11);
        activity.findViewById(R.id.tv_select_all).performClick();
        confirmDelete(activity);
        // Select all covers both pages, so every favourite is deleted.
        ShopRule.idleUntil(() -> collected().isEmpty());
    }

    @Test
    public void aFailedFirstLoadLeavesManageSelectAllAndDeleteWorking() {
        shopRule.signIn(1);
        // Every favourites load now fails, and the shop logs it as a 500.
        shopRule.shop.on("GET", "app/user/personalCenter/userCollect", request -> {
            throw new ShopServer.Fail("服务器错误");
        });
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        list = findList(activity.findViewById(R.id.container));
        // settled(0) needs an adapter with no items and the refresh state back at None after the
        // failure.
        ShopRule.idleUntil(() -> shopRule.shop.log.contains("GET app/user/personalCenter/userCollect -> 500") && settled(0));
        activity.findViewById(R.id.tv_func).performClick();
        activity.findViewById(R.id.tv_select_all).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        // Select all and delete on an empty list keep the screen in manage mode.
        assertEquals("完成", ((TextView) activity.findViewById(R.id.tv_func)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReusedRowShowsItsOwnItemsOverlayAndTap() {
        MyCollectActivity activity = openRiceAndOffShelfWater();
        // Holders of the water row (position 0) and the rice row (position 1).
        RecyclerView.ViewHolder water = list.getChildViewHolder(row(0));
        RecyclerView.ViewHolder rice = list.getChildViewHolder(row(1));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(water, 1);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(rice, 0);
        // After each holder is rebound to the other's position, the badge follows the item. The
        // old water holder now shows the rice without the badge and the old rice holder shows it,
        // so binding sets the visibility both ways.
        assertEquals(View.GONE, water.itemView.findViewById(R.id.iv_commodity_disable).getVisibility());
        assertEquals(View.VISIBLE, rice.itemView.findViewById(R.id.iv_commodity_disable).getVisibility());
        rice.itemView.performClick(); // now the off-shelf water
        assertNull(shadowOf(activity).getNextStartedActivity());
        water.itemView.performClick(); // now the rice
        // The tap uses the item bound last, so the commodity id is the rice's "1".
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("commodityId"));
    }
}
