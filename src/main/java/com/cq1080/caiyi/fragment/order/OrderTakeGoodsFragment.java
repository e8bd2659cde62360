/*
 * Shows the user's orders awaiting receipt as a paged, pull-to-refresh list. Each row can open the
 * order detail or the delivery track, or confirm receipt. main connects RefreshViewHelper's
 * refresh, load-more and binding callbacks to refresh, loadMore and initOrderView, and both fetch
 * methods send orderStatus PENDING_RECEIPT. Confirming receipt goes through a dialog into
 * receiveGoods, which calls the complete-order endpoint and, on success, calls autoRefresh so
 * refresh fetches the list again. main, refresh and receiveGoods share mRefreshView.
 */
package com.cq1080.caiyi.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.DeliveryTrackActivity;
import com.cq1080.caiyi.activity.mine.MyOrderDetailsActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.MyOrder;
import com.cq1080.caiyi.databinding.FragmentOrderTakeGoodsBinding;
import com.cq1080.caiyi.databinding.ItemRvOrderBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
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

public class OrderTakeGoodsFragment extends BaseFragment<FragmentOrderTakeGoodsBinding> {

    /**
     * Set in main. refresh toggles its no-data view through it, and receiveGoods restarts loading
     * through it.
     */
    private RefreshView<MyOrder.ContentBean> mRefreshView;

    public static OrderTakeGoodsFragment newInstance() {
        return new OrderTakeGoodsFragment();
    }

