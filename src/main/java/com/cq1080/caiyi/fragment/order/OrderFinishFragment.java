/*
 * Shows the user's completed orders as a paged, pull-to-refresh list, and lets each row open the
 * order's detail, evaluation or invoice screen. main builds the list with RefreshViewHelper and
 * sends its refresh, load-more and row-binding callbacks to refresh, loadMore and initOrderView.
 * Both fetch methods request the order list with orderStatus COMPLETE. initOrderView binds a
 * recycled row, so it resets every status view before it applies the order's own flags. The
 * evaluate and invoice buttons each fetch the order's full detail by id before they open their
 * activity, and refresh uses mRefreshView, set in main, for the empty-state view.
 */
package com.cq1080.caiyi.fragment.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.EvaluateActivity;
import com.cq1080.caiyi.activity.mine.LookInvoiceActivity;
import com.cq1080.caiyi.activity.mine.MyOrderDetailsActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.MyOrder;
import com.cq1080.caiyi.bean.MyOrderDetails;
import com.cq1080.caiyi.databinding.FragmentOrderFinishBinding;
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

public class OrderFinishFragment extends BaseFragment<FragmentOrderFinishBinding> {

    /**
     * Set in main. refresh relies on it to show or remove the no-data view.
     */
    private RefreshView<MyOrder.ContentBean> mRefreshView;

    public static OrderFinishFragment newInstance() {
        return new OrderFinishFragment();
    }

