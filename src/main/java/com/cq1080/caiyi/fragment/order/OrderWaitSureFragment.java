/*
 * Shows the orders that are waiting for confirmation as a paged pull-to-refresh list. main builds
 * the list through RefreshViewHelper and routes its refresh and load-more callbacks to refresh and
 * loadMore. Both of those ask the orderMaster endpoint for status PENDING_CONFIRM, then fill the
 * shared adapter and finish the RefreshLayout. Each row is bound by initOrderView, which sets the
 * badges, the status text, the categories, the price and a nested list of order details. Tapping a
 * row opens the order detail screen. autoRefresh at the end of main starts the first load.
 */
package com.cq1080.caiyi.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.MyOrderDetailsActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.MyOrder;
import com.cq1080.caiyi.databinding.FragmentOrderWaitSureBinding;
import com.cq1080.caiyi.databinding.ItemRvOrderBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.SpacesItemDecoration;
import com.cq1080.caiyi.utils.DensityUtil;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.RefreshView;
import com.brirotia.grefreshview.RefreshViewHelper;
import com.brirotia.grefreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class OrderWaitSureFragment extends BaseFragment<FragmentOrderWaitSureBinding> {

    /**
     * Kept as a field because the refresh callback uses it later to show or remove the no-data
     * view.
     */
    private RefreshView<MyOrder.ContentBean> mRefreshView;

    public static OrderWaitSureFragment newInstance() {
        return new OrderWaitSureFragment();
    }

    @Override
    protected void main() {

        RefreshViewHelper<MyOrder.ContentBean> mRefreshViewHelper = new RefreshViewHelper<>(mActivity, binding.container);

        //设置分页数量3
        mRefreshView = mRefreshViewHelper.getRefreshView();
        // Every request sends this value as "size", so each page holds at most 3 orders.
        mRefreshView.setPageSize(3);

        //设置分割线12dp
        mRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(12)));

        mRefreshViewHelper.createAdapter(R.layout.item_rv_order, BR.data).handleRefresh().setCallBack(new RefreshViewHelper.AllCallBack<MyOrder.ContentBean>() {
            @Override
            public void requestLoadMore(int pageNum, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter) {
                // The request sends one less than the helper's page number, so helper page 1 goes
                // out as page 0. The same holds in requestRefresh.
                loadMore(pageNum - 1, refreshLayout, adapter, pageSize);
            }

            @Override
            public void requestRefresh(int pageNum, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter) {
                refresh(refreshLayout, adapter, pageNum - 1, pageSize);
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, MyOrder.ContentBean item, int position) {
                initOrderView(holder, item);
            }
        });
        // Starts a refresh through the callbacks above, so the first page loads without a pull
        // gesture.
        mRefreshView.autoRefresh();
    }

    /**
     * Row views are reused, so every optional view is first set to GONE and then shown only when
     * this order calls for it. This stops badges from an earlier order staying visible.
     */
    private void initOrderView(SuperBindingViewHolder holder, MyOrder.ContentBean data) {
        ItemRvOrderBinding binding = (ItemRvOrderBinding) holder.getBinding();
        binding.modePay.setVisibility(View.GONE);
        binding.modeShip.setVisibility(View.GONE);
        binding.tvReceiveGuiji.setVisibility(View.GONE);
        binding.modeComple.setVisibility(View.GONE);
        binding.ivYan.setVisibility(View.GONE);
        binding.ivJi.setVisibility(View.GONE);
        binding.ivBu.setVisibility(View.GONE);
        binding.ivTi.setVisibility(View.GONE);
        // The flags are Boolean objects, so each one is checked for null first, and null counts
        // the same as false.
        MyOrder.ContentBean.OrderMasterBean orderMaster = data.getOrderMaster();
        // 延期加急补货自提
        if (orderMaster.isIsDelay() != null && orderMaster.isIsDelay()) {
            binding.ivYan.setVisibility(View.VISIBLE);
        }
        if (orderMaster.isIsExpedited() != null && orderMaster.isIsExpedited()) {
            binding.ivJi.setVisibility(View.VISIBLE);
        }
        if (orderMaster.isIsReplenishment() != null && orderMaster.isIsReplenishment()) {
            binding.ivBu.setVisibility(View.VISIBLE);
        }
        if ("SELF_MENTION".equals(orderMaster.getDeliveryMethod())) {
            binding.ivTi.setVisibility(View.VISIBLE);
        }


        // The status text is fixed because every order in this list has the PENDING_CONFIRM
        // status.
        binding.tvStu.setText("待确定");
        binding.tvStu.setTextColor(Color.parseColor("#FC2A1D"));

        // The HashSet drops repeated category names. For categories A, A, B the text becomes "A B
        // " with a trailing space, and the order of A and B is not fixed.
        HashSet<String> hashSet = new HashSet<>();
        for (int i = 0; i < data.getOrderDetails().size(); i++) {
            String categoryName = data.getOrderDetails().get(i).getCommodityCategoryName();
            hashSet.add(categoryName);
        }
        String result = "";
        for (String name : hashSet) {
            result += name + " ";
        }
        binding.tvName.setText(result);

        binding.tvPayPrice.setText(String.valueOf(orderMaster.getPayPrice()));

        List<MyOrder.ContentBean.OrderDetailsBean> orderDetails = data.getOrderDetails();
        // onBindView is empty, so each child row shows only what its layout binds from the BR.data
        // variable.
        RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean> rvBindingAdapter = new RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean>(mActivity, BR.data) {
            @Override
            public int getLayoutId() {
                return R.layout.item_rv_order_child;
            }

            @Override
            public void onBindView(SuperBindingViewHolder holder, int position) {
            }
        };
        rvBindingAdapter.refresh(orderDetails);
        binding.rv.setAdapter(rvBindingAdapter);

        // Spacing is added only when the nested list has none yet, so binding a reused row again
        // does not pile up more 24dp gaps.
        if (binding.rv.getItemDecorationCount() > 0) {
            if (binding.rv.getItemDecorationAt(0) == null) {
                //设置分割线24dp
                binding.rv.addItemDecoration(
                        new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24))
                );
            }
        } else {
            //设置分割线24dp
            binding.rv.addItemDecoration(
                    new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24))
            );
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is passed as a String extra under the key "id".
                startActivity(new Intent(mActivity, MyOrderDetailsActivity.class)
                        .putExtra("id", data.getOrderMaster().getId().toString())
                );
            }
        });
    }

    /**
     * The helper counts on this method to finish the load-more. A non-empty page is appended. An
     * empty or null page marks the end of the data. An error still ends the loading state.
     */
    private void loadMore(int pageNum, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("orderStatus", "PENDING_CONFIRM");
        map.put("size", pageSize);
        APIService.call(APIService.api().orderMaster(map), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder myOrder) {
                List<MyOrder.ContentBean> datas = myOrder.getContent();

                if (datas != null && datas.size() > 0) {
                    adapter.loadMore(datas);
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

    /**
     * The adapter is cleared before any result is applied, so an empty response leaves an empty
     * list under the no-data view. finishRefresh(true) runs on both success and error, so the
     * refresh spinner always stops.
     */
    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter, int pageNum, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("orderStatus", "PENDING_CONFIRM");
        map.put("size", pageSize);
        APIService.call(APIService.api().orderMaster(map), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder myOrder) {
                List<MyOrder.ContentBean> datas = myOrder.getContent();
                adapter.clear();
                if (datas != null && datas.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(datas);
                } else {
                    mRefreshView.showNoDataView();
                }
                //设置参数为false为刷新失败，会回弹
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String error) {
                //设置参数为false为刷新失败，会回弹
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Sends an URGE operation for the given order id and shows a toast on success. The error
     * callback does nothing.
     */
    private void urge(int orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("operatingOrderMethod", "URGE");
        APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String object) {
                toast("催发成功");
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.fragment_order_wait_sure;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void handleClick() {

    }
}
