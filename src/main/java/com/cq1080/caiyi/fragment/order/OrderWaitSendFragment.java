/*
 * Lists orders whose status is PENDING_SHIP in a paged pull-to-refresh list of three per request.
 * main wires RefreshViewHelper's callbacks to refresh, which replaces the rows, and to loadMore,
 * which appends them; both send the helper's page shifted down by one. Each row is bound in
 * initOrderView, which resets the recycled row, shows tags and the shipping action bar, and offers
 * replenish, urge and expedite actions depending on the order's flags. Urging is posted from the
 * row itself and hides its button on success. Replenishing fetches items and opens the order
 * confirmation screen, and expediting opens UrgentActivity with the order id.
 */
package com.cq1080.caiyi.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.ConfirmOrderActovity;
import com.cq1080.caiyi.activity.mine.MyOrderDetailsActivity;
import com.cq1080.caiyi.activity.mine.UrgentActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.MyOrder;
import com.cq1080.caiyi.bean.ReplenishmentCommodityBean;
import com.cq1080.caiyi.databinding.FragmentOrderWaitSendBinding;
import com.cq1080.caiyi.databinding.ItemRvOrderBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.SpacesItemDecoration;
import com.cq1080.caiyi.utils.DensityUtil;
import com.cq1080.caiyi.utils.TimeUtil;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.RefreshView;
import com.brirotia.grefreshview.RefreshViewHelper;
import com.brirotia.grefreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 待发货的订单
 */
public class OrderWaitSendFragment extends BaseFragment<FragmentOrderWaitSendBinding> {

    private RefreshView<MyOrder.ContentBean> mRefreshView;

    public OrderWaitSendFragment() {
    }

