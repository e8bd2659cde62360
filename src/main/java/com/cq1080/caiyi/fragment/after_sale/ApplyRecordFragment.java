/*
 * Shows every after-sale request of the user in a paged pull-to-refresh list, with no status
 * filter on the request. main wires RefreshViewHelper so that paging goes to refresh and loadMore,
 * and each row is filled by initSaleView. refresh replaces the rows or shows a no-data view;
 * loadMore appends them or marks the end when a page is empty. Each row carries a nested list of
 * the request's items with refund amounts. Its button opens one of two screens depending on the
 * request's status.
 */
package com.cq1080.caiyi.fragment.after_sale;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.AfterSaleDetailActivity;
import com.cq1080.caiyi.activity.mine.ApplyFaileActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.AfterSale;
import com.cq1080.caiyi.databinding.FragmentApplyRecord2Binding;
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

public class ApplyRecordFragment extends BaseFragment<FragmentApplyRecord2Binding> {

    public static ApplyRecordFragment newInstance() {
        return new ApplyRecordFragment();
    }

    /**
     * Assigned in main and used by refresh to show or hide the no-data view, so main must run
     * first.
     */
    private RefreshView<AfterSale.ContentBean> mRefreshView;

    @Override
    protected void main() {
        RefreshViewHelper<AfterSale.ContentBean> helper = new RefreshViewHelper<>(mActivity,
                binding.container);
        mRefreshView = helper.getRefreshView();
        // Spacing of 10 dp for the outer request list, added once.
        mRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(10)));
        // Request rows reuse the item_rv_sale layout of the order list, with the bean bound as its
        // data variable.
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
        // Starts the first load after the callbacks are attached.
        mRefreshView.autoRefresh();
    }

    /**
     * Fills one request row: the service number as title, status text and colour, a nested list of
     * returned items, and a detail button.
     */
    private void initSaleView(SuperBindingViewHolder holder, AfterSale.ContentBean bean) {
        ItemRvSaleBinding binding = (ItemRvSaleBinding) holder.getBinding();
        AfterSale.ContentBean.AfterSaleBean afterSale = bean.getAfterSale();
        // Read once and captured by the click listener below, so a click acts on the status from
        // the time the row was bound.
        String status = afterSale.getAfterSaleStatus();
        binding.tvName.setText("服务单号:" + afterSale.getNumber());
        // Only SUCCESS and FAILURE show a status text, red for FAILURE alone. The row may be reused
        // from another request, so the text and the layout's colour are put back first.
        binding.tvStu.setText("");
        binding.tvStu.setTextColor(Color.parseColor("#35C9AF"));
        if (status.equals("SUCCESS")) {
            binding.tvStu.setText("已退货退款");
        } else if (status.equals("FAILURE")) {
            binding.tvStu.setText("申请失败");
            binding.tvStu.setTextColor(Color.parseColor("#FC2A1D"));
        }
        binding.tvBtn.setText("查看详情");
        // Built fresh on each bind from this request's details only. Unlike the order list, each
        // child row shows its refund amount from getPrice.
        RVBindingAdapter<AfterSale.ContentBean.AfterSaleDetailsBean> adapter = new RVBindingAdapter<AfterSale.ContentBean.AfterSaleDetailsBean>(mActivity, 0) {
            @Override
            public void onBindView(SuperBindingViewHolder holder, int position) {
                ItemRvSaleChildBinding binding = (ItemRvSaleChildBinding) holder.getBinding();
                AfterSale.ContentBean.AfterSaleDetailsBean detailsBean = getDataList().get(position);
                binding.tvName.setText(detailsBean.getName());
                binding.tvSku.setText(detailsBean.getSku());
                binding.tvNum.setText("交易数量 :" + detailsBean.getNumber());
                binding.tvMoney.setText("退款金额 : ￥" + detailsBean.getPrice());
                CommonUtil.loadPic(R.drawable.ic_placeholder, detailsBean.getCoverPicture(), binding.ivCover);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_sale_child;
            }
        };
        adapter.refresh(bean.getAfterSaleDetails());
        binding.rv.setAdapter(adapter);
        // The 24 dp inner spacing is added only while the nested list has none, so rebinding a
        // recycled row does not add it twice.
        if (binding.rv.getItemDecorationCount() > 0) {
            if (binding.rv.getItemDecorationAt(0) == null) {
                binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
            }
        } else {
            binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
        }

        // A new listener replaces the old one on each bind. SUCCESS opens the detail screen with
        // the id as a string. Every other status, such as FAILURE or PROCESSING, opens
        // ApplyFaileActivity with the whole AfterSaleBean as the "data" extra, so that bean must
        // stay Serializable or Parcelable.
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status.equals("SUCCESS")) {
                    startActivity(new Intent(mActivity, AfterSaleDetailActivity.class).putExtra("id", afterSale.getId().toString()));
                } else {
                    startActivity(new Intent(mActivity, ApplyFaileActivity.class).putExtra("data", afterSale));
                }
            }
        });
    }

    /**
     * Appends a further page; only the page is sent, so every status appears in this list.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<AfterSale.ContentBean> adapter) {
        HashMap<String, Object> map = new HashMap<>();
        // Sent as page - 1, so helper page 3 asks the server for page 2.
        map.put("page", page - 1);
        APIService.call(APIService.api().afterSale(map), new OnCallBack<AfterSale>() {
            @Override
            public void onSuccess(AfterSale data) {
                List<AfterSale.ContentBean> dataList = data.getContent();
                // A null or empty page stops further loading; otherwise the rows are appended and
                // the footer closes.
                if (dataList != null && dataList.size() > 0) {
                    adapter.loadMore(dataList);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                // Errors only close the footer; the list stays as it was.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Reloads from the given page with the same unfiltered query as loadMore.
     */
    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<AfterSale.ContentBean> adapter, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page - 1);
        APIService.call(APIService.api().afterSale(map), new OnCallBack<AfterSale>() {
            @Override
            public void onSuccess(AfterSale data) {
                List<AfterSale.ContentBean> dataList = data.getContent();
                // Cleared first, so an empty result leaves an empty list under the no-data view.
                adapter.clear();
                if (dataList != null && dataList.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(dataList);
                } else {
                    mRefreshView.showNoDataView();
                }
                // Runs on both branches, so the indicator stops on every successful call.
                refreshLayout.finishRefresh(true);

            }

            @Override
            public void onError(String msg) {
                // A failed refresh stops the indicator and keeps the current rows.
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void handleClick() {

    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_apply_record2;
    }
}
