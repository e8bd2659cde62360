package com.brirotia.grefreshview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A SmartRefreshLayout holding a vertical RecyclerView, plus the "暂无数据" view shown over it
 * when a refresh finds nothing. RefreshViewHelper builds it and drives its paging.
 */
public class RefreshView<T> extends FrameLayout {

    private final SmartRefreshLayout mSmartRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final TextView mNoDataView;
    private int mPageSize = 10;
    /**
     * Set by autoRefresh until the refresh callback runs: a detached layout drops the refresh it was
     * opening (a pager attaches a page for a moment while it scrolls), so it is asked again on attach.
     */
    private boolean mRefreshPending;

    /**
     * The layout handed to the callbacks: the three finish calls go to the SmartRefreshLayout.
     */
    private final RefreshLayout mRefreshLayout = new RefreshLayout() {
        @Override
        public RefreshLayout finishRefresh(boolean success) {
            mSmartRefreshLayout.finishRefresh(success);
            return this;
        }

        @Override
        public RefreshLayout finishLoadMore(boolean success) {
            mSmartRefreshLayout.finishLoadMore(success);
            return this;
        }

        @Override
        public RefreshLayout finishLoadMoreWithNoMoreData() {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            return this;
        }
    };

    public RefreshView(@NonNull Context context) {
        super(context);
        mSmartRefreshLayout = new SmartRefreshLayout(context);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
        mSmartRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                mRefreshPending = false;
            }
        });
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSmartRefreshLayout.setRefreshContent(mRecyclerView);
        addView(mSmartRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mNoDataView = new TextView(context);
        mNoDataView.setText("暂无数据");
        mNoDataView.setTextSize(14);
        mNoDataView.setTextColor(Color.parseColor("#999999"));
        mNoDataView.setGravity(Gravity.CENTER);
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    int getPageSize() {
        return mPageSize;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    RefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    /**
     * Opens the header and so runs the refresh callback, as a pull down would. While the layout is
     * still closing an earlier refresh or load-more it takes no new one, so it is asked again then;
     * while it is detached, once it is attached.
     */
    public void autoRefresh() {
        mRefreshPending = true;
        if (isAttachedToWindow() && !mSmartRefreshLayout.autoRefresh()) {
            mSmartRefreshLayout.postDelayed(this::autoRefresh, 300);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshPending) {
            autoRefresh();
        }
    }

    public void showNoDataView() {
        if (mNoDataView.getParent() == null) {
            addView(mNoDataView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void removeNoDataView() {
        removeView(mNoDataView);
    }
}
