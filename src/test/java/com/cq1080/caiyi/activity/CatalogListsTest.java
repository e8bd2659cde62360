/*
 * Checks three product lists against the shop of ShopRule, signed in as user 1. The lists are
 * hotOrNewCommodityActivity in its hot and new modes, chosen by the titleName extra;
 * CustomActivity; and CategorySearchActivity, looked up by category name. The shared helpers wait
 * through ShopRule.idleUntil until a list's adapter holds the expected products and its
 * SmartRefreshLayout is back to idle, then lay the list out so rows can be read. Price ranges are
 * set through the popup window the range button opens. Sorting, filtering and loading more each
 * start a new load, so every step is followed by another wait.
 */
package com.cq1080.caiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.bean.CommodityBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** B4, B5, B7: the new/hot, exclusive and category product lists with their filters and sorts. */
@RunWith(RobolectricTestRunner.class)
public class CatalogListsTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    @Before
    public void signIn() {
        shopRule.signIn(1);
    }

    /** Waits until the list holds this many products, the first one named so (when given), and the refresh has ended. */
    static RecyclerView goods(Activity activity, int listId, int size, String first) {
        RecyclerView rv = activity.findViewById(listId);
        // The unchecked cast assumes the list is backed by RVBindingAdapter, whose data list gives
        // the first product's name without a laid-out row.
        RVBindingAdapter<CommodityBean.ContentBean> adapter = (RVBindingAdapter<CommodityBean.ContentBean>) rv.getAdapter();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Waiting for the refresh state to return to None keeps a check from passing on old data
        // while a load is still running; a null first skips the name check.
        ShopRule.idleUntil(() -> adapter.getItemCount() == size
                && (first == null || first.equals(adapter.getDataList().get(0).getName())) && refresh.getState() == RefreshState.None);
        ShopRule.layout(rv);
        return rv;
    }

    static String text(RecyclerView rv, int index, int id) {
        return ((TextView) rv.getChildAt(index).findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        // Robolectric records the latest popup shown anywhere in the application, which is the one
        // the last click opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void priceRange(Activity activity, String min, String max) {
        // Opening the popup on each call is what makes popup() return it; the right button
        // confirms the typed range.
        activity.findViewById(R.id.ll_price_scope).performClick();
        ((EditText) popup().getContentView().findViewById(R.id.et_min_price)).setText(min);
        ((EditText) popup().getContentView().findViewById(R.id.et_max_price)).setText(max);
        popup().getContentView().findViewById(R.id.price_bt_right).performClick();
    }

    @Test
    public void hotProductsFilterBySalesPriceRangeAndCategory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), hotOrNewCommodityActivity.class).putExtra("titleName", "热销产品");
        hotOrNewCommodityActivity activity = Robolectric.buildActivity(hotOrNewCommodityActivity.class, intent).setup().get();
        // The first page holds 10 products; loading more adds a second page for 14.
        goods(activity, R.id.rv_commodity, 10, "东北珍珠米 10kg");
        assertEquals("热销产品", ((TextView) activity.findViewById(R.id.tc_title)).getText().toString());
        RecyclerView chips = activity.findViewById(R.id.rv_category);
        ShopRule.layout(chips);
        // 9 category chips; the third shows a count of 3.
        assertEquals(9, chips.getAdapter().getItemCount());
        assertEquals("调味品", text(chips, 2, R.id.item_tv_categoryname));
        assertEquals("3", text(chips, 2, R.id.item_tv_categorynumber));
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        goods(activity, R.id.rv_commodity, 14, null);

        priceRange(activity, "20", "60");
        // The range from 20 to 60 reloads from the first page and narrows the list to 8.
        goods(activity, R.id.rv_commodity, 8, null);

        activity.findViewById(R.id.ll_shoptype).performClick();
        popup().getContentView().findViewById(R.id.rl_sales).performClick();
        assertEquals("销量", ((TextView) activity.findViewById(R.id.tv_shoptype)).getText().toString());
        goods(activity, R.id.rv_commodity, 8, "可乐 330ml*24");

        // The price sort goes descending first, then ascending.
        activity.findViewById(R.id.ll_price).performClick();
        // The first price click puts the highest price first, 59.90 within the 20 to 60 range, and
        // the second the lowest, 24.00.
        assertEquals("59.90", text(goods(activity, R.id.rv_commodity, 8, "东北珍珠米 10kg"), 0, R.id.goods_tv_money));
        activity.findViewById(R.id.ll_price).performClick();
        assertEquals("24.00", text(goods(activity, R.id.rv_commodity, 8, "饮用纯净水 4.5L*4"), 0, R.id.goods_tv_money));

        ShopRule.layout(chips);
        // Picking the chip reloads the list with one product, whose tap passes its id, 11, as the
        // commodityId string extra.
        chips.getChildAt(2).performClick();
        RecyclerView rv = goods(activity, R.id.rv_commodity, 1, "鸡精调味料 1kg");
        rv.getChildAt(0).findViewById(R.id.item).performClick();
        assertEquals("11", shadowOf(activity).getNextStartedActivity().getStringExtra("commodityId"));

        // A range that is not a number is refused and the list stays as it was.
        priceRange(activity, ".", "");
        // The refusal is a toast, and the one-product list stays as it was.
        ShopRule.idleUntil(() -> ShadowToast.showedToast("价格格式不正确"));
        goods(activity, R.id.rv_commodity, 1, null);
    }

    @Test
    public void newProductsListOnlyNewOnes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), hotOrNewCommodityActivity.class).putExtra("titleName", "新品产品");
        hotOrNewCommodityActivity activity = Robolectric.buildActivity(hotOrNewCommodityActivity.class, intent).setup().get();
        // The new mode lists 9 products and 8 chips, one chip fewer than the hot mode.
        goods(activity, R.id.rv_commodity, 9, "非转基因菜籽油 5L");
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.rv_category)).getAdapter().getItemCount());
    }

    @Test
    public void exclusiveProductsOpenTheirDetail() {
        // A product taken off sale is not listed.
        shopRule.shop.row("commodities", "id", 27).addProperty("publish", "DISABLE");
        CustomActivity activity = Robolectric.buildActivity(CustomActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_custom);
        // Commodity 27, taken off sale above, is left out, leaving 3; the second opens the detail
        // with id 25.
        ShopRule.idleUntil(() -> rv.getAdapter().getItemCount() == 3);
        ShopRule.layout(rv);
        assertEquals("定制LOGO矿泉水 350ml*24", text(rv, 0, R.id.text_content));
        assertEquals("88.00", text(rv, 1, R.id.tv_price));
        rv.getChildAt(1).findViewById(R.id.item_custom).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(commodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("25", detail.getStringExtra("commodityId"));
    }

    @Test
    public void aCategorysProductsPageSortAndFilterByPrice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategorySearchActivity.class)
                .putExtra("commodityCategoryName", "粮油调味");
        CategorySearchActivity activity = Robolectric.buildActivity(CategorySearchActivity.class, intent).setup().get();
        // The category's first page holds 10; loading more brings 12.
        goods(activity, R.id.rv_goods, 10, null);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        goods(activity, R.id.rv_goods, 12, "东北珍珠米 10kg");

        activity.findViewById(R.id.ll_price).performClick();
        // Sorting reloads from page one, so the list drops back to 10 with the highest price first
        // at 268.00; the second click reverses the order.
        assertEquals("268.00", text(goods(activity, R.id.rv_goods, 10, "五常稻花香大米 25kg"), 0, R.id.goods_tv_money));
        activity.findViewById(R.id.ll_price).performClick();
        goods(activity, R.id.rv_goods, 10, "精制食用盐 400g*10");

        priceRange(activity, "100", "");
        // A minimum of 100 with no maximum keeps 3 products, the first at 119.00.
        assertEquals("119.00", text(goods(activity, R.id.rv_goods, 3, "压榨花生油 5L"), 0, R.id.goods_tv_money));
        // Reopening the price popup shows the range in force.
        activity.findViewById(R.id.ll_price_scope).performClick();
        assertEquals("100", ((EditText) popup().getContentView().findViewById(R.id.et_min_price)).getText().toString());
        assertTrue(popup().isShowing());

        // A sub-category name lists only its own products.
        intent.putExtra("commodityCategoryName", "食用油");
        // The intent is reused with a sub-category name, and a fresh activity lists its 3
        // products.
        goods(Robolectric.buildActivity(CategorySearchActivity.class, intent).setup().get(), R.id.rv_goods, 3, null);
    }
}
