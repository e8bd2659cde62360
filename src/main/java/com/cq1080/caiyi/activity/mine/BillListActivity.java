/*
 * Shows the user's credit bills in a paged pull-to-refresh list that can be filtered through a
 * popup. initData builds the list with RefreshViewHelper and starts a refresh. The helper's
 * refresh and load-more callbacks go to refresh() and loadMore(). Both send a creditBill request
 * whose optional billType comes from getType(mType), so mType is the filter state that the popup,
 * the requests and the reloads all share. Tapping a row wraps its fields in a BillDetail and opens
 * BillDetailActivity.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.view.View;

import com.cq1080.caiyi.Constants;
import com.cq1080.caiyi.Interface.CustomerPopListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.BillDetail;
import com.cq1080.caiyi.bean.CreditExtensionDetails;
import com.cq1080.caiyi.databinding.ActivityBillListBinding;
import com.cq1080.caiyi.databinding.ItemCommonBillBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CustomerPopuWindow;
import com.cq1080.caiyi.utils.DateUtil;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.RefreshView;
import com.brirotia.grefreshview.RefreshViewHelper;
import com.brirotia.grefreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

public class BillListActivity extends Base2Activity<ActivityBillListBinding> {

    /**
     * Holds the label of the selected filter, one of Constants.TYPE_DATA. It starts at entry 0,
     * which getType maps to no billType at all.
     */
    private String mType = Constants.TYPE_DATA.get(0);

    private CustomerPopuWindow mPopuClient;

    private RefreshView<CreditExtensionDetails.ContentBean> mRefreshView;

    @Override
    protected int layout() {
        return R.layout.activity_bill_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的账单");
    }

    @Override
    protected void initData() {
        initIntegralList();
    }


    @Override
    protected void initClick() {
        // Each tap builds a new popup anchored to tvType. Picking an entry stores it in mType and
        // calls autoRefresh so the list reloads under the new filter. This relies on mRefreshView
        // having been assigned in initIntegralList.
        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopuClient = new CustomerPopuWindow(BillListActivity.this, new CustomerPopListener() {
                    @Override
                    public void onClick(boolean isNext, String type) {
                        mType = type;
                        mRefreshView.autoRefresh();

                    }
                });

                // The popup offers the same TYPE_DATA labels that getType maps to request values.
                mPopuClient.setDataList(Constants.TYPE_DATA,false,false);
                mPopuClient.setPopupWindow(binding.tvType);
            }
        });
    }

    /**
     * Creates the refresh view inside binding.container and keeps it in mRefreshView, so later
     * filter changes and the no-data view can reach it. It then binds each row with
     * item_common_bill and starts the first load.
     */
    private void initIntegralList() {
        //初始化刷新控件
        RefreshViewHelper helper = new RefreshViewHelper(this, binding.container);
        mRefreshView = helper.getRefreshView();

        helper.createAdapter(R.layout.item_common_bill, 0).handleRefresh()
                .setCallBack(new RefreshViewHelper.AllCallBack<CreditExtensionDetails.ContentBean>() {
                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<CreditExtensionDetails.ContentBean> adapter) {
                        // The helper's page number is lowered by one before the request is sent.
                        // For example, helper page 1 becomes request page 0, and helper page 2
                        // becomes request page 1. refresh() gets the same shift.
                        loadMore(page-1, refreshLayout, adapter);
                    }

                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<CreditExtensionDetails.ContentBean> adapter) {
                        refresh(refreshLayout, adapter, page-1);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, CreditExtensionDetails.ContentBean data, int position) {
                        // Binds one row: a signed amount, the name, and a formatted creation date.
                        ItemCommonBillBinding binding = (ItemCommonBillBinding) holder.getBinding();
                        // getBillType must not be null. "INCOME" is shown with "+", and any other
                        // type with "-".
                        if (data.getBillType().equals("INCOME")) {
                            binding.tvNum.setText("+"+data.getAmount());
                        }else {
                            binding.tvNum.setText("-"+data.getAmount());
                        }

                        binding.billName.setText(data.getName());

                        // createTime must parse as a long, or Long.valueOf throws
                        // NumberFormatException. The formatted date is kept in date so the detail
                        // screen shows exactly the same text as the row.
                        String date = DateUtil.transformDate(Long.valueOf(data.getCreateTime()));

                        binding.billTime.setText(date);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The bean goes in as a Serializable extra under "data", the key
                            // BillDetailActivity reads.
                            BillDetail bean = new BillDetail(data.getName(), data.getAmount(), null, data.getBillType(), date, data.getId(),data.getNumber());
                            startActivity(new Intent(BillListActivity.this, BillDetailActivity.class).putExtra("data", bean));
                        }
                    });

                    }
                });

        //刷新数据
        mRefreshView.autoRefresh();

    }

    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<CreditExtensionDetails.ContentBean> adapter, int page) {
        // The request carries billType only when the filter is not the "all" entry, plus the
        // already shifted page.
        HashMap<String, Object> map = new HashMap<>();

        if (getType(mType) != null) {
            map.put("billType", getType(mType));
        }

        map.put("page", page);

        APIService.call(APIService.api().creditBill(map), new OnCallBack<CreditExtensionDetails>() {
            @Override
            public void onSuccess(CreditExtensionDetails response) {
                List<CreditExtensionDetails.ContentBean> accountDetails = response.getContent();

                // The adapter is cleared before the results are checked. An empty or missing
                // content list therefore leaves an empty list with the no-data view, not the old
                // rows.
                adapter.clear();//清除缓存

                if (accountDetails != null && accountDetails.size() > 0) {
                    mRefreshView.removeNoDataView();
                    //设置数据源
                    adapter.refresh(accountDetails);
                    adapter.refresh(accountDetails);

                } else {
                    mRefreshView.showNoDataView();
                }
                // The refresh indicator is ended with success both here and on error. On error the
                // list keeps whatever it showed before.
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Sends the same filtered query for the next page. A non-empty result is appended and ends
     * loading normally. An empty or null result marks that there is no more data, so the layout
     * stops asking for pages. An error ends loading as failed.
     */
    private void loadMore(int page, RefreshLayout refreshLayout, RVBindingAdapter<CreditExtensionDetails.ContentBean> adapter) {
        HashMap<String, Object> map = new HashMap<>();

        if (getType(mType) != null) {
            map.put("billType", getType(mType));
        }

        map.put("page", page);

        APIService.call(APIService.api().creditBill(map), new OnCallBack<CreditExtensionDetails>() {
            @Override
            public void onSuccess(CreditExtensionDetails response) {
                List<CreditExtensionDetails.ContentBean> accountDetails = response.getContent();
                if (accountDetails != null && accountDetails.size() > 0) {
                    adapter.loadMore(accountDetails);
                    refreshLayout.finishLoadMore(true);

                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Maps a TYPE_DATA label to the API value. Entry 0 gives null (no filter), entry 1 gives
     * "INCOME", and any other label gives "EXPENDITURE". For example, entry 2 sends billType
     * "EXPENDITURE". type must not be null.
     */
    private String getType(String type) {
        if (type.equals(Constants.TYPE_DATA.get(0))) {
            return null;
        }

        if (type.equals(Constants.TYPE_DATA.get(1))) {
            return "INCOME";
        }else {
            return "EXPENDITURE";
        }

    }
}
