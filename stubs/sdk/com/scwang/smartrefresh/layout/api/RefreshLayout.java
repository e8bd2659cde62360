// Stands for SmartRefreshLayout v1's RefreshLayout interface (com.scwang.smartrefresh:SmartRefreshLayout), which Maven Central does not serve.
package com.scwang.smartrefresh.layout.api;

/**
 * The three finish calls the app makes on the layout handed to RefreshViewHelper's callbacks.
 * com.brirotia.grefreshview.RefreshView implements it over the v2 SmartRefreshLayout.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMoreWithNoMoreData();
}
