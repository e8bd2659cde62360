/*
 * Shows the user's collected commodities in a paged, pull-to-refresh list, with a management mode
 * for selecting rows and deleting them after confirmation. initData builds the list through
 * RefreshViewHelper. Its refresh and load-more callbacks call userCollect and put the results into
 * the adapter. Every row bind reads the shared isM flag, so switching modes only needs a full
 * notifyDataSetChanged. Select-all and delete walk mList, which is re-read from the adapter's data
 * list after each load. A successful delete calls autoRefresh to reload the list.
 */
package com.cq1080.caiyi.activity.mine;

import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.commodityDetailActivity;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.MyCollect;
import com.cq1080.caiyi.databinding.ActivityMyCollectBinding;
import com.cq1080.caiyi.databinding.ItemRvMyCollectBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.utils.ComUtil;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.RefreshView;
import com.brirotia.grefreshview.RefreshViewHelper;
import com.brirotia.grefreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends Base2Activity<ActivityMyCollectBinding> {

    private RefreshView<MyCollect.ContentBean> mRefreshView;
    /**
     * Management mode flag. While it is true, rows show their select control through the binding,
     * and item taps do not open the detail page.
     */
    private boolean isM = false;
    /**
     * The state last set by the select-all button. It flips on each click and overwrites the
     * selection of every loaded row, including rows toggled one by one since the last click.
     */
    private boolean isSAll = false;

    /**
     * Commodity ids of the selected rows, as strings. The list is rebuilt on each delete click and
     * handed to the confirm dialog's button.
     */
    private List<String> delIds = new ArrayList<>();
    /**
     * The rows shown, every page loaded; select-all and delete walk this list.
     */
    private List<MyCollect.ContentBean> mList;

    /**
     * The list's adapter, taken when it is created, so the management and select-all clicks work
     * before and without a successful refresh.
     */
    private RVBindingAdapter<MyCollect.ContentBean> mAdapter;

    @Override
    protected void initView() {
        tvTitle.setText("我的收藏");
        tvFunc.setText("管理");
    }

    @Override
    protected void initData() {
        RefreshViewHelper<MyCollect.ContentBean> refreshViewHelper =
                new RefreshViewHelper<>(this, binding.container);
        mRefreshView = refreshViewHelper.getRefreshView();
        refreshViewHelper.createAdapter(R.layout.item_rv_my_collect, BR.data)
                .handleRefresh().setCallBack(new RefreshViewHelper.AllCallBack<MyCollect.ContentBean>() {
            @Override
            public void requestLoadMore(int curPage, int pageSize, final RefreshLayout refreshLayout, final RVBindingAdapter<MyCollect.ContentBean> rvBindingAdapter) {
                // The helper's page numbers are passed on minus one, so helper page 1 is requested
                // as page 0. refresh below does the same.
                loadMore(curPage - 1, refreshLayout, rvBindingAdapter);
            }

            @Override
            public void requestRefresh(int curPage, int pageSize, final RefreshLayout refreshLayout, final RVBindingAdapter<MyCollect.ContentBean> rvBindingAdapter) {
                refresh(refreshLayout, rvBindingAdapter, curPage - 1);
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, final MyCollect.ContentBean bean, int position) {
                final ItemRvMyCollectBinding binding = (ItemRvMyCollectBinding) holder.getBinding();
                // Toggles the bean's flag as well as the view, so the choice survives row
                // recycling and is seen by select-all and delete.
                binding.ivSelect.setOnClickListener(v -> {
                    bean.setSelected(!bean.isSelected());
                    binding.ivSelect.setSelected(bean.isSelected());
                });
                // Reapplied on every bind because the holder may last have shown a different bean.
                binding.ivSelect.setSelected(bean.isSelected());
                binding.setIsM(isM);
                // Also pushes the mode into the activity layout's binding. This only happens when
                // some row binds, so with no rows the page-level binding does not see a mode
                // change.
                MyCollectActivity.this.binding.setIsM(isM);
                // Rows whose publish value is "DISABLE" get the disabled marker and a null click
                // listener. The listener must be cleared because a recycled holder may still carry
                // one from an enabled row.
                if ("DISABLE".equals(bean.getPublish())) {
                    binding.ivCommodityDisable.setVisibility(View.VISIBLE);
                    binding.item.setOnClickListener(null);
                } else {
                    binding.ivCommodityDisable.setVisibility(View.GONE);
                    binding.item.setOnClickListener(v -> goDetail(bean.getCommodityId()));
                }
            }
        });
        // The cast relies on createAdapter having installed an RVBindingAdapter on the
        // RecyclerView.
        mAdapter = (RVBindingAdapter<MyCollect.ContentBean>) mRefreshView.getRecyclerView().getAdapter();
        mList = mAdapter.getDataList();
        mRefreshView.autoRefresh();
    }

    /**
     * Opens the detail page only outside management mode, so tapping a row while selecting does
     * nothing.
     */
    private void goDetail(Integer commodityId) {
        if (!isM) {
            commodityDetailActivity.actionStart(MyCollectActivity.this
                    , String.valueOf(commodityId));
        }
    }

    private void loadMore(final int curPage, final RefreshLayout refreshLayout, final RVBindingAdapter<MyCollect.ContentBean> rvBindingAdapter) {
        APIService.call(APIService.api().userCollect(curPage), new OnCallBack<MyCollect>() {
            @Override
            public void onSuccess(MyCollect myCollect) {
                List<MyCollect.ContentBean> list = myCollect.getContent();
                mList = rvBindingAdapter.getDataList();
                // A null or empty page ends paging with the no-more-data footer. A failed request
                // also finishes the load, passing true, so the footer stops spinning.
                if (list != null && list.size() > 0) {
                    rvBindingAdapter.loadMore(list);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String error) {
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void refresh(final RefreshLayout refreshLayout, final RVBindingAdapter<MyCollect.ContentBean> rvBindingAdapter, int curPage) {
        APIService.call(APIService.api().userCollect(curPage), new OnCallBack<MyCollect>() {
            @Override
            public void onSuccess(MyCollect myCollect) {
                List<MyCollect.ContentBean> list = myCollect.getContent();
                // Clears before branching, so an empty response leaves no stale rows behind the
                // no-data view.
                rvBindingAdapter.clear();
                mList = rvBindingAdapter.getDataList();
                // Keeps mAdapter pointing at the adapter the helper is actually driving.
                mAdapter = rvBindingAdapter;
                if (list != null && list.size() > 0) {
                    mRefreshView.removeNoDataView();
                    rvBindingAdapter.refresh(list);
                } else {
                    mRefreshView.showNoDataView();
                }
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String error) {
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void initClick() {
        tvFunc.setOnClickListener(v -> {
            isM = !isM;
            mAdapter.notifyDataSetChanged();
            tvFunc.setText(isM ? "完成" : "管理");
        });
        binding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSAll = !isSAll;
                // Walks only the rows loaded so far. Pages not yet fetched are not selected.
                for (MyCollect.ContentBean contentBean : mList) {
                    contentBean.setSelected(isSAll);
                }
                binding.tvSelectAll.setSelected(isSAll);
                mAdapter.notifyDataSetChanged();
            }
        });
        binding.tvDelete.setOnClickListener(v -> deleteInvoice());
    }

    //删除选中的收藏
    private void deleteInvoice() {
        // delIds is a reused field, so it must be emptied first; otherwise ids from an earlier
        // click would be sent again.
        delIds.clear();
        for (MyCollect.ContentBean contentBean : mList) {
            if (contentBean.isSelected()) {
                delIds.add(contentBean.getCommodityId() + "");
            }
        }
        // With nothing selected, no dialog is shown and no request is made.
        if (delIds.size() > 0) {
            new CentreDialog(this).builder().setCancelable(true).setCancelOutside(true)
                    .setTitle("您确认删除这些收藏?").setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delecting(delIds);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
    }

    private void delecting(final List<String> delIds) {
        // The ids go through ComUtil.splicingStr with ',' as the separator argument. On success
        // the list reloads; errors are ignored and selections stay as they were.
        APIService.call(APIService.api().delUserCollect(ComUtil.splicingStr(delIds, ',')), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object obj) {
                toastShort("删除成功");
                mRefreshView.autoRefresh();
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_my_collect;
    }
}
