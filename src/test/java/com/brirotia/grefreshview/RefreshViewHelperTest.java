/*
 * Checks the paging rules of RefreshViewHelper under Robolectric, with the callback acting as a
 * fake server. The callback logs each request as "refresh" or "loadMore" with its page and size,
 * and answers from nextPage. setUp wires the helper's view into an activity. Each test then
 * triggers a refresh or load-more on the SmartRefreshLayout, runs the main looper, and compares
 * the request log and the adapter's row count. The page counter is what is under test: it must
 * move on only after a page has arrived, and go back to 1 on a refresh.
 */
package com.brirotia.grefreshview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cq1080.caiyi.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RefreshViewHelperTest {

    /**
     * Requests in the order the helper made them; both request callbacks add exactly one entry, so
     * tests can assert on entries by index.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * The rows the fake server answers the next request with; null answers with an error.
     */
    private List<String> nextPage;
    private RefreshView<String> refreshView;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a window to hold
        // the container the helper fills.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        RefreshViewHelper<String> helper = new RefreshViewHelper<>(activity, container);
        refreshView = helper.getRefreshView();
        // setPresentor binds nothing, so the item layout only has to exist; the tests only ever
        // read the adapter's item count.
        helper.createAdapter(R.layout.item_banner_image, 0)
                .handleRefresh()
                .setCallBack(new RefreshViewHelper.AllCallBack<String>() {
                    @Override
                    public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<String> adapter) {
                        requests.add("loadMore " + page + " " + size);
                        // A null answer adds no rows but still ends the load with true; the test
                        // shows that the page is then not advanced. An empty answer marks the end
                        // of the data.
                        if (nextPage == null) {
                            refreshLayout.finishLoadMore(true);
                        } else if (nextPage.isEmpty()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            adapter.loadMore(nextPage);
                            refreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void requestRefresh(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<String> adapter) {
                        requests.add("refresh " + page + " " + size);
                        // The old rows are cleared before the answer is read. This branch has no
                        // null case, so nextPage must be set before any refresh, or isEmpty throws
                        // NullPointerException.
                        adapter.clear();
                        if (nextPage.isEmpty()) {
                            // An empty first page shows the no-data view, which showsNoData looks
                            // for among refreshView's children.
                            refreshView.showNoDataView();
                        } else {
                            refreshView.removeNoDataView();
                            adapter.refresh(nextPage);
                        }
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, String data, int position) {
                    }
                });
    }

    private void settle() {
        // Advances the main looper's clock by three seconds, so the refresh layout's posted work
        // and its delayed finish both run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private void loadMore(List<String> answer) {
        // Set before the load-more starts, because the callback reads nextPage at the moment it is
        // called.
        nextPage = answer;
        refreshView.getSmartRefreshLayout().autoLoadMore();
        settle();
    }

    private int rows() {
        // The row count is the adapter's item count, so rows added through loadMore and refresh
        // are counted together.
        return refreshView.getRecyclerView().getAdapter().getItemCount();
    }

    @Test
    public void refreshAsksForPageOneAndLoadMoreForTheNextPageOnlyAfterOneArrived() {
        // With a size of 3, each request carries "3"; the page numbers then go 1, 2, 3, 3 after
        // the null answer, and back to 1 after the refresh.
        refreshView.setPageSize(3);
        nextPage = Arrays.asList("a", "b", "c");
        refreshView.autoRefresh();
        settle();
        assertEquals(Arrays.asList("refresh 1 3"), requests);
        assertEquals(3, rows());

        loadMore(Arrays.asList("d", "e", "f"));
        assertEquals("loadMore 2 3", requests.get(1));
        // Three rows from the refresh plus three appended make 6.
        assertEquals(6, rows());

        // A failed load-more leaves the page where it was, so the same page is asked for again.
        loadMore(null);
        assertEquals("loadMore 3 3", requests.get(2));
        loadMore(Arrays.asList("g"));
        assertEquals("loadMore 3 3", requests.get(3));
        // The failed page 3 added nothing, and the retry added "g": 6 + 1 = 7.
        assertEquals(7, rows());

        // A refresh starts over from page 1.
        nextPage = Arrays.asList("x");
        refreshView.autoRefresh();
        settle();
        assertEquals("refresh 1 3", requests.get(4));
        // A refresh clears the old rows, leaving only the one new row.
        assertEquals(1, rows());
        loadMore(Arrays.asList("y"));
        // Page 2 is asked for after the refresh, not page 4, so the counter was reset.
        assertEquals("loadMore 2 3", requests.get(5));
    }

    @Test
    public void anEmptyRefreshShowsTheNoDataViewAndTheNextFilledOneRemovesIt() {
        nextPage = new ArrayList<>();
        refreshView.autoRefresh();
        settle();
        // No size was set in this test, so the request shows the helper's default of 10.
        assertEquals(Arrays.asList("refresh 1 10"), requests);
        assertEquals(0, rows());
        assertTrue(showsNoData());

        nextPage = Arrays.asList("a");
        refreshView.autoRefresh();
        settle();
        assertEquals(1, rows());
        // The filled refresh removes the no-data view, so it is no longer found as shown.
        assertFalse(showsNoData());
    }

    private boolean showsNoData() {
        // Only refreshView's direct children are searched, for a shown TextView holding the
        // no-data text.
        for (int i = 0; i < refreshView.getChildCount(); i++) {
            View child = refreshView.getChildAt(i);
            if (child instanceof TextView && "暂无数据".contentEquals(((TextView) child).getText())
                    && child.isShown()) {
                return true;
            }
        }
        return false;
    }
}
