/*
 * Shows the user's expense bills for one month together with that month's expense total. main sets
 * the current month as the default period, then loads the client and recipient filter lists, the
 * monthly total and a paged list built with RefreshViewHelper. The month, client name and address
 * live in fields that every refresh or load-more copies into its request. Changing a filter
 * therefore only updates those fields and calls autoRefresh. Picking a client clears the address
 * filter and the reverse, so at most one of the two is sent non-empty.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.view.View;

import com.cq1080.caiyi.Constants;
import com.cq1080.caiyi.Interface.CustomerPopListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.Bill;
import com.cq1080.caiyi.bean.BillDetail;
import com.cq1080.caiyi.bean.BillScreen;
import com.cq1080.caiyi.bean.BillStatistics;
import com.cq1080.caiyi.databinding.ActivityMyBillBinding;
import com.cq1080.caiyi.databinding.ItemCommonBillBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CustomerPopuWindow;
import com.cq1080.caiyi.utils.CommonUtil;
import com.cq1080.caiyi.utils.DateUtil;
import com.example.skyscape_view.dialog.BottomDoubleChoiceDialog;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.RefreshView;
import com.brirotia.grefreshview.RefreshViewHelper;
import com.brirotia.grefreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 我的账单
 */
public class MyBillActivity extends BaseActivity<ActivityMyBillBinding> {
    /**
     * Both popups are rebuilt on every tap of their button, so each shows the list held at that
     * moment.
     */
    private CustomerPopuWindow mPopuClient;
    private CustomerPopuWindow mPopuAddress;

    /**
     * Filled only when userBillFilterCondition succeeds; until then these are null when handed to
     * the popups.
     */
    private List<String> mUserNameList;
    private List<String> mUserAddressList;
    private int mYear;
    private int mMonth;

    /**
     * Start of the selected month as year-month-1 00:00:00 without zero padding; read by the list
     * requests and by the total request.
     */
    private String mTime;

    @Override
    protected int layout() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void main() {
        // initDef must run before requsetData because every request reads mTime.
        initDef();
        requsetData();

    }

    /**
     * 请求数据
     */
    private void requsetData() {
        //获取筛选条件
        APIService.call(APIService.api().userBillFilterCondition(), new OnCallBack<BillScreen>() {
            @Override
            public void onSuccess(BillScreen result) {
                mUserNameList = result.getUserNameList();
                mUserAddressList = result.getUserAddressList();

            }

            @Override
            public void onError(String msg) {

            }
        });
        //支出、金额统计
        requestBillTotal();
        //账单列表
        initBillList();

    }

    /**
     * 账单列表信息
     */
    RefreshView<Bill.ContentBean> mRefreshView;

