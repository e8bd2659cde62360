/*
 * Exercises HomeAcitvity's Home and Category tabs against the ShopRule shop. The home page loads a
 * paged product grid, re-sorts it by sales, scrolls back to the top and opens product, new, custom
 * and search screens. Banners open a list, the hot page, a web link or HTML text. The tests also
 * cover searching categories, banners that are answered twice, and cards that are rebound. Helpers
 * sign a user in, wait for a grid to settle, lay it out, and tap banners through the banner's own
 * adapter.
 */
package com.cq1080.caiyi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ShopRule;
import com.cq1080.caiyi.activity.CategorySearchActivity;
import com.cq1080.caiyi.activity.CommodittListActivity;
import com.cq1080.caiyi.activity.CustomActivity;
import com.cq1080.caiyi.activity.HomeAcitvity;
import com.cq1080.caiyi.activity.commodityDetailActivity;
import com.cq1080.caiyi.activity.hotOrNewCommodityActivity;
import com.cq1080.caiyi.activity.mine.WebActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B1, B2, B3, B6, B10: the Home and Category tabs of HomeAcitvity and what their banners open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Rule
    public ShopRule shopRule = new ShopRule();

    /**
     * Signs the user in before the activity exists, so the first requests already carry that user.
     * setup() runs the activity through create, start, resume and visible.
     */
    private HomeAcitvity home(int userId) {
        shopRule.signIn(userId);
        return Robolectric.buildActivity(HomeAcitvity.class).setup().get();
    }

    /**
     * The index is a child position on screen, not an adapter position. It is only meaningful
     * after a layout pass, with the first card at index 0.
     */
    static String cardTitle(RecyclerView rv, int index) {
        return ((TextView) rv.getChildAt(index).findViewById(R.id.goods_title)).getText().toString();
    }

    /**
     * Waits until the adapter holds exactly size items and the refresh layout has gone back to
     * None, meaning no refresh or load-more is still running. It then lays the fragment out so
     * that child views exist.
     */
    private static RecyclerView grid(Fragment fragment, int size) {
        RecyclerView rv = fragment.getView().findViewById(R.id.recycler_view);
        // The refresh state is part of the wait because the item count alone can match while a
        // load is still in progress.
        ShopRule.idleUntil(() -> rv.getAdapter().getItemCount() == size
                && ((SmartRefreshLayout) fragment.getView().findViewById(R.id.refresh_layout)).getState() == RefreshState.None);
        ShopRule.layout(fragment.getView());
        return rv;
    }

    /**
     * autoLoadMore triggers the same load-more path that a user's pull would, and grid then waits
     * for the larger count.
     */
    private static void loadMore(Fragment fragment) {
        ((SmartRefreshLayout) fragment.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
    }

    /** Taps the banner at this index as the banner's own adapter draws it. */
    private static void tapBanner(Banner banner, int index) {
        // The banner's adapter positions are one ahead of the real banner index, so real index 0
        // is bound at position 1.
        BannerAdapter adapter = banner.getAdapter();
        // A fresh holder is created and bound off screen, so the click handler the adapter sets
        // for that position fires without laying the banner out.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(banner.getContext()), 0);
        adapter.onBindViewHolder(holder, index + 1);
        holder.itemView.performClick();
    }

    @Test
    public void homeShowsRecommendedProductsPagedAndSortedBySales() {
        // User 1 gets the plain HomeFragment, while user 2 in the next test gets
        // SpecialHomeFragment under the same "home" tag.
        HomeAcitvity activity = home(1);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(fragment instanceof HomeFragment);
        RecyclerView rv = grid(fragment, 10);
        assertEquals("东北珍珠米 10kg", cardTitle(rv, 0));
        // Before the sales sort, the grid shows the old-price field for the first product.
        assertEquals("69.90", ((TextView) rv.getChildAt(0).findViewById(R.id.goods_tv_old_money)).getText().toString());

        loadMore(fragment);
        // The second page adds 7 products, so the grid grows from 10 to 17.
        rv = grid(fragment, 17);

        // Dragging the grid up past a third of the display shows the back-to-top button, which scrolls back.
        NestedScrollView scroll = fragment.getView().findViewById(R.id.scroll_view);
        View top = fragment.getView().findViewById(R.id.but_return);
        // Two scrollTo calls give the scroll listener two changes, the second moving from 300 to
        // 500. After that the back-to-top button must be visible.
        scroll.scrollTo(0, 300);
        scroll.scrollTo(0, 500);
        assertEquals(View.VISIBLE, top.getVisibility());
        top.performClick();
        // The return click scrolls asynchronously, so the test waits for scrollY to reach 0.
        ShopRule.idleUntil(() -> scroll.getScrollY() == 0);

        fragment.getView().findViewById(R.id.home_tv_sales).performClick();
        // Sorting by sales reloads from the first page, which is why the grid size drops back to
        // 10.
        rv = grid(fragment, 10);
        assertEquals("精制食用盐 400g*10", cardTitle(rv, 0));
        assertEquals("510", ((TextView) rv.getChildAt(0).findViewById(R.id.goods_tv_sales_number)).getText().toString());

        rv.getChildAt(0).findViewById(R.id.item).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(commodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The product id travels as a String extra, not an int.
        assertEquals("10", detail.getStringExtra("commodityId"));

        fragment.getView().findViewById(R.id.ll_new).performClick();
        // The new-products entry shares its screen with the hot page and is told apart only by the
        // titleName extra.
        assertEquals("新品产品", shadowOf(activity).getNextStartedActivity().getStringExtra("titleName"));
        fragment.getView().findViewById(R.id.ll_custom).performClick();
        assertEquals(CustomActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSpecialHomeShowsTheUsersOwnPrices() {
        // User 2 sees its own price in goods_tv_money beside the list price in goods_tv_old_money.
        HomeAcitvity activity = home(2);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("home");
        assertTrue(fragment instanceof SpecialHomeFragment);
        RecyclerView rv = grid(fragment, 10);
        assertEquals("东北珍珠米 10kg", cardTitle(rv, 0));
        assertEquals("55.00", ((TextView) rv.getChildAt(0).findViewById(R.id.goods_tv_money)).getText().toString());
        assertEquals("59.90", ((TextView) rv.getChildAt(0).findViewById(R.id.goods_tv_old_money)).getText().toString());
        loadMore(fragment);
        // This user's catalogue has 12 products, so one load-more brings in the last 2.
        grid(fragment, 12);

        fragment.getView().findViewById(R.id.home_tv_sales).performClick();
        assertEquals("精制食用盐 400g*10", cardTitle(grid(fragment, 10), 0));

        fragment.getView().findViewById(R.id.rl_search).performClick();
        assertEquals(com.cq1080.caiyi.activity.searchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannersOpenTheListTheHotPageALinkOrText() {
        HomeAcitvity activity = home(1);
        Banner banner = activity.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.home_banner);
        // The banners arrive asynchronously; tapping before all 5 are there would hit the wrong or
        // a missing banner.
        ShopRule.idleUntil(() -> banner.getRealCount() == 5);

        tapBanner(banner, 1);
        Intent hot = shadowOf(activity).getNextStartedActivity();
        assertEquals(hotOrNewCommodityActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("热销产品", hot.getStringExtra("titleName"));

        tapBanner(banner, 3);
        Intent link = shadowOf(activity).getNextStartedActivity();
        // The started intent is fed into a real WebActivity, so the check covers what the screen
        // loads, not just the extras it received.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, link).setup().get();
        assertEquals("https://www.example.com/spring-sale", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("春季采购节", ((TextView) web.findViewById(R.id.title)).getText().toString());

        tapBanner(banner, 4);
        // This banner carries text rather than a link, so WebActivity loads it as HTML data
        // instead of a URL.
        web = Robolectric.buildActivity(WebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String html = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("春节期间"));
    }

    @Test
    public void aBannersProductListOpensTheProducts() {
        HomeAcitvity activity = home(1);
        Banner banner = activity.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.home_banner);
        ShopRule.idleUntil(() -> banner.getRealCount() == 5);
        tapBanner(banner, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodittListActivity.class.getName(), intent.getComponent().getClassName());

        // Building the list screen from the banner's intent shows that the intent alone carries
        // the title and the products.
        CommodittListActivity list = Robolectric.buildActivity(CommodittListActivity.class, intent).setup().get();
        assertEquals("新品上市", ((TextView) list.findViewById(R.id.tv_tilte)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv);
        ShopRule.layout(rv);
        // The list is laid out once, so both cards exist as children.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("非转基因菜籽油 5L", cardTitle(rv, 0));
        rv.getChildAt(1).findViewById(R.id.item).performClick();
        // Tapping the second card opens product 3, which shows that each card opens its own
        // product.
        assertEquals("3", shadowOf(list).getNextStartedActivity().getStringExtra("commodityId"));
    }

    @Test
    public void categoriesAndTheirSearchOpenACategorysProducts() {
        HomeAcitvity activity = home(1);
        ViewGroup tabs = activity.findViewById(R.id.bottomTabView);
        // Child 1 of the bottom tab bar is the Category tab, and tapping it adds the fragment
        // under the tag "category".
        tabs.getChildAt(1).performClick();
        CategoryFragment fragment = (CategoryFragment) activity.getSupportFragmentManager().findFragmentByTag("category");
        TabLayout tabLayout = fragment.getView().findViewById(R.id.tab_category);
        Banner banner = fragment.getView().findViewById(R.id.banner_category);
        // Both the tabs and the category banner load asynchronously, so both counts are awaited
        // together.
        ShopRule.idleUntil(() -> tabLayout.getTabCount() == 4 && banner.getRealCount() == 2);
        assertEquals("生鲜蔬果", tabLayout.getTabAt(2).getText().toString());

        // A sub-category of the first section.
        RecyclerView sections = fragment.getView().findViewById(R.id.rv_category);
        ShopRule.layout(fragment.getView());
        // Each section row holds its own nested list of sub-categories; the second sub-category of
        // the first section is tapped.
        RecyclerView children = sections.getChildAt(0).findViewById(R.id.rv_section_children);
        children.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategorySearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("食用油", intent.getStringExtra("commodityCategoryName"));

        // Typing suggests the categories of the products that match.
        EditText search = fragment.getView().findViewById(R.id.et_search);
        RecyclerView suggestions = fragment.getView().findViewById(R.id.rv);
        search.setText("苹果");
        // Suggestions follow the text as it is typed; no search button is pressed.
        ShopRule.idleUntil(() -> suggestions.getAdapter().getItemCount() == 1);
        ShopRule.layout(fragment.getView());
        suggestions.getChildAt(0).findViewById(R.id.item_search_now_tv).performClick();
        assertEquals("水果", shadowOf(activity).getNextStartedActivity().getStringExtra("commodityCategoryName"));

        search.setText("没有这种东西");
        // A query with no match must empty the list rather than keep the previous suggestions.
        ShopRule.idleUntil(() -> suggestions.getAdapter().getItemCount() == 0);

        // Showing the tab again empties the box and hides the suggestions.
        search.setText("米");
        ShopRule.idleUntil(() -> suggestions.getAdapter().getItemCount() == 2);
        // Switching to Home and back re-shows the Category tab. Its reset must clear the box, hide
        // the list and empty the adapter.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(1).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, suggestions.getVisibility());
        assertFalse(suggestions.getAdapter().getItemCount() > 0);
    }

    @Test
    public void bannersAnsweredTwiceOnTheFirstLoadShowOnce() {
        // A one-element array lets the anonymous observer change the count from inside.
        int[] shown = {0};
        Banner banner;
        // Holding the shop's monitor keeps it from answering, which lets the test wait for the
        // refresh to start before any banner reply lands.
        synchronized (shopRule.shop) { // the shop answers nothing until the first pull has asked for the banners again
            Fragment fragment = home(1).getSupportFragmentManager().findFragmentByTag("home");
            banner = fragment.getView().findViewById(R.id.home_banner);
            // The observer is registered before any banner data can arrive, so it counts every
            // onChanged the adapter sends.
            banner.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    shown[0]++;
                }
            });
            SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.refresh_layout);
            ShopRule.idleUntil(() -> refresh.getState() == RefreshState.Refreshing);
        }
        // Once the lock is released both replies are processed, so at least two notifications are
        // expected.
        ShopRule.idleUntil(() -> shown[0] >= 2);
        // The banner endpoint answered exactly twice, and the real count stays 5 rather than 10,
        // so the second reply replaces the first instead of appending to it.
        assertEquals(2, shopRule.shop.log.stream().filter("GET app/general/banner -> 200"::equals).count());
        assertEquals(5, banner.getRealCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReusedCardDropsTheMarkOfItsLastProduct() {
        RecyclerView rv = grid(home(1).getSupportFragmentManager().findFragmentByTag("home"), 10);
        // The holder of the first card is kept so that it can be rebound to another product below.
        RecyclerView.ViewHolder card = rv.getChildViewHolder(rv.getChildAt(0));
        ImageView mark = card.itemView.findViewById(R.id.goods_mark);
        // The mark image loads asynchronously, so the test waits for it before rebinding.
        ShopRule.idleUntil(() -> mark.getDrawable() != null); // 东北珍珠米 is a hot product
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter()).onBindViewHolder(card, 6);
        assertEquals("玉米胚芽油 5L", ((TextView) card.itemView.findViewById(R.id.goods_title)).getText().toString());
        assertNull(mark.getDrawable()); // neither new nor hot
    }
}
