/*
 * Shows the user's after-sale requests with status PROCESSING in a paged pull-to-refresh list, and
 * opens the detail screen for any of them. main wires RefreshViewHelper to refresh, loadMore and
 * initSaleView. Both requests send page minus one and the same status filter. Every row shows a
 * fixed in-progress label and a row-level refund amount, plus a nested list of the request's
 * items.
 */
package com.cq1080.caiyi.fragment.after_sale;

import android.content.Intent;
import android.graphics.Color;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.AfterSaleDetailActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.AfterSale;
import com.cq1080.caiyi.databinding.FragmentProcessedBinding;
import com.cq1080.caiyi.databinding.ItemRvSaleBinding;
import com.cq1080.caiyi.databinding.ItemRvSaleChildBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.SpacesItemDecoration;
import com.cq1080.caiyi.utils.CommonUtil;
import com.cq1080.caiyi.utils.DensityUtil;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.RefreshView;
import com.brirotia.grefreshview.RefreshViewHelper;
import com.brirotia.grefreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class ProcessedFragment extends BaseFragment<FragmentProcessedBinding> {

    public static ProcessedFragment newInstance() {
        return new ProcessedFragment();
    }

    /**
     * Set in main; refresh uses it to toggle the no-data view, so it must be assigned before the
     * first load.
     */
    private RefreshView<AfterSale.ContentBean> mRefreshView;

    @Override
    protected void main() {
        RefreshViewHelper<AfterSale.ContentBean> helper = new RefreshViewHelper<>(mActivity,
                binding.container);
        mRefreshView = helper.getRefreshView();
        // Outer list spacing of 10 dp, added once in main.
        mRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(10)));
        helper.createAdapter(R.layout.item_rv_sale, BR.data).handleRefresh().setCallBack(new RefreshViewHelper.AllCallBack<AfterSale.ContentBean>() {
            @Override
            public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<AfterSale.ContentBean> adapter) {
                loadMore(page, refreshLayout, adapter);
            }

            @Override
            public void requestRefresh(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<AfterSale.ContentBean> adapter) {
                refresh(refreshLayout, adapter, page);
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, AfterSale.ContentBean bean, int viewType) {
                initSaleView(holder, bean);
            }
        });
        // Triggers the first load once the callbacks exist.
        mRefreshView.autoRefresh();
    }

    @Override
    protected void handleClick() {

    }

    /**
     * Fills one request row and its nested item list, and sets a button that always leads to the
     * detail screen.
     */
    private void initSaleView(SuperBindingViewHolder holder, AfterSale.ContentBean bean) {
        ItemRvSaleBinding binding = (ItemRvSaleBinding) holder.getBinding();
        AfterSale.ContentBean.AfterSaleBean afterSale = bean.getAfterSale();
        // Fixed label and colour, since the query only asks for PROCESSING requests.
        binding.tvStu.setText("处理中");
        binding.tvStu.setTextColor(Color.parseColor("#35C9AF"));
        binding.tvName.setText("服务单号:" + afterSale.getNumber());
        // The refund amount here is the request's total from AfterSaleBean. The child rows below
        // never set tvMoney, so they keep whatever the layout defines.
        binding.tvMoney.setText("退款金额 : ￥" + bean.getAfterSale().getPrice());
        binding.tvBtn.setText("查看详情");
        // A new child adapter is made on each bind, holding only this request's details.
        RVBindingAdapter<AfterSale.ContentBean.AfterSaleDetailsBean> adapter = new RVBindingAdapter<AfterSale.ContentBean.AfterSaleDetailsBean>(mActivity, 0) {
            @Override
            public void onBindView(SuperBindingViewHolder holder, int position) {
                ItemRvSaleChildBinding binding = (ItemRvSaleChildBinding) holder.getBinding();
                // This local bean hides the outer row bean, so inside onBindView "bean" is the
                // detail item.
                AfterSale.ContentBean.AfterSaleDetailsBean bean = getDataList().get(position);
                binding.tvName.setText(bean.getName());
                binding.tvSku.setText(bean.getSku());
                binding.tvNum.setText("交易数量 :" + bean.getNumber());
                CommonUtil.loadPic(R.drawable.ic_placeholder, bean.getCoverPicture(), binding.ivCover);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_sale_child;
            }
        };
        adapter.refresh(bean.getAfterSaleDetails());
        binding.rv.setAdapter(adapter);
        // Adds the 24 dp inner spacing only when none exists yet, so a recycled row keeps a single
        // decoration.
        if (binding.rv.getItemDecorationCount() > 0) {
            if (binding.rv.getItemDecorationAt(0) == null) {
                binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
            }
        } else {
            binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
        }

        // Replaced on every bind, and opens AfterSaleDetailActivity with this row's id as a
        // string.
        binding.tvBtn.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, AfterSaleDetailActivity.class).putExtra("id", afterSale.getId().toString()));
        });
    }

    /**
     * Appends the next page of in-progress requests.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<AfterSale.ContentBean> adapter) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page - 1);
        // Must stay equal to the filter in refresh so appended pages match the first one.
        map.put("afterSaleStatus", "PROCESSING");
        APIService.call(APIService.api().afterSale(map), new OnCallBack<AfterSale>() {
            @Override
            public void onSuccess(AfterSale data) {
                List<AfterSale.ContentBean> dataList = data.getContent();
                // A null or empty page ends paging; otherwise the rows are appended and the footer
                // closes.
                if (dataList != null && dataList.size() > 0) {
                    adapter.loadMore(dataList);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                // An error only closes the footer; no rows change.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Reloads the in-progress list, sending page - 1 as loadMore does.
     */
    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<AfterSale.ContentBean> adapter, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page - 1);
        map.put("afterSaleStatus", "PROCESSING");
        APIService.call(APIService.api().afterSale(map), new OnCallBack<AfterSale>() {
            @Override
            public void onSuccess(AfterSale data) {
                List<AfterSale.ContentBean> dataList = data.getContent();
                // Cleared before the check, so an empty result shows the no-data view over an
                // empty list.
                adapter.clear();
                if (dataList != null && dataList.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(dataList);
                } else {
                    mRefreshView.showNoDataView();
                }
                // Stops the indicator after either branch.
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                // A failed refresh only stops the indicator and keeps the current rows.
                refreshLayout.finishRefresh(true);
            }
        });
    }


    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_processed;
    }
}
