/*
 * Shows the user's orders as a paged, pull-to-refresh list whose cards change their text, badges
 * and buttons by order status. main sets up a RefreshViewHelper. Its refresh and load-more
 * callbacks call refresh and loadMore, which both post page and size to the orderMaster endpoint,
 * and its bind callback runs initOrderView for each card. Pending-payment cards start a
 * CountDownTimer stored in timers under the card's binding, and rebinding, reloading and view
 * teardown cancel these timers. Card buttons call the API or open other screens, and confirming
 * receipt or cancelling an order calls autoRefresh so the list reloads from the server.
 */
package com.cq1080.caiyi.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.ConfirmOrderActovity;
import com.cq1080.caiyi.activity.PaymentActivity;
import com.cq1080.caiyi.activity.mine.DeliveryTrackActivity;
import com.cq1080.caiyi.activity.mine.EvaluateActivity;
import com.cq1080.caiyi.activity.mine.LookInvoiceActivity;
import com.cq1080.caiyi.activity.mine.MyOrderDetailsActivity;
import com.cq1080.caiyi.activity.mine.UrgentActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.CancelReason;
import com.cq1080.caiyi.bean.MyOrder;
import com.cq1080.caiyi.bean.MyOrderDetails;
import com.cq1080.caiyi.bean.ReplenishmentCommodityBean;
import com.cq1080.caiyi.databinding.DialogCancelOrderBinding;
import com.cq1080.caiyi.databinding.FragmentOrderAllBinding;
import com.cq1080.caiyi.databinding.ItemRvCancelOrderBinding;
import com.cq1080.caiyi.databinding.ItemRvOrderBinding;
import com.cq1080.caiyi.em.OrderStatusEM;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.ui.SpacesItemDecoration;
import com.cq1080.caiyi.utils.DateUtil;
import com.cq1080.caiyi.utils.DensityUtil;
import com.cq1080.caiyi.utils.TimeUtil;
import com.brirotia.dialog.base.BaseBottomRoundDialog;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.RefreshView;
import com.brirotia.grefreshview.RefreshViewHelper;
import com.brirotia.grefreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class OrderAllFragment extends BaseFragment<FragmentOrderAllBinding> {

    /**
     * Set once in main. refresh, receiveGoods and cancelOrder use it to show or drop the empty
     * view and to start a reload.
     */
    private RefreshView<MyOrder.ContentBean> mRefreshView;
    // The countdown each pending-payment card runs, by the card it writes to.
    private HashMap<ItemRvOrderBinding, CountDownTimer> timers = new HashMap<>();

    /**
     * Takes no arguments and puts no bundle on the fragment.
     */
    public static OrderAllFragment newInstance() {
        return new OrderAllFragment();
    }

    @Override
    protected int layout() {
        // This layout must hold binding.container, which main hands to RefreshViewHelper as the
        // place to build the list.
        return R.layout.fragment_order_all;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void main() {
        RefreshViewHelper<MyOrder.ContentBean> helper = new RefreshViewHelper<>(mActivity, binding.container);
        mRefreshView = helper.getRefreshView();
        // This size reaches the server as the size value of every refresh and load-more request,
        // so each page holds at most 3 orders.
        mRefreshView.setPageSize(3);
        // Adds 12dp of spacing between order cards.
        mRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(12)));

        helper.createAdapter(R.layout.item_rv_order, BR.data)
                .handleRefresh()
                .setCallBack(new RefreshViewHelper.AllCallBack<MyOrder.ContentBean>() {
                    @Override
                    public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter) {
                        // The helper's page number is lowered by one before the request, so helper
                        // page 1 is sent as page 0 and page 2 as page 1.
                        loadMore(page - 1, refreshLayout, adapter, size);
                    }

                    @Override
                    public void requestRefresh(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter) {
                        // Applies the same one-lower page shift as load-more, so refresh and
                        // load-more number pages the same way.
                        refresh(refreshLayout, adapter, page - 1, size);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, MyOrder.ContentBean data, int position) {
                        // Every bind of a reused card goes through initOrderView, so that method
                        // must reset everything any earlier order could have changed.
                        initOrderView(holder, data);
                    }
                });
        // Starts the first load without a pull gesture, which leads to requestRefresh and so to
        // refresh.
        mRefreshView.autoRefresh();

    }

    @Override
    protected void handleClick() {

    }

    /**
     * Binds one order card. It first resets each view a previous order may have changed, then sets
     * badges from the order flags. Next it picks one status branch that shows its button group and
     * sets its listeners. Last it fills the category names, price and nested goods list. Listeners
     * capture this order's data, so they are set again on every bind.
     */
    private void initOrderView(SuperBindingViewHolder holder, MyOrder.ContentBean data) {

        ItemRvOrderBinding bind = (ItemRvOrderBinding) holder.getBinding();

        //根据订单状态初始化界面, 默认全部隐藏
        //tv_rep 补货需要控制
        bind.modePay.setVisibility(View.GONE);
        bind.modeShip.setVisibility(View.GONE);
        bind.modeReceive.setVisibility(View.GONE);
        bind.modeComple.setVisibility(View.GONE);
        bind.ivYan.setVisibility(View.GONE);
        bind.ivJi.setVisibility(View.GONE);
        bind.ivBu.setVisibility(View.GONE);
        bind.ivTi.setVisibility(View.GONE);
        // These defaults undo what some branches hide or change. Without them, a reused card would
        // keep the hidden buttons, 已评价 label or disabled state of the order it showed before.
        bind.tvRep.setVisibility(View.VISIBLE);
        bind.tvUrge.setVisibility(View.VISIBLE);
        bind.tvExpedited.setVisibility(View.VISIBLE);
        bind.tvReceiveGuiji.setVisibility(View.VISIBLE);
        bind.tvInvoice.setVisibility(View.VISIBLE);
        bind.tvEvaluate.setText("评价");
        bind.tvEvaluate.setEnabled(true);
        bind.tvStu.setTextColor(Color.parseColor("#FC2A1D"));
        bind.tvPayTime.setText("");
        // A rebound card lets go of the countdown it ran for its previous order.
        CountDownTimer timer = timers.remove(bind);
        if (timer != null) {
            timer.cancel();
        }
        MyOrder.ContentBean.OrderMasterBean orderMaster = data.getOrderMaster();
        // The flags are Boolean objects and are checked for null first, so a missing flag leaves
        // the badge hidden instead of failing on unboxing.
        if (orderMaster.isIsDelay() != null && orderMaster.isIsDelay()) {
            bind.ivYan.setVisibility(View.VISIBLE);
        }
        if (orderMaster.isIsExpedited() != null && orderMaster.isIsExpedited()) {
            bind.ivJi.setVisibility(View.VISIBLE);
        }
        if (orderMaster.isIsReplenishment() != null && orderMaster.isIsReplenishment()) {
            bind.ivBu.setVisibility(View.VISIBLE);
            bind.tvRep.setVisibility(View.GONE);
        }
        // Orders whose delivery method is SELF_MENTION get the ivTi badge, and the receive branch
        // below also hides tracking for them.
        if ("SELF_MENTION".equals(orderMaster.getDeliveryMethod())) {
            bind.ivTi.setVisibility(View.VISIBLE);
        }
        String orderStatus = orderMaster.getOrderStatus();
        //待付款
        if (OrderStatusEM.PENDING_PAYMENT.toString().equals(orderStatus)) {
            bind.modePay.setVisibility(View.VISIBLE);
            // timeOut is read as epoch milliseconds, and the current time is subtracted from it.
            // For example, a timeOut 90,000 ms ahead gives a 90-second countdown ticking once a
            // second, while a past timeOut gives zero or less and the card shows 已过期 with no
            // timer. parseLong throws on null or non-digit text.
            long time = Long.parseLong(orderMaster.getTimeOut());
            time = time - System.currentTimeMillis();
            bind.tvStu.setText("待付款");
            if (time > 0) {
                // The timer is stored under this binding before the card can be rebound, so the
                // next initOrderView or refresh can cancel it. Otherwise an old countdown would
                // keep writing to a card that now shows another order.
                timers.put(bind, new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long time) {
                        bind.tvPayTime.setText("剩余" + DateUtil.calculate((int) (time - 1000)) + "自动关闭");
                    }

                    @Override
                    public void onFinish() {
                        bind.tvStu.setText("已过期");
                        bind.tvPayTime.setText("");
                        cancel();

                    }
                }.start());
                // Writes the remaining time at once, so the label is not empty until the first
                // tick.
                bind.tvPayTime.setText("剩余" + DateUtil.calculate(time) + "自动关闭");
            } else {
                bind.tvStu.setText("已过期");
            }
            // Cancel first loads the reasons and shows a dialog. The order is cancelled only when
            // the user confirms there.
            bind.tvCancel.setOnClickListener(v -> {
                //对话框
                showCancelDialog(data.getOrderMaster().getId());
            });
            bind.tvPay.setOnClickListener(v -> {
                PaymentActivity.actionStart(mActivity, orderMaster.getId());
            });
        }
        //待确认
        else if (OrderStatusEM.PENDING_CONFIRM.toString().equals(orderStatus)) {
            // This status shows no button group, because every mode stays hidden from the reset
            // above.
            bind.tvStu.setText("待确定");
            bind.tvStu.setTextColor(Color.parseColor("#FC2A1D"));
        }
        //待发货:加急、催发 补齐
        else if (OrderStatusEM.PENDING_SHIP.toString().equals(orderStatus)) {
            bind.modeShip.setVisibility(View.VISIBLE);
            bind.tvStu.setText("待发货");
            bind.tvStu.setTextColor(Color.parseColor("#333333"));
            if (orderMaster.isIsExpedited() != null && orderMaster.isIsExpedited()) {
                //已加急
                bind.tvExpedited.setVisibility(View.GONE);
            }
            if (orderMaster.isIsReplenishment() != null && orderMaster.isIsReplenishment()) {
                //已补
                bind.ivBu.setVisibility(View.VISIBLE);
                bind.tvRep.setVisibility(View.GONE);
            }
            // Replenish fetches this order's replenishment goods and opens order confirmation with
            // them. On error nothing opens.
            bind.tvRep.setOnClickListener(v -> APIService.call(APIService.api().ReplenishmentCommodity(orderMaster.getId()), new OnCallBack<List<ReplenishmentCommodityBean>>() {
                @Override
                public void onSuccess(List<ReplenishmentCommodityBean> replenishmentCommodityBeans) {
                    ConfirmOrderActovity.actionStart(mActivity, replenishmentCommodityBeans, false, true);
                }

                @Override
                public void onError(String e) {

                }
            }));
            // Urge is hidden when TimeUtil.getday gives the same value for now and for the stored
            // urge time. A null urge time leaves the button shown.
            if (data.getOrderMaster().getUrgeTime() != null && TimeUtil.getday(TimeUtil.getSysTime())
                    .equals(TimeUtil.getday(Long.valueOf(data.getOrderMaster().getUrgeTime())))) {
                bind.tvUrge.setVisibility(View.GONE);
            }
            // On success the button is hidden on the card without reloading. On the next bind the
            // card falls back to the urge-time check above.
            bind.tvUrge.setOnClickListener(view -> {
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderId", data.getOrderMaster().getId());
                map.put("operatingOrderMethod", "URGE");
                APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        toast("催发成功");
                        bind.tvUrge.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            });
            if (data.getOrderMaster().isIsExpedited() != null && data.getOrderMaster().isIsExpedited()) {
                bind.tvExpedited.setVisibility(View.GONE);
            }
            // Expedite opens its own screen, passing the order id under the "id" extra.
            bind.tvExpedited.setOnClickListener(view -> {
                startActivity(new Intent(mActivity, UrgentActivity.class)
                        .putExtra("id", orderMaster.getId()));
            });
        }
        //待收货:
        else if (OrderStatusEM.PENDING_RECEIPT.toString().equals(orderStatus)) {
            bind.modeReceive.setVisibility(View.VISIBLE);
            bind.tvStu.setText("待收货");
            bind.tvStu.setTextColor(Color.parseColor("#FC2A1D"));
            if ("SELF_MENTION".equals(orderMaster.getDeliveryMethod())) {
                bind.tvReceiveGuiji.setVisibility(View.GONE);
            }

            bind.tvReceiveGuiji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mActivity, DeliveryTrackActivity.class)
                            .putExtra("id", data.getOrderMaster().getId()));
                }
            });
            // Only the dialog's positive button calls receiveGoods. The negative button just
            // closes the dialog.
            bind.tvReceive.setOnClickListener(view -> {
                new CentreDialog(mActivity).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定收货吗?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                receiveGoods(orderMaster.getId());
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            });

        }
        //已完成
        else {
            // Every status not matched above, including a null or unknown status, lands here and
            // is shown as completed.
            bind.modeComple.setVisibility(View.VISIBLE);
            bind.tvStu.setText("已完成");
            bind.tvStu.setTextColor(Color.parseColor("#999999"));
            // An evaluated order gets a disabled 已评价 button, and the reset at the top undoes this
            // for the next order bound to this card.
            if (orderMaster.isIsEvaluation()) {
                bind.tvEvaluate.setText("已评价");
                bind.tvEvaluate.setEnabled(false);
            }
            // Both evaluate and invoice first load the full order details and pass them in the
            // "data" extra. A failed fetch opens nothing.
            bind.tvEvaluate.setOnClickListener(view -> {
                APIService.call(APIService.api().orderMasterDetail(data.getOrderMaster().getId()), new OnCallBack<MyOrderDetails>() {
                    @Override
                    public void onSuccess(MyOrderDetails myOrderDetails) {
                        startActivity(new Intent(mActivity, EvaluateActivity.class)
                                .putExtra("data", myOrderDetails));
                    }

                    @Override
                    public void onError(String e) {

                    }
                });
            });
            // The invoice button stays only when the list item carries an invoice.
            if (data.getInvoice() == null) {
                bind.tvInvoice.setVisibility(View.GONE);
            }
            bind.tvInvoice.setOnClickListener(view -> {

                APIService.call(APIService.api().orderMasterDetail(data.getOrderMaster().getId()), new OnCallBack<MyOrderDetails>() {
                    @Override
                    public void onSuccess(MyOrderDetails myOrderDetails) {
                        startActivity(new Intent(mActivity, LookInvoiceActivity.class)
                                .putExtra("data", myOrderDetails));
                    }

                    @Override
                    public void onError(String e) {

                    }
                });

            });
        }
        //品类名去重后显示
        HashSet<String> names = new HashSet<>();
        // HashSet drops repeated category names but keeps no order. For example, details with
        // categories A, B, A give "A B " or "B A ", each name followed by a space, and an order
        // with no details gives empty text.
        for (int i = 0; i < data.getOrderDetails().size(); i++) {
            names.add(data.getOrderDetails().get(i).getCommodityCategoryName());
        }
        Iterator<String> iterator = names.iterator();
        String commodityName = "";
        while (iterator.hasNext()) {
            commodityName += iterator.next() + " ";
        }
        bind.tvName.setText(commodityName);

        // The pay price is shown through String.valueOf as it is, with no formatting.
        bind.tvPayPrice.setText(String.valueOf(orderMaster.getPayPrice()));

        List<MyOrder.ContentBean.OrderDetailsBean> orderDetails = data.getOrderDetails();
        // A new nested adapter is built on every bind. It binds each detail to item_rv_order_child
        // through BR.data, and its onBindView adds nothing.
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
        bind.rv.setAdapter(adapter);
        // Spacing is added only when the nested list has no decoration at position 0, so rebinding
        // a card does not stack another 24dp spacing each time.
        if (bind.rv.getItemDecorationCount() > 0) {
            if (bind.rv.getItemDecorationAt(0) == null) {
                bind.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
            }
        } else {
            bind.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the card opens the order details, and here the id is converted to a
                // String before it goes into the "id" extra.
                startActivity(new Intent(mActivity, MyOrderDetailsActivity.class)
                        .putExtra("id", data.getOrderMaster().getId().toString()));
            }
        });
    }

    /**
     * Shows the loading state and posts orderId to completeOrder. On success it toasts and reloads
     * the list, so the card shows the order's new status. Either outcome ends the loading state.
     */
    final void receiveGoods(Integer orderId) {
        loading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        APIService.call(APIService.api().completeOrder(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                loaded();
                toast("确认收货成功");
                mRefreshView.autoRefresh();
            }

            @Override
            public void onError(String e) {
                loaded();
            }
        });
    }

    /**
     * Appends one page. A null or empty page marks the list as having no more data. An error still
     * finishes load-more, so the footer stops spinning.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter, int size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        APIService.call(APIService.api().orderMaster(map), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder serverBean) {
                List<MyOrder.ContentBean> content = serverBean.getContent();
                if (content != null && content.size() > 0) {
                    adapter.loadMore(content);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String e) {
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Replaces the whole list with one page. It cancels running countdowns first, since the cards
     * are about to show other orders, then clears the adapter and either fills it or shows the
     * empty view. On error the old items stay and only the refresh indicator stops.
     */
    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter, int page, int size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        APIService.call(APIService.api().orderMaster(map), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder serverBean) {
                List<MyOrder.ContentBean> content = serverBean.getContent();
                cancelTimers();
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
            public void onError(String e) {
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Stops every card's countdown, when the list is reloaded or its view goes.
     */
    private void cancelTimers() {
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        // Clearing after cancelling leaves no cancelled timer for a rebound card to find and
        // cancel again.
        timers.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdowns once the view is gone, so they no longer write to the bindings of
        // destroyed cards.
        cancelTimers();
    }

    /**
     * Replaced each time the cancel dialog opens, so it holds the adapter of the latest dialog.
     */
    private com.cq1080.caiyi.adapter.RVBindingAdapter<CancelReason> cancelReasonAdapter;

    /**
     * Loads the cancel reasons, then builds a bottom dialog where the user selects, resets or
     * confirms a reason. If the fetch fails, no dialog appears.
     */
    private void showCancelDialog(int orderId) {
        APIService.call(APIService.api().textContentList(11), new OnCallBack<List<CancelReason>>() {
            //当前选择的原因
            private String mContent;

            // mContent stays null until a reason is tapped, and whatever it holds is what the
            // confirm button sends.
            @Override
            public void onSuccess(List<CancelReason> cancelReasons) {
                BaseBottomRoundDialog<DialogCancelOrderBinding> dialog = new BaseBottomRoundDialog<>(mActivity);
                DialogCancelOrderBinding binding = dialog.bindView(R.layout.dialog_cancel_order);
                cancelReasonAdapter = new com.cq1080.caiyi.adapter.RVBindingAdapter<CancelReason>(mActivity, BR.CancelReason) {

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_rv_cancel_order;
                    }

                    @Override
                    public void setPresentor(com.cq1080.caiyi.adapter.SuperBindingViewHolder holder, int position) {
                        CancelReason data = getDataList().get(position);
                        ItemRvCancelOrderBinding binding = (ItemRvCancelOrderBinding) holder.getBinding();
                        binding.tvName.setText(data.getContent());
                        // A tap clears every selected flag, marks the tapped reason and hands the
                        // list back to the adapter so it redraws, then records that reason's text.
                        holder.itemView.setOnClickListener(view -> {
                            for (CancelReason cancelReason : cancelReasons) {
                                cancelReason.setSelected(false);
                            }
                            cancelReasons.get(position).setSelected(true);
                            setDataList(cancelReasons);
                            mContent = cancelReasons.get(position).getContent();
                        });
                    }
                };
                binding.rvCancelOrder.setAdapter(cancelReasonAdapter);
                cancelReasonAdapter.setDataList(cancelReasons);
                dialog.show();

                binding.ivCancel.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                // Confirm closes the dialog and then sends the current mContent as the cancel
                // reason.
                binding.tvSure.setOnClickListener(view -> {
                    dialog.dismiss();
                    cancelOrder(orderId, dialog, mContent);
                });
                // Reset clears the selected flags and redraws, but mContent keeps its value, so a
                // later confirm sends the last tapped reason.
                binding.tvReset.setOnClickListener(view -> {
                    for (CancelReason cancelReason : cancelReasons) {
                        cancelReason.setSelected(false);
                        cancelReasonAdapter.setDataList(cancelReasons);
                    }
                });

            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * Posts CANCEL with the order id and reason to the operating endpoint, the same endpoint urge
     * calls with URGE. On success it toasts and reloads the list. Errors are ignored.
     */
    private void cancelOrder(int orderId, BaseBottomRoundDialog<DialogCancelOrderBinding> dialog, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("cancelReason", content);
        map.put("operatingOrderMethod", "CANCEL");
        APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                toast("取消成功");
                mRefreshView.autoRefresh();
            }

            @Override
            public void onError(String e) {

            }
        });
    }

}