    @Override
    protected void main() {
        RefreshViewHelper<MyOrder.ContentBean> refreshViewHelper = new RefreshViewHelper<>(mActivity, binding.container);
        mRefreshView = refreshViewHelper.getRefreshView();
        // The size each callback receives is passed unchanged to the request's size parameter.
        mRefreshView.setPageSize(3);
        mRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(12)));
        refreshViewHelper.createAdapter(R.layout.item_rv_order, BR.data).handleRefresh().setCallBack(new RefreshViewHelper.AllCallBack<MyOrder.ContentBean>() {
            @Override
            public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter) {
                // The page is shifted down by one before the request, so a helper page of 1 goes
                // out as page 0.
                loadMore(page - 1, refreshLayout, adapter, size);
            }

            @Override
            public void requestRefresh(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter) {
                refresh(refreshLayout, adapter, page - 1, size);
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, MyOrder.ContentBean data, int position) {
                initOrderView(holder, data);
            }
        });
        // Initial load, which reaches refresh through requestRefresh.
        mRefreshView.autoRefresh();

    }

    /**
     * Binds one recycled row. Every per-order view is reset before this order's flags are applied.
     * The receive section is shown for every row, because every order in this list awaits receipt.
     */
    private void initOrderView(SuperBindingViewHolder holder, MyOrder.ContentBean data) {
        ItemRvOrderBinding binding = (ItemRvOrderBinding) holder.getBinding();
        binding.modePay.setVisibility(View.GONE);
        binding.modeShip.setVisibility(View.GONE);
        // The track link starts hidden and is shown further down only when the delivery method is
        // not SELF_MENTION, so a recycled row never keeps a link that does not belong to its
        // order.
        binding.tvReceiveGuiji.setVisibility(View.GONE);
        binding.modeComple.setVisibility(View.GONE);
        binding.modeReceive.setVisibility(View.VISIBLE);
        binding.ivYan.setVisibility(View.GONE);
        binding.ivJi.setVisibility(View.GONE);
        binding.ivBu.setVisibility(View.GONE);
        binding.ivTi.setVisibility(View.GONE);
        MyOrder.ContentBean.OrderMasterBean orderMaster = data.getOrderMaster();
        // Each flag getter returns Boolean. A null flag counts as false and leaves its tag hidden.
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
            binding.tvReceiveGuiji.setVisibility(View.GONE);
        }
        orderMaster.getOrderStatus();
        // self-pickup orders have no delivery track
        if (!"SELF_MENTION".equals(orderMaster.getDeliveryMethod())) {
            binding.tvReceiveGuiji.setVisibility(View.VISIBLE);
        }
        binding.tvStu.setText("待收货");
        binding.tvStu.setTextColor(Color.parseColor("#FC2A1D"));

        // Each category name appears once, in unspecified HashSet order. Details in categories A,
        // A, B give "A B " or "B A ", with a trailing space.
        HashSet<String> strings = new HashSet<>();
        for (int i = 0; i < data.getOrderDetails().size(); i++) {
            strings.add(data.getOrderDetails().get(i).getCommodityCategoryName());
        }
        String names = "";
        for (String s : strings) {
            names += s + " ";
        }
        binding.tvName.setText(names);

        binding.tvPayPrice.setText(String.valueOf(orderMaster.getPayPrice()));
        List<MyOrder.ContentBean.OrderDetailsBean> orderDetails = data.getOrderDetails();
        // Each bind gives the nested detail list a fresh adapter. The empty onBindView leaves
        // child content to the BR.data binding.
        RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean> adapter = new RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean>(mActivity, BR.data) {
            @Override
            public int getLayoutId() {
                return R.layout.item_rv_order_child;
            }

            @Override
            public void onBindView(SuperBindingViewHolder holder, int position) {

            }

        };
        adapter.refresh(orderDetails);
        binding.rv.setAdapter(adapter);
        // Decorations survive recycling, so the 24dp gap is added only when the nested list has
        // none. Adding it on every bind would widen the gap each time the row is reused.
        if (binding.rv.getItemDecorationCount() > 0) {
            if (binding.rv.getItemDecorationAt(0) == null) {
                binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
            }
        } else {
            binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
        }

        // The detail screen gets the order id as a String extra named id.
        holder.itemView.setOnClickListener(v ->
                startActivity(new Intent(mActivity, MyOrderDetailsActivity.class)
                        .putExtra("id", data.getOrderMaster().getId().toString())));

        // Unlike the detail screen, the track screen receives the id as the Integer itself, so
        // reading that key as a String extra there would not return it.
        binding.tvReceiveGuiji.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, DeliveryTrackActivity.class)
                    .putExtra("id", data.getOrderMaster().getId()));
        });
        // Receipt is confirmed only through the positive button. The negative button's handler is
        // empty, and back and outside taps may cancel the dialog.
        binding.tvReceive.setOnClickListener(v -> {
            new CentreDialog(mActivity).builder()
                    .setCancelable(true).setCancelOutside(true)
                    .setTitle("您确定收货吗?")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the orderMaster captured when this row was bound, so the id
                            // belongs to the order the row showed at bind time.
                            receiveGoods(orderMaster.getId());
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        });

    }

    /**
     * Marks the order as received on the server. loaded() runs on both outcomes, so the loading
     * state set by loading() always ends. On success a toast is shown and autoRefresh fetches the
     * PENDING_RECEIPT list again. On error nothing is shown.
     */
    final void receiveGoods(Integer orderId) {
        loading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        APIService.call(APIService.api().completeOrder(params), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                loaded();
                toast("确认收货成功");
                mRefreshView.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                loaded();

            }
        });
    }

    /**
     * Fetches one more page of orders awaiting receipt. Null or empty content sets the
     * no-more-data state, while an error ends the load-more indicator as successful and keeps
     * further loads possible.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("orderStatus", "PENDING_RECEIPT");
        params.put("size", size);
        APIService.call(APIService.api().orderMaster(params), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder myOrder) {
                List<MyOrder.ContentBean> content = myOrder.getContent();
                if (content != null && content.size() > 0) {
                    adapter.loadMore(content);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Reloads the list from the given page. The adapter is cleared only after a successful
     * response, so an error keeps the old rows and just stops the refresh indicator. An empty
     * result shows the no-data view.
     */
    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("orderStatus", "PENDING_RECEIPT");
        params.put("size", size);
        APIService.call(APIService.api().orderMaster(params), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder myOrder) {
                final List<MyOrder.ContentBean> content = myOrder.getContent();
                adapter.clear();
                if (content != null && content.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(content);
                } else {
                    mRefreshView.showNoDataView();
                }
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void handleClick() {

    }

    @Override
    protected int layout() {
        // Layout that must provide the container view used by RefreshViewHelper in main.
        return R.layout.fragment_order_take_goods;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