    public static OrderWaitSendFragment newInstance() {
        return new OrderWaitSendFragment();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_order_wait_send;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void main() {
        RefreshViewHelper<MyOrder.ContentBean> helper = new RefreshViewHelper<>(mActivity, binding.container);
        mRefreshView = helper.getRefreshView();
        mRefreshView.setPageSize(3);
        mRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(12)));
        helper.createAdapter(R.layout.item_rv_order, BR.data).handleRefresh().setCallBack(new RefreshViewHelper.AllCallBack<MyOrder.ContentBean>() {
            @Override
            public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, com.brirotia.grefreshview.RVBindingAdapter<MyOrder.ContentBean> rvAdapter) {
                // The page sent is one below the helper's page number: helper page 1 requests page
                // 0.
                loadMore(page - 1, refreshLayout, rvAdapter, size);
            }

            @Override
            public void requestRefresh(int page, int size, RefreshLayout refreshLayout, com.brirotia.grefreshview.RVBindingAdapter<MyOrder.ContentBean> rvAdapter) {
                refresh(refreshLayout, rvAdapter, page - 1, size);
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, MyOrder.ContentBean data, int position) {
                initOrderView(holder, data);
            }
        });
        // Starts the first refresh, so the first page loads once the list is set up.
        mRefreshView.autoRefresh();
    }

    private void loadMore(int page, RefreshLayout layout, com.brirotia.grefreshview.RVBindingAdapter<MyOrder.ContentBean> adapter, int size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("orderStatus", "PENDING_SHIP");
        map.put("size", size);
        APIService.call(APIService.api().orderMaster(map), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder myOrder) {
                List<MyOrder.ContentBean> content = myOrder.getContent();
                // An empty or null page marks the end of paging, so no further load-more is
                // requested; otherwise the page is appended after the current rows.
                if (content != null && content.size() > 0) {
                    adapter.loadMore(content);
                    layout.finishLoadMore(true);
                } else {
                    layout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                // Errors only close the load-more footer; the rows are kept.
                layout.finishLoadMore(true);
            }
        });
    }

    private void initOrderView(SuperBindingViewHolder holder, final MyOrder.ContentBean data) {
        ItemRvOrderBinding binding = (ItemRvOrderBinding) holder.getBinding();

        // Every view toggled below is first put back to a default, hidden for mode bars and tags
        // and shown for the three actions, because the row may last have shown another order.
        binding.modePay.setVisibility(View.GONE);
        binding.modeShip.setVisibility(View.GONE);
        binding.tvReceiveGuiji.setVisibility(View.GONE);
        binding.modeComple.setVisibility(View.GONE);
        binding.ivYan.setVisibility(View.GONE);
        binding.ivJi.setVisibility(View.GONE);
        binding.ivBu.setVisibility(View.GONE);
        binding.ivTi.setVisibility(View.GONE);
        binding.tvRep.setVisibility(View.VISIBLE);
        binding.tvUrge.setVisibility(View.VISIBLE);
        binding.tvExpedited.setVisibility(View.VISIBLE);
        MyOrder.ContentBean.OrderMasterBean orderMaster = data.getOrderMaster();

        //标签
        if (orderMaster.isIsDelay() != null && orderMaster.isIsDelay()) {
            binding.ivYan.setVisibility(View.VISIBLE);
        }
        if (orderMaster.isIsExpedited() != null && orderMaster.isIsExpedited()) {
            binding.ivJi.setVisibility(View.VISIBLE);
        }
        if (orderMaster.isIsReplenishment() != null && orderMaster.isIsReplenishment()) {
            // A replenished order shows its tag and loses the replenish button, so replenishing is
            // not offered again from this row.
            binding.ivBu.setVisibility(View.VISIBLE);
            binding.tvRep.setVisibility(View.GONE);
        }

        if ("SELF_MENTION".equals(orderMaster.getDeliveryMethod())) {
            binding.ivTi.setVisibility(View.VISIBLE);
        }
        orderMaster.getOrderStatus();

        // Only the shipping action bar is shown for this status.
        binding.modeShip.setVisibility(View.VISIBLE);

        // An order that is already expedited gets no expedite button.
        if (orderMaster.isIsExpedited() != null && orderMaster.isIsExpedited())
            binding.tvExpedited.setVisibility(View.GONE);

        binding.tvStu.setText("待发货");
        // The colour is set on every bind, so a recycled row always shows the status in this
        // colour.
        binding.tvStu.setTextColor(Color.parseColor("#333333"));
        // Category names are de-duplicated by a HashSet and joined with a trailing space, in set
        // order: details in A, B and A give "A B " or "B A ".
        Set<String> names = new HashSet<>();
        for (int i = 0; i < data.getOrderDetails().size(); i++) {
            names.add(data.getOrderDetails().get(i).getCommodityCategoryName());
        }

        Iterator<String> iterator = names.iterator();
        String name = "";
        while (iterator.hasNext()) {
            name += iterator.next() + " ";
        }

        binding.tvName.setText(name);

        binding.tvPayPrice.setText(String.valueOf(orderMaster.getPayPrice()));


        List<MyOrder.ContentBean.OrderDetailsBean> orderDetails = data.getOrderDetails();
        // A new inner adapter is built on every bind and carries this order's detail lines.
        com.brirotia.grefreshview.RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean> adapter = new RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean>(mActivity, BR.data) {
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
        // Spacing of 24 dp is added only when the inner list has none yet, so repeated binds of a
        // recycled row do not stack it.
        if (binding.rv.getItemDecorationCount() > 0) {
            if (binding.rv.getItemDecorationAt(0) == null) {
                binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
            }
        } else {
            binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
        }


        // A row tap opens order details with the id as a string extra; the listener captures this
        // bind's data and is replaced on rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, MyOrderDetailsActivity.class)
                        .putExtra("id", data.getOrderMaster().getId().toString()));
            }
        });

        binding.tvRep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the items to replenish for this order and opens the confirmation screen
                // with them; errors are ignored.
                APIService.call(APIService.api().ReplenishmentCommodity(orderMaster.getId()),
                        new OnCallBack<List<ReplenishmentCommodityBean>>() {
                            @Override
                            public void onSuccess(final List<ReplenishmentCommodityBean> replenishmentCommodityBeans) {
                                ConfirmOrderActovity.actionStart(mActivity, replenishmentCommodityBeans, false, true);
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });
            }
        });

        //催发
        if (data.getOrderMaster().getUrgeTime() != null) {
            // The urge button is hidden when urgeTime, read as a Long timestamp, falls on the same
            // day as the current time by TimeUtil.getday.
            String today = TimeUtil.getday(TimeUtil.getSysTime());
            String urgeDay = TimeUtil.getday(Long.valueOf(data.getOrderMaster().getUrgeTime()));
            if (today.equals(urgeDay)) {
                binding.tvUrge.setVisibility(View.GONE);
            }
        }


        // Posts the URGE operation for this order. On success a toast is shown and the button is
        // hidden in this row until the row is rebound, when the urgeTime check above decides
        // again.
        binding.tvUrge.setOnClickListener(v -> {

            HashMap<String, Object> map = new HashMap<>();
            map.put("orderId", data.getOrderMaster().getId());
            map.put("operatingOrderMethod", "URGE");
            APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    toast("催发成功");
                    binding.tvUrge.setVisibility(View.GONE);
                }

                @Override
                public void onError(String msg) {

                }
            });

        });
        //加急
        if (data.getOrderMaster().isIsExpedited() != null && data.getOrderMaster().isIsExpedited())
            binding.tvExpedited.setVisibility(View.GONE);

        binding.tvExpedited.setOnClickListener(v -> {
            // UrgentActivity gets the order id as extra id without the string conversion used for
            // the details screen.
            startActivity(new Intent(mActivity, UrgentActivity.class).putExtra("id", orderMaster.getId()));
        });
    }

    private void refresh(RefreshLayout layout, com.brirotia.grefreshview.RVBindingAdapter<MyOrder.ContentBean> adapter, int page, int size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("orderStatus", "PENDING_SHIP");
        map.put("size", size);
        APIService.call(APIService.api().orderMaster(map), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder myOrder) {
                List<MyOrder.ContentBean> content = myOrder.getContent();
                // Existing rows are cleared first, then replaced by the new page, or by the
                // empty-state view when the page is null or empty.
                adapter.clear();
                if (content != null && content.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(content);
                } else {
                    mRefreshView.showNoDataView();
                }
                layout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                // On error the rows shown stay and only the refresh header closes.
                layout.finishRefresh(true);
            }
        });
    }

    /**
     * Sends the same URGE operation as the row's urge button, showing only the toast on success;
     * errors are ignored.
     */
    private void urge(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("operatingOrderMethod", "URGE");
        APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                toast("催发成功");
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    protected void handleClick() {

    }
}
