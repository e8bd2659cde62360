/*
 * Shows the user's orders with status COMPLETE in a paged pull-to-refresh list, and opens the
 * after-sale request screen for each order that allows it. main sets up the list through
 * RefreshViewHelper. The helper then calls back into refresh and loadMore with a page number, and
 * into initOrderView for each row. Both requests send page minus one with the same status filter.
 * refresh replaces the list or shows a no-data view, while loadMore appends rows and marks the end
 * when a page comes back empty. Each row builds its own nested adapter for the order's line items.
 */
package com.cq1080.caiyi.fragment.after_sale;

import android.content.Intent;
import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.AfterSaleActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.MyOrder;
import com.cq1080.caiyi.databinding.FragmentApplyAfterSaleBinding;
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

public class ApplyAfterSaleFragment extends BaseFragment<FragmentApplyAfterSaleBinding> {

    public static ApplyAfterSaleFragment newInstance() {
        return new ApplyAfterSaleFragment();
    }

    /**
     * Set in main and read by refresh to switch the no-data view, so refresh must not run before
     * main has assigned it.
     */
    private RefreshView<MyOrder.ContentBean> mRefreshView;

    @Override
    protected void main() {
        RefreshViewHelper<MyOrder.ContentBean> helper = new RefreshViewHelper<>(mActivity,
                binding.container);
        mRefreshView = helper.getRefreshView();
        // Added once while main runs, as the 10 dp spacing of the outer order list.
        mRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(10)));
        // Each order row inflates item_rv_sale with the bean bound to its data variable. The
        // callbacks below send paging and row binding to this fragment's methods.
        helper.createAdapter(R.layout.item_rv_sale, BR.data).handleRefresh().setCallBack(new RefreshViewHelper.AllCallBack<MyOrder.ContentBean>() {
            @Override
            public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter) {
                // The helper's size argument is dropped here and in requestRefresh; only page
                // reaches the request map.
                loadMore(page, refreshLayout, adapter);
            }

            @Override
            public void requestRefresh(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter) {
                refresh(refreshLayout, adapter, page);
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, MyOrder.ContentBean data, int viewType) {
                initOrderView(holder, data);
            }


        });
        // Runs only after the callback is set, so the first load has somewhere to go.
        mRefreshView.autoRefresh();
    }

    /**
     * Fills one order row: the joined category names, a fixed button label, the note as status
     * text, a button that depends on eligibility, and a nested list of the order's line items.
     */
    private void initOrderView(SuperBindingViewHolder holder, MyOrder.ContentBean data) {
        ItemRvSaleBinding sBinding = (ItemRvSaleBinding) holder.getBinding();
        data.getOrderMaster();
        // Joins category names with ";" and leaves no trailing separator, so "Tea" and "Cup" give
        // "Tea;Cup". An order with no details leaves tvName as it was.
        if (data.getOrderDetails().size() > 0) {
            String comm = "";
            for (int i = 0; i < data.getOrderDetails().size(); i++) {
                if (i == data.getOrderDetails().size() - 1) {
                    comm += data.getOrderDetails().get(i).getCommodityCategoryName();
                } else {
                    comm += data.getOrderDetails().get(i).getCommodityCategoryName() + ";";
                }
            }
            sBinding.tvName.setText(comm);
        }

        sBinding.tvBtn.setText("退货退款");
        // Cleared first, so a null note leaves the status empty rather than showing text from a
        // recycled row.
        sBinding.tvStu.setText("");
        if (data.getNote() != null)
            sBinding.tvStu.setText(data.getNote());

        // Ineligible orders get a dimmed button and no handler; the row may be reused from another
        // order, so both are reset first. Eligible ones pass the whole order as the "data" extra,
        // so ContentBean must stay Serializable or Parcelable for putExtra.
        sBinding.tvBtn.setAlpha(1f);
        sBinding.tvBtn.setOnClickListener(null);
        if (!data.isAfterSale()) {
            sBinding.tvBtn.setAlpha(0.5f);
        } else {
            sBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mActivity, AfterSaleActivity.class).putExtra("data", data));
                }
            });
        }


        // A new child adapter is created on every bind and holds only this order's details. Its
        // rows use item_rv_sale_child from getLayoutId.
        RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean> adapter = new RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean>(mActivity, 0) {
            @Override
            public void onBindView(SuperBindingViewHolder holder, int position) {
                ItemRvSaleChildBinding binding = (ItemRvSaleChildBinding) holder.getBinding();
                MyOrder.ContentBean.OrderDetailsBean detailsBean = getDataList().get(position);
                binding.tvName.setText(detailsBean.getName());
                binding.tvSku.setText(detailsBean.getSku());
                binding.tvNum.setText("交易数量 :" + detailsBean.getNumber());
                // Order items show no amount here, so the money field is hidden on every child
                // row.
                binding.tvMoney.setVisibility(View.GONE);
                CommonUtil.loadPic(R.drawable.ic_placeholder, detailsBean.getCoverPicture(), binding.ivCover);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_sale_child;
            }
        };
        adapter.refresh(data.getOrderDetails());
        sBinding.rv.setAdapter(adapter);
        // Adds the 24 dp inner spacing only when the nested list has no decoration yet. A first
        // bind sees a count of 0 and adds one; rebinding a recycled row sees 1 and adds nothing,
        // so the spacing does not stack.
        if (sBinding.rv.getItemDecorationCount() > 0) {
            if (sBinding.rv.getItemDecorationAt(0) == null) {
                sBinding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
            }
        } else {
            sBinding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
        }
    }

    /**
     * Appends the next page of completed orders to the adapter the helper passed in.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter) {
        HashMap<String, Object> map = new HashMap<>();
        // Sent as page - 1, so helper page 2 requests page 1 from the server. refresh uses the
        // same offset.
        map.put("page", page - 1);
        // Must match the filter in refresh, or appended pages would come from a different set of
        // orders.
        map.put("orderStatus", "COMPLETE");
        APIService.call(APIService.api().orderMaster(map), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder data) {
                List<MyOrder.ContentBean> dataList = data.getContent();
                // A null or empty page ends paging with finishLoadMoreWithNoMoreData. Otherwise
                // the rows are appended and the footer closes.
                if (dataList != null && dataList.size() > 0) {
                    adapter.loadMore(dataList);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                // On error the footer only closes; nothing is appended and no message is shown.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Reloads the list from the page the helper gives, normally the first.
     */
    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page - 1);
        map.put("orderStatus", "COMPLETE");
        APIService.call(APIService.api().orderMaster(map), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder data) {
                List<MyOrder.ContentBean> dataList = data.getContent();
                // Cleared before the result is checked, so an empty response also empties the list
                // before the no-data view appears.
                adapter.clear();
                if (dataList != null && dataList.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(dataList);

                } else {
                    mRefreshView.showNoDataView();
                }
                // Called on both branches so the refresh indicator always stops after a successful
                // call.
                refreshLayout.finishRefresh(true);

            }

            @Override
            public void onError(String msg) {
                // On error the indicator stops and the rows already shown stay in place.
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
        return R.layout.fragment_apply_after_sale;
    }
}
