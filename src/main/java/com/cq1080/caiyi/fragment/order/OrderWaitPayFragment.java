/*
 * Lists orders whose status is PENDING_PAYMENT in a paged pull-to-refresh list, three per request.
 * main builds the list through RefreshViewHelper, whose refresh and load-more callbacks go to
 * refresh and loadMore; both post the same orderMaster query and differ only in replacing versus
 * appending rows. Each bound row goes through initOrderView, which resets the reused row, starts a
 * CountDownTimer for the time left on the order and wires the cancel and pay buttons. The timers
 * map is shared state: a row's old timer is dropped when the row rebinds, and every timer is
 * cancelled before a refresh replaces the rows and when the view is destroyed. Cancelling fetches
 * reasons, shows a bottom dialog, posts a CANCEL operation and then reloads the list.
 */
package com.cq1080.caiyi.fragment.order;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.PaymentActivity;
import com.cq1080.caiyi.activity.mine.MyOrderDetailsActivity;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.CancelReason;
import com.cq1080.caiyi.bean.MyOrder;
import com.cq1080.caiyi.databinding.DialogCancelOrderBinding;
import com.cq1080.caiyi.databinding.FragmentOrderWaitPayBinding;
import com.cq1080.caiyi.databinding.ItemRvCancelOrderBinding;
import com.cq1080.caiyi.databinding.ItemRvOrderBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.SpacesItemDecoration;
import com.cq1080.caiyi.utils.DateUtil;
import com.cq1080.caiyi.utils.DensityUtil;
import com.brirotia.dialog.base.BaseBottomRoundDialog;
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
 * 待付款的订单
 */
public class OrderWaitPayFragment extends BaseFragment<FragmentOrderWaitPayBinding> {

    private RefreshView<MyOrder.ContentBean> mRefreshView;
    /**
     * Adapter of the cancel-reason dialog built most recently; each successful reason fetch
     * replaces it with a new one.
     */
    private RVBindingAdapter<CancelReason> cancelReasonAdapter;
    // The countdown each row runs, by the row it writes to.
    private HashMap<ItemRvOrderBinding, CountDownTimer> timers = new HashMap<>();

    public static OrderWaitPayFragment newInstance() {
        return new OrderWaitPayFragment();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_order_wait_pay;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void main() {
        RefreshViewHelper<MyOrder.ContentBean> helper = new RefreshViewHelper<>(mActivity, binding.container);
        mRefreshView = helper.getRefreshView();
        // Three orders per request; the helper hands this value back as size in both callbacks.
        mRefreshView.setPageSize(3);
        mRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(12)));
        helper.createAdapter(R.layout.item_rv_order, BR.data).handleRefresh().setCallBack(new RefreshViewHelper.AllCallBack<MyOrder.ContentBean>() {
            @Override
            public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, com.brirotia.grefreshview.RVBindingAdapter<MyOrder.ContentBean> rvAdapter) {
                // The page sent is one below the helper's page number: helper page 2 requests page
                // 1, and the same shift is applied on refresh.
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
        // Triggers the first requestRefresh, so the first page loads as soon as the list is set
        // up.
        mRefreshView.autoRefresh();
    }

    private void loadMore(int page, RefreshLayout layout, com.brirotia.grefreshview.RVBindingAdapter<MyOrder.ContentBean> adapter, int size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("orderStatus", "PENDING_PAYMENT");
        map.put("size", size);
        APIService.call(APIService.api().orderMaster(map), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder myOrder) {
                List<MyOrder.ContentBean> content = myOrder.getContent();
                // A null or empty page ends paging, because finishLoadMoreWithNoMoreData stops
                // further load-more requests; a non-empty page is appended after the rows already
                // shown.
                if (content != null && content.size() > 0) {
                    adapter.loadMore(content);
                    layout.finishLoadMore(true);
                } else {
                    layout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed request only closes the load-more footer; nothing is appended and the
                // current rows stay.
                layout.finishLoadMore(true);
            }
        });
    }

    private void refresh(RefreshLayout layout, com.brirotia.grefreshview.RVBindingAdapter<MyOrder.ContentBean> adapter, int page, int size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("orderStatus", "PENDING_PAYMENT");
        map.put("size", size);
        APIService.call(APIService.api().orderMaster(map), new OnCallBack<MyOrder>() {
            @Override
            public void onSuccess(MyOrder myOrder) {
                List<MyOrder.ContentBean> content = myOrder.getContent();
                // Timers are cancelled before the rows are cleared, since the bindings they write
                // to are about to be rebound to the new page's orders.
                cancelTimers();
                adapter.clear();
                // With no content the empty-state view takes the list's place; otherwise the empty
                // view is removed and the rows are replaced by the new page.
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
                // On error the rows shown stay as they were and only the refresh header closes.
                layout.finishRefresh(true);
            }
        });
    }