    @Override
    protected void main() {
        RefreshViewHelper<MyOrder.ContentBean> refreshViewHelper = new RefreshViewHelper<>(mActivity, binding.container);
        mRefreshView = refreshViewHelper.getRefreshView();
        // The callbacks below pass whatever size they receive unchanged as the request's size
        // parameter.
        mRefreshView.setPageSize(3);
        mRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(12)));
        refreshViewHelper.createAdapter(R.layout.item_rv_order, BR.data).handleRefresh().setCallBack(new RefreshViewHelper.AllCallBack<MyOrder.ContentBean>() {
            @Override
            public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter) {
                // The helper's page number is lowered by one before the request, so a helper page
                // of 2 is sent as page 1. loadMore and refresh receive the already shifted value.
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
        // Starts the first load, which reaches refresh through requestRefresh.
        mRefreshView.autoRefresh();
    }

    /**
     * Binds one order row. Rows are recycled across orders, so every view whose state varies per
     * order is first reset to its default. Without the reset, a tag, a hidden invoice button or a
     * disabled evaluate button from the previous order would stay on the new one.
     */
    private void initOrderView(SuperBindingViewHolder holder, MyOrder.ContentBean data) {
        ItemRvOrderBinding bind = (ItemRvOrderBinding) holder.getBinding();
        bind.modePay.setVisibility(View.GONE);
        bind.modeShip.setVisibility(View.GONE);
        bind.tvReceiveGuiji.setVisibility(View.GONE);
        bind.modeComple.setVisibility(View.GONE);
        bind.ivYan.setVisibility(View.GONE);
        bind.ivJi.setVisibility(View.GONE);
        bind.ivBu.setVisibility(View.GONE);
        bind.ivTi.setVisibility(View.GONE);
        bind.tvInvoice.setVisibility(View.VISIBLE);
        bind.tvEvaluate.setText("评价");
        bind.tvEvaluate.setEnabled(true);
        MyOrder.ContentBean.OrderMasterBean orderMaster = data.getOrderMaster();
        // The flag getters return Boolean, and a null flag counts as false, so the tag stays
        // hidden.
        if (orderMaster.isIsDelay() != null && orderMaster.isIsDelay()) {
            bind.ivYan.setVisibility(View.VISIBLE);
        }
        if (orderMaster.isIsExpedited() != null && orderMaster.isIsExpedited()) {
            bind.ivJi.setVisibility(View.VISIBLE);
        }
        if (orderMaster.isIsReplenishment() != null && orderMaster.isIsReplenishment()) {
            bind.ivBu.setVisibility(View.VISIBLE);
        }
        // The constant comes first in equals, so a null delivery method simply fails the test.
        if ("SELF_MENTION".equals(orderMaster.getDeliveryMethod())) {
            bind.ivTi.setVisibility(View.VISIBLE);
        }
        orderMaster.getOrderStatus();
        bind.modeComple.setVisibility(View.VISIBLE);
        bind.tvStu.setText("已完成");
        bind.tvStu.setTextColor(Color.parseColor("#999999"));

        // Collects each detail's category name once. Duplicates collapse and HashSet order is
        // unspecified, so categories A, A, B produce "A B " or "B A ", each name followed by a
        // space.
        HashSet<String> strings = new HashSet<>();
        for (int i = 0; i < data.getOrderDetails().size(); i++) {
            strings.add(data.getOrderDetails().get(i).getCommodityCategoryName());
        }
        String names = "";
        for (String s : strings) {
            names += s + " ";
        }
        bind.tvName.setText(names);

        bind.tvPayPrice.setText(String.valueOf(orderMaster.getPayPrice()));
        List<MyOrder.ContentBean.OrderDetailsBean> orderDetails = data.getOrderDetails();
        // Each bind gives the nested list of detail items a fresh adapter. onBindView adds
        // nothing, so child content comes only from what RVBindingAdapter does with the BR.data
        // variable.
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
        // The nested RecyclerView keeps its decorations when the row is recycled, so the 24dp gap
        // is added only when none is present. Adding it on every bind would stack the spacing.
        if (bind.rv.getItemDecorationCount() > 0) {
            if (bind.rv.getItemDecorationAt(0) == null) {
                bind.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
            }
        } else {
            bind.rv.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(24)));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the order id as a String extra named id.
                startActivity(new Intent(mActivity, MyOrderDetailsActivity.class)
                        .putExtra("id", data.getOrderMaster().getId().toString()));
            }
        });
        // Overrides the reset done at the top: an evaluated order shows a disabled label instead
        // of the evaluate action.
        if (orderMaster.isIsEvaluation()) {
            bind.tvEvaluate.setText("已评价");
            bind.tvEvaluate.setEnabled(false);
        }
        bind.tvEvaluate.setOnClickListener(v -> {
            // Fetches the full order detail first and passes that object as the data extra. A
            // failed request does nothing, so the tap has no visible effect.
            APIService.call(APIService.api().orderMasterDetail(data.getOrderMaster().getId()), new OnCallBack<MyOrderDetails>() {
                @Override
                public void onSuccess(MyOrderDetails details) {
                    startActivity(new Intent(mActivity, EvaluateActivity.class).putExtra("data", details));
                }

                @Override
                public void onError(String msg) {

                }
            });
        });
        // The reset above made the invoice button visible. It is hidden here only for orders that
        // carry no invoice.
        if (data.getInvoice() == null){
            bind.tvInvoice.setVisibility(View.GONE);
        }
        bind.tvInvoice.setOnClickListener(v -> {
            APIService.call(APIService.api().orderMasterDetail(data.getOrderMaster().getId()), new OnCallBack<MyOrderDetails>() {
                @Override
                public void onSuccess(MyOrderDetails details) {
                    startActivity(new Intent(mActivity, LookInvoiceActivity.class).putExtra("data", details));
                }

                @Override
                public void onError(String msg) {

                }
            });
        });
    }

    /**
     * Fetches one more page of completed orders. Null or empty content puts the layout in its
     * no-more-data state. An error still ends the load-more indicator as successful, without
     * setting that state, so loading more stays possible.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("orderStatus", "COMPLETE");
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
     * Reloads the list from the given page. The adapter is cleared only inside a successful
     * response, so on error the old rows stay and only the refresh indicator stops. An empty
     * result shows the no-data view in place of rows.
     */
    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<MyOrder.ContentBean> adapter, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("orderStatus", "COMPLETE");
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
        // Layout that must contain the container view main passes to RefreshViewHelper.
        return R.layout.fragment_order_finish;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
