/*
 * Covers the keyword search screen and its results screen against the shop behind ShopRule.
 * searchActivity shows hot terms and swaps them for suggestions while the box holds text. It saves
 * each search started from a hot term, a suggestion or the search button into the Room
 * SearchHistory table on a pool thread, and history reads that table back. searchReasultActivity
 * lists goods for the term with category chips that filter them and are recounted on a new search
 * or a price range. The list and row helpers wait for an adapter to reach a size and lay it out,
 * so rows can be read and tapped by position.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.App;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.ThreadPool.ThreadPoolService;
import com.cq1080.caiyi.room.SearchHistory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** B8, B9: keyword search with hot terms, suggestions and Room history, then the filtered results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    @Before
    public void signIn() {
        shopRule.signIn(1);
    }

    /**
     * Reads the Room history straight from the DAO in the order it returns rows, which the
     * assertions treat as oldest first.
     */
    private static List<String> history() {
        List<String> terms = new ArrayList<>();
        for (SearchHistory h : App.mAppDatabase.SearchHistoryDao().loadAllSearchHistory()) terms.add(h.getHistory());
        return terms;
    }

    /**
     * Waits until the adapter holds exactly size items, then lays the list out; without the
     * layout, getChildAt finds no rows.
     */
    private static RecyclerView list(searchActivity activity, int id, int size) {
        RecyclerView rv = activity.findViewById(id);
        ShopRule.idleUntil(() -> rv.getAdapter().getItemCount() == size);
        ShopRule.layout(rv);
        return rv;
    }

    /** The text of a hot-term, history or suggestion row. */
    private static TextView row(RecyclerView rv, int index) {
        View item = rv.getChildAt(index);
        View text = item.findViewById(R.id.serach_tv);
        // Hot-term and history rows use one text id and suggestion rows another, so whichever is
        // found is the row's text.
        return (TextView) (text != null ? text : item.findViewById(R.id.item_search_now_tv));
    }

    @Test
    public void searchingSavesTheTermAndOpensTheResults() {
        ActivityController<searchActivity> controller = Robolectric.buildActivity(searchActivity.class).setup();
        searchActivity activity = controller.get();
        // Six hot terms load; tapping the second one opens the results for 矿泉水 and saves it as the
        // first history entry.
        RecyclerView hot = list(activity, R.id.rv_search, 6);
        assertEquals("大米", row(hot, 0).getText().toString());
        row(hot, 1).performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(searchReasultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("矿泉水", result.getStringExtra("searchName"));
        // Saving runs off the main thread, so the size is waited for rather than asserted at once.
        ShopRule.idleUntil(() -> history().size() == 1);

        // Suggestions replace the hot terms while the box holds text; one is tapped, then 搜索 with typed text.
        EditText box = activity.findViewById(R.id.et_search);
        box.setText("米");
        RecyclerView suggestions = list(activity, R.id.rv_search_now, 5);
        // The hot-term heading hides while suggestions show.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_hot).getVisibility());
        row(suggestions, 1).performClick();
        assertEquals("泰国香米 5kg", shadowOf(activity).getNextStartedActivity().getStringExtra("searchName"));
        ShopRule.idleUntil(() -> history().size() == 2);
        box.setText("酱油");
        activity.findViewById(R.id.bt_search).performClick();
        assertEquals("酱油", shadowOf(activity).getNextStartedActivity().getStringExtra("searchName"));
        ShopRule.idleUntil(() -> history().size() == 3);

        // Back on this screen with the box emptied, the history shows; an entry searches without being saved again.
        controller.pause().stop().start().resume();
        activity.findViewById(R.id.search_delete).performClick();
        RecyclerView saved = list(activity, R.id.rv_search_history, 3);
        assertEquals(View.VISIBLE, saved.getVisibility());
        row(saved, 0).performClick();
        assertEquals("矿泉水", shadowOf(activity).getNextStartedActivity().getStringExtra("searchName"));
        // The history entry tapped at index 0 is not saved again, so the three terms keep their
        // order with no duplicate.
        assertEquals("[矿泉水, 泰国香米 5kg, 酱油]", history().toString());
    }

    @Test
    public void historyKeepsTenTermsAndClearsOnlyWhenConfirmed() {
        // History is filled with ten terms, 词1 to 词10, before the screen opens.
        for (int i = 1; i <= 10; i++) {
            SearchHistory term = new SearchHistory();
            term.setHistory("词" + i);
            App.mAppDatabase.SearchHistoryDao().inserSearchHistory(term);
        }
        searchActivity activity = Robolectric.buildActivity(searchActivity.class).setup().get();
        list(activity, R.id.rv_search_history, 10);

        // An empty box searches nothing.
        activity.findViewById(R.id.bt_search).performClick();
        // With no term, no intent is started and nothing is saved.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.et_search)).setText("可乐");
        activity.findViewById(R.id.bt_search).performClick();
        ShopRule.idleUntil(() -> history().contains("可乐"));
        // Saving an eleventh term drops the oldest, 词1, so ten remain with 词2 first.
        assertEquals(10, history().size());
        assertEquals("词2", history().get(0));

        activity.findViewById(R.id.iv_delete).performClick();
        assertEquals("是否确定清空搜索历史 ？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_centre_title)).getText().toString());
        // The negative button leaves the history as it was; only the positive one clears it, after
        // which the history block hides.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_centre_negative).performClick();
        assertEquals(10, history().size());
        activity.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_centre_positive).performClick();
        assertEquals(0, history().size());
        ShopRule.idleUntil(() -> activity.findViewById(R.id.rl_history).getVisibility() == View.GONE);
    }

    @Test
    public void resultsFilterByCategoryAndANewSearchDropsTheCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), searchReasultActivity.class).putExtra("searchName", "油");
        searchReasultActivity activity = Robolectric.buildActivity(searchReasultActivity.class, intent).setup().get();
        CatalogListsTest.goods(activity, R.id.rv_goods, 4, "非转基因菜籽油 5L");
        RecyclerView chips = activity.findViewById(R.id.rv_category);
        // Laid out so the chip rows exist for getChildAt and the text lookups.
        ShopRule.layout(chips);
        assertEquals(2, chips.getAdapter().getItemCount());
        assertEquals("调味品", CatalogListsTest.text(chips, 1, R.id.item_tv_categoryname));
        // Tapping the second chip narrows the four oil results to the single 调味品 item, whose row
        // opens the product with id 8.
        chips.getChildAt(1).performClick();
        RecyclerView rv = CatalogListsTest.goods(activity, R.id.rv_goods, 1, "特级生抽酱油 1.9L");
        rv.getChildAt(0).findViewById(R.id.item).performClick();
        assertEquals("8", shadowOf(activity).getNextStartedActivity().getStringExtra("commodityId"));

        // Spaces typed in the box are dropped; an empty box searches nothing.
        EditText box = activity.findViewById(R.id.tv_search_name);
        box.setText(" 大 米 ");
        // The box strips spaces as they are typed, so " 大 米 " reads "大米".
        assertEquals("大米", box.getText().toString());
        activity.findViewById(R.id.bt_search).performClick();
        CatalogListsTest.goods(activity, R.id.rv_goods, 4, "东北珍珠米 10kg");
        assertEquals("4", CatalogListsTest.text(chips, 0, R.id.item_tv_categorynumber));
        // The search also raises that hot term's count in the shop's hotSearches table.
        assertEquals(16, shopRule.shop.row("hotSearches", "content", "大米").get("count").getAsInt());

        // Clearing the box and tapping search does nothing, and the later search for 苹果 is not
        // held to the chip chosen earlier.
        activity.findViewById(R.id.search_delete).performClick();
        activity.findViewById(R.id.bt_search).performClick();
        box.setText("苹果");
        activity.findViewById(R.id.bt_search).performClick();
        CatalogListsTest.goods(activity, R.id.rv_goods, 1, "红富士苹果 5kg");
        // Three category-statistics requests are expected, one each for 油, 大米 and 苹果; the empty
        // search adds none.
        assertEquals(3, shopRule.shop.log.stream().filter(line -> line.contains("commodityCategoryStatistics")).count());
    }

    @Test
    public void aSavedTermReachesTheHistoryListOnTheMainThread() throws Exception {
        searchActivity activity = Robolectric.buildActivity(searchActivity.class).setup().get();
        RecyclerView hot = list(activity, R.id.rv_search, 6);
        // Fetched before the tap so that its adapter count can be checked before the main looper
        // runs again.
        RecyclerView saved = activity.findViewById(R.id.rv_search_history);
        row(hot, 1).performClick();
        ThreadPoolService.getThread().submit(() -> { }).get(); // the pool has saved the term
        assertEquals(1, history().size());
        assertEquals(0, saved.getAdapter().getItemCount()); // the list its adapter reads is not changed from the pool
        // The history list fills only once the main looper idles, not when the pool thread saves
        // the term.
        ShopRule.idleUntil(() -> saved.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aPriceRangeRecountsTheCategoriesToo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), searchReasultActivity.class).putExtra("searchName", "油");
        searchReasultActivity activity = Robolectric.buildActivity(searchReasultActivity.class, intent).setup().get();
        CatalogListsTest.goods(activity, R.id.rv_goods, 4, null);
        // A lower bound of 70 with no upper bound leaves two of the four goods.
        CatalogListsTest.priceRange(activity, "70", "");
        CatalogListsTest.goods(activity, R.id.rv_goods, 2, null);
        // After the range only one chip remains, 食用油, counting both goods that are left.
        RecyclerView chips = ShopRule.layout((RecyclerView) activity.findViewById(R.id.rv_category));
        assertEquals(1, chips.getAdapter().getItemCount());
        assertEquals("食用油", CatalogListsTest.text(chips, 0, R.id.item_tv_categoryname));
        assertEquals("2", CatalogListsTest.text(chips, 0, R.id.item_tv_categorynumber));
    }
}