    private void initBillList() {
        RefreshViewHelper<Bill.ContentBean> refreshViewHelper = new RefreshViewHelper<>(this, binding.container);
        mRefreshView = refreshViewHelper.getRefreshView();
        refreshViewHelper.
                createAdapter(R.layout.item_common_bill, 0).
                handleRefresh().
                setCallBack(new RefreshViewHelper.AllCallBack<Bill.ContentBean>() {

                    @Override
                    public void requestLoadMore(int page, int limit, RefreshLayout refreshLayout, RVBindingAdapter<Bill.ContentBean> adapter) {
                        // The helper's page number is lowered by one before it is sent, so helper
                        // page 1 goes out as page 0; refresh gets the same shift.
                        loadMore(page - 1, refreshLayout, adapter);
                    }

                    @Override
                    public void requestRefresh(int page, int limit, RefreshLayout refreshLayout, RVBindingAdapter<Bill.ContentBean> adapter) {
                        refresh(refreshLayout, adapter, page - 1);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder superBindingViewHolder, Bill.ContentBean data, int position) {
                        ItemCommonBillBinding itemBinding = (ItemCommonBillBinding) superBindingViewHolder.getBinding();
                        // Only INCOME gets a plus sign; every other type, EXPENDITURE included, is
                        // shown with a minus.
                        if (data.getBillType().equals("INCOME")) {
                            itemBinding.tvNum.setText("+" + data.getAmount());
                        } else {
                            itemBinding.tvNum.setText("-" + data.getAmount());
                        }
                        itemBinding.billName.setText(data.getName());
                        // createTime is parsed with Long.valueOf before DateUtil.transformDate
                        // formats it.
                        String date = DateUtil.transformDate(Long.valueOf(data.getCreateTime()));
                        itemBinding.billTime.setText(date);
                        superBindingViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Built from the row's own fields plus the already formatted date,
                                // so the detail shows the same time text as the list.
                                BillDetail billDetail = new BillDetail(data.getName(), data.getAmount(),
                                        data.getPaymentMethod(), data.getBillType(), date, data.getId(), data.getNumber());
                                startActivity(new Intent(MyBillActivity.this,BillDetailActivity.class)
                                        .putExtra("data",billDetail));

                            }
                        });
                    }
                });
        // Starts the first load; the filter and month changes below reuse this same call.
        mRefreshView.autoRefresh();


    }

    /**
     * 支出、账单统计
     */
    private void requestBillTotal() {
        // Only the expense total is displayed. The query uses mTime and the fixed type 2, not the
        // client or address filter, so changing those filters leaves this figure as it was.
        APIService.call(APIService.api().userBillStatistics(String.valueOf(mTime), "2"), new OnCallBack<BillStatistics>() {
            @Override
            public void onSuccess(BillStatistics result) {
                binding.tvPay.setText("支出:￥" + result.getExpensesTotal());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 初始化默认时间
     */
    private void initDef() {
        mYear = CommonUtil.getYear();
        // One is added to CommonUtil.getMonth() for display and query; for month 3 the label reads
        // year年3月 and mTime becomes year-3-1 00:00:00.
        mMonth = CommonUtil.getMonth() + 1;
        binding.tvDate.setText(mYear + "年" + mMonth + "月");
        mTime = mYear + "-" + mMonth + "-" + "1" + " 00:00:00";
    }

    /**
     * 加载下一页账单
     */
    private void loadMore(int page,
                          RefreshLayout refreshLayout, RVBindingAdapter<Bill.ContentBean> adapter) {
        HashMap<String, Object> map = new HashMap<>();
        // The list request always asks for EXPENDITURE bills, matching the expense-only total.
        map.put("billType", "EXPENDITURE");
        map.put("page", page);
        map.put("start", String.valueOf(mTime));
        map.put("type", "2");
        // An "all" choice in either popup is stored as an empty string, and that empty string is
        // what gets sent.
        map.put("userAddress", mAddress);
        map.put("userName", mUserName);
        APIService.call(APIService.api().userBill(map), new OnCallBack<Bill>() {
            @Override
            public void onSuccess(Bill result) {
                List<Bill.ContentBean> content = result.getContent();
                // A null or empty page marks the end, so the footer switches to its no-more-data
                // state instead of asking again.
                if (content != null && content.size() > 0) {
                    adapter.loadMore(content);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed page still closes the load-more animation, and nothing is added to the
                // list.
                refreshLayout.finishLoadMore(true);
            }

        });


    }

    /**
     * 刷新账单列表
     */
    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<Bill.ContentBean> adapter, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("billType", "EXPENDITURE");
        map.put("page", page);
        map.put("start", String.valueOf(mTime));
        map.put("type", "2");
        map.put("userAddress", mAddress);
        map.put("userName", mUserName);
        APIService.call(APIService.api().userBill(map), new OnCallBack<Bill>() {
            @Override
            public void onSuccess(Bill result) {
                List<Bill.ContentBean> content = result.getContent();

                // The adapter is cleared before the result is checked, so an empty answer leaves
                // an empty list with the no-data view rather than stale rows.
                adapter.clear();
                if (content != null && content.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(content);
                } else {
                    mRefreshView.showNoDataView();
                }
                // finishRefresh is called on both success and error, so the refresh header closes
                // either way.
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh(true);
            }

        });


    }

    /**
     * Current client and address filters, where an empty string stands for "all"; the request
     * methods read these on each call.
     */
    String mUserName = "";
    String mAddress = "";

    @Override
    protected void handleClick() {

        binding.tvStatistics.setOnClickListener(view -> startActivity(new Intent(this, BillCensusActivity.class)));
        //客户
        binding.tvClient.setOnClickListener(view -> {
            mPopuClient = new CustomerPopuWindow(this, new CustomerPopListener() {
                @Override
                public void onClick(boolean isAll, String name) {
                    if (isAll) {//全部
                        mUserName = "";
                    } else {
                        mUserName = name;
                    }
                    // Choosing a client resets the address filter, so the two filters are never
                    // combined in one request.
                    mAddress = "";
                    mRefreshView.autoRefresh();
                }

            });
            mPopuClient.setDataList(mUserNameList, true, true);
            mPopuClient.setPopupWindow(binding.llMenu);
        });
        //收货人
        binding.tvAddress.setOnClickListener(view -> {
            mPopuAddress = new CustomerPopuWindow(this, new CustomerPopListener() {
                @Override
                public void onClick(boolean isAll, String name) {
                    if (isAll) {
                        mAddress = "";
                    } else {
                        mAddress = name;
                    }
                    // The mirror of the client case: choosing an address clears the client name.
                    mUserName = "";
                    mRefreshView.autoRefresh();
                }
            });
            mPopuAddress.setDataList(mUserAddressList, false, true);
            mPopuAddress.setPopupWindow(binding.llMenu);
        });
        //时间
        binding.tvDate.setOnClickListener(view -> showDateDig());
        binding.ivBack.setOnClickListener(view -> finish());
    }

    private void showDateDig() {
        new BottomDoubleChoiceDialog(this).builder()
                .setData(Constants.YEAR_DATA, Constants.MONTH_DATA)
                .setNegativeButton(null)
                .setPositiveButton((year, month) -> {
                    // The picker labels carry 年 and 月 suffixes; split keeps the part before them,
                    // so 5月 gives 5.
                    String yearData = year.split("年")[0];
                    String monthData = month.split("月")[0];
                    binding.tvDate.setText(yearData + "年" + monthData + "月");
                    mTime = yearData + "-" + monthData + "-" + "1" + " 00:00:00";
                    mRefreshView.autoRefresh();

                    // Unlike a client or address change, a new month also reloads the total,
                    // because requestBillTotal depends only on mTime.
                    requestBillTotal();


                })
                .show();

    }
}
