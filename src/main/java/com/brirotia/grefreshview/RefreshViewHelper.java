package com.brirotia.grefreshview;

import android.content.Context;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Puts a RefreshView into the container and pages it through AllCallBack. Pages start at 1:
 * a refresh asks for page 1, a load-more for the page after the last one shown. The page count
 * follows the adapter: refresh(list) leaves 1 page shown, loadMore(list) one more, clear() none,
 * so a failed or empty load-more asks for the same page again next time.
 */
public class RefreshViewHelper<T> {

    private final Context mContext;
    private final RefreshView<T> mRefreshView;
    private RVBindingAdapter<T> mAdapter;
    private AllCallBack<T> mCallBack;
    /**
     * Pages the adapter now shows.
     */
    private int mPage;

    public RefreshViewHelper(Context context, ViewGroup container) {
        mContext = context;
        mRefreshView = new RefreshView<>(context);
        container.addView(mRefreshView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RefreshView<T> getRefreshView() {
        return mRefreshView;
    }

    /**
     * Rows inflate layoutId; with brId above 0 the row's item is set as that binding variable.
     */
    public RefreshViewHelper<T> createAdapter(int layoutId, int brId) {
        mAdapter = new RVBindingAdapter<T>(mContext, brId) {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public void onBindView(SuperBindingViewHolder holder, int position) {
                mCallBack.setPresentor(holder, getDataList().get(position), position);
            }

            @Override
            public void refresh(List<T> list) {
                super.refresh(list);
                mPage = 1;
            }

            @Override
            public void loadMore(List<T> list) {
                super.loadMore(list);
                mPage++;
            }

            @Override
            public void clear() {
                super.clear();
                mPage = 0;
            }
        };
        mRefreshView.getRecyclerView().setAdapter(mAdapter);
        return this;
    }

    /**
     * Pull down and autoRefresh request a refresh, pull up a load-more.
     */
    public RefreshViewHelper<T> handleRefresh() {
        mRefreshView.getSmartRefreshLayout().setOnRefreshListener(layout -> request(Type.refresh));
        mRefreshView.getSmartRefreshLayout().setOnLoadMoreListener(layout -> request(Type.loadMore));
        return this;
    }

    public RefreshViewHelper<T> setCallBack(AllCallBack<T> callBack) {
        mCallBack = callBack;
        return this;
    }

    private void request(Type type) {
        int size = mRefreshView.getPageSize();
        RefreshLayout layout = mRefreshView.getRefreshLayout();
        if (type == Type.refresh) {
            mCallBack.requestRefresh(1, size, layout, mAdapter);
        } else {
            mCallBack.requestLoadMore(mPage + 1, size, layout, mAdapter);
        }
    }

    /**
     * The caller loads the page asked for, fills the adapter (refresh or loadMore) and finishes
     * the layout; setPresentor binds one row.
     */
    public interface AllCallBack<T> {

        void requestLoadMore(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<T> adapter);

        void requestRefresh(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<T> adapter);

        void setPresentor(SuperBindingViewHolder holder, T data, int position);
    }
}