    private void initOrderView(SuperBindingViewHolder holder, MyOrder.ContentBean data) {
        final ItemRvOrderBinding bind = (ItemRvOrderBinding) holder.getBinding();

        // Rows are recycled, so every optional view and the time text are reset before this
        // order's state is applied; without this, tags or text of the order last shown in this row
        // would remain.
        bind.modePay.setVisibility(View.GONE);
        bind.modeShip.setVisibility(View.GONE);
        bind.tvReceiveGuiji.setVisibility(View.GONE);
        bind.modeComple.setVisibility(View.GONE);
        bind.ivYan.setVisibility(View.GONE);
        bind.ivJi.setVisibility(View.GONE);
        bind.ivBu.setVisibility(View.GONE);
        bind.ivTi.setVisibility(View.GONE);
        bind.tvPayTime.setText("");
        // A rebound row lets go of the countdown it ran for its previous order.
        CountDownTimer timer = timers.remove(bind);
        if (timer != null) {
            timer.cancel();
        }
        // The flags are Boolean and may be null; a null flag leaves its tag hidden, the same as
        // false. A SELF_MENTION delivery method shows the ivTi tag.
        MyOrder.ContentBean.OrderMasterBean orderMaster = data.getOrderMaster();

        //标签
        if (orderMaster.isIsDelay() != null && orderMaster.isIsDelay()) {
            bind.ivYan.setVisibility(View.VISIBLE);
        }
        if (orderMaster.isIsExpedited() != null && orderMaster.isIsExpedited()) {
            bind.ivJi.setVisibility(View.VISIBLE);
        }
        if (orderMaster.isIsReplenishment() != null && orderMaster.isIsReplenishment()) {
            bind.ivBu.setVisibility(View.VISIBLE);
        }
        if ("SELF_MENTION".equals(orderMaster.getDeliveryMethod())) {
            bind.ivTi.setVisibility(View.VISIBLE);
        }

        bind.modePay.setVisibility(View.VISIBLE);
        // getTimeOut is parsed as an epoch time in milliseconds, and the difference from now is
        // the time left. For example, a timeout 90000 ms ahead gives 90000 and starts a 90 s
        // countdown, while a past timeout gives a negative value, so the expired status is shown
        // and no timer is started. A non-numeric value makes parseLong throw.
        long timeOut = Long.parseLong(orderMaster.getTimeOut()) - System.currentTimeMillis();
        bind.tvStu.setText("待付款");

        if (timeOut > 0) {
            countdown(timeOut, bind);
            // The text is set here at once; the timer's first onTick is posted to its handler and
            // only arrives later.
            bind.tvPayTime.setText("剩余" + DateUtil.calculate(timeOut) + "自动关闭");
        } else {
            bind.tvStu.setText("已过期");
        }

        // Category names go into a HashSet, so each appears once, in the set's order rather than
        // the detail order, followed by a space. For example, details in categories A, A and B
        // give either "A B " or "B A ".
        Set<String> names = new HashSet<>();
        for (int i = 0; i < data.getOrderDetails().size(); i++) {
            names.add(data.getOrderDetails().get(i).getCommodityCategoryName());
        }

        Iterator<String> iterator = names.iterator();
        String name = "";
        while (iterator.hasNext()) {
            name += iterator.next() + " ";
        }

        bind.tvName.setText(name);

        bind.tvPayPrice.setText(String.valueOf(orderMaster.getPayPrice()));


        List<MyOrder.ContentBean.OrderDetailsBean> orderDetails = data.getOrderDetails();
        // A fresh inner adapter is built on every bind and filled with this order's detail list.
        com.brirotia.grefreshview.RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean> adapter = new com.brirotia.grefreshview.RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean>(mActivity, BR.data) {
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
        // The 24 dp spacing is added only when the inner list has no decoration yet, so binding a
        // recycled row again does not stack the spacing.
        if (bind.rv.getItemDecorationCount() > 0) {
            if (bind.rv.getItemDecorationAt(0) == null) {
                bind.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
            }
        } else {
            bind.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
        }


        // Listeners capture this bind's data, and each rebind replaces them with ones for the new
        // order. The details screen gets the id as a string extra named id.
        holder.itemView.setOnClickListener(v -> startActivity(new Intent(mActivity, MyOrderDetailsActivity.class)
                .putExtra("id", data.getOrderMaster().getId().toString())));


        // The Integer id is unboxed to int for showCancelDialog.
        bind.tvCancel.setOnClickListener(v -> showCancelDialog(data.getOrderMaster().getId()));


        bind.tvPay.setOnClickListener(v -> {
            PaymentActivity.actionStart(mActivity, orderMaster.getId());
        });
    }

    private void showCancelDialog(int orderId) {
        // Reasons are fetched each time cancel is tapped; on error nothing happens, so no dialog
        // opens.
        APIService.call(APIService.api().textContentList(11),
                new OnCallBack<List<CancelReason>>() {
                    // Reason text of the row tapped last. It stays null until a row is tapped, and
                    // it is what cancelOrder sends.
                    private String mContent;

                    @Override
                    public void onSuccess(List<CancelReason> cancelReasons) {
                        BaseBottomRoundDialog<DialogCancelOrderBinding> dialog = new BaseBottomRoundDialog<>(mActivity);
                        DialogCancelOrderBinding bindDialog = dialog.bindView(R.layout.dialog_cancel_order);

                        cancelReasonAdapter = new RVBindingAdapter<CancelReason>(mActivity, BR.CancelReason) {
                            @Override
                            public void setPresentor(com.cq1080.caiyi.adapter.SuperBindingViewHolder holder, int position) {
                                CancelReason bean = getDataList().get(position);
                                ItemRvCancelOrderBinding bind = (ItemRvCancelOrderBinding) holder.getBinding();
                                bind.tvName.setText(bean.getContent());

                                // Tapping a row clears every mark, marks only this reason, sets
                                // the list again so the adapter redraws the marks, and records
                                // this reason's text.
                                holder.itemView.setOnClickListener(v -> {
                                    for (CancelReason reason : cancelReasons)
                                        reason.setSelected(false);
                                    cancelReasons.get(position).setSelected(true);
                                    setDataList(cancelReasons);
                                    mContent = cancelReasons.get(position).getContent();
                                });
                            }

                            @Override
                            public int getLayoutId() {
                                return R.layout.item_rv_cancel_order;
                            }
                        };

                        bindDialog.rvCancelOrder.setAdapter(cancelReasonAdapter);
                        cancelReasonAdapter.setDataList(cancelReasons);
                        dialog.show();
                        bindDialog.ivCancel.setOnClickListener(v -> dialog.dismiss());
                        // The dialog closes before the request is made, and the order is cancelled
                        // with whatever reason was recorded, which may be null.
                        bindDialog.tvSure.setOnClickListener(v -> {
                            dialog.dismiss();
                            cancelOrder(orderId, dialog, mContent);
                        });

                        // Reset clears every selection mark and redraws the list.
                        bindDialog.tvReset.setOnClickListener(v -> {
                            for (CancelReason reason : cancelReasons) {
                                reason.setSelected(false);
                                cancelReasonAdapter.setDataList(cancelReasons);
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }

    /**
     * Ticks once a second from timeOut down to zero, writing the remaining time into the row. At
     * the end the status turns to expired and the time text is cleared. The row keeps it until it
     * is rebound, the list reloads or the view goes.
     */
    private void countdown(final long timeOut, final ItemRvOrderBinding bind) {
        // The timer is stored under the row's binding so that initOrderView and cancelTimers can
        // stop it; start returns the same timer, which is what put stores.
        timers.put(bind, new CountDownTimer(timeOut, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows one second less than CountDownTimer reports: with 59000 ms left, the text
                // is built from 58000.
                bind.tvPayTime.setText("剩余" + DateUtil.calculate((int) (millisUntilFinished - 1000L))
                        + "自动关闭");
            }

            @Override
            public void onFinish() {
                bind.tvStu.setText("已过期");
                bind.tvPayTime.setText("");
                cancel();

            }
        }.start());
    }

    /**
     * Stops every row's countdown, when the list is reloaded or its view goes.
     */
    private void cancelTimers() {
        for (CountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        timers.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops all ticks once the view is gone, since the timers hold bindings of views that are
        // no longer shown.
        cancelTimers();
    }

    private void cancelOrder(int id, BaseBottomRoundDialog<DialogCancelOrderBinding> dialog, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("cancelReason", content);
        // Posts the CANCEL operation with the order id and the chosen reason. On success a toast
        // is shown and autoRefresh reloads the pending orders from the first page; errors are
        // ignored.
        map.put("operatingOrderMethod", "CANCEL");
        APIService.call(APIService.api().operating(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                toast("取消成功");
                mRefreshView.autoRefresh();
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
