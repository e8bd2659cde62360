/*
 * Shows a bill summary for a chosen year or month, split into expenditure and income. Two fields
 * drive it: type picks year or month granularity and billType picks the direction, while mTime
 * holds the period start as a text timestamp. Each change of period or direction triggers both the
 * paged list again, through the refresh helper's callbacks into refresh and loadMore, and a
 * separate statistics request that fills the total. main sets the current month before the first
 * requests, so mTime is already set when they are built.
 */
package com.cq1080.caiyi.activity.mine;

import com.cq1080.caiyi.Constants;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.Bill;
import com.cq1080.caiyi.bean.BillStatistics;
import com.cq1080.caiyi.databinding.ActivityBillCensusBinding;
import com.cq1080.caiyi.databinding.ItemCommonBillBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.CommonUtil;
import com.cq1080.caiyi.utils.DateUtil;
import com.example.skyscape_view.dialog.BottomChooseDialog;
import com.example.skyscape_view.dialog.BottomDoubleChoiceDialog;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.RefreshView;
import com.brirotia.grefreshview.RefreshViewHelper;
import com.brirotia.grefreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class BillCensusActivity extends BaseActivity<ActivityBillCensusBinding> {


    /**
     * type is sent as given to both endpoints and also chooses which date dialog showDateDig
     * opens.
     */
    private String type = "2"; // 类型 1 - 年 2 - 月
    /**
     * billType goes into the list request; the statistics request does not send it and uses it
     * only to choose which total to display.
     */
    private String billType = "EXPENDITURE";// 账单类型 EXPENDITURE-支出 INCOME-收入
    private int mYear;
    private int mMonth;
    /**
     * Start of the selected period as year-month-1 00:00:00, with month 1 in year mode; for
     * example month 3 of year Y gives Y-3-1 00:00:00.
     */
    private String mTime;
    /**
     * Assigned in initBillList; the radio listeners call autoRefresh on it, so they rely on
     * initBillList having run from main first.
     */
    private RefreshView<Bill.ContentBean> mRefreshView;

    private BigDecimal totalMaoney = new BigDecimal(0);


    @Override
    protected void main() {
        // initDef must come first so mTime and the date label are set before either request reads
        // them.
        initDef();
        requsetData();
    }

    private void requsetData() {
        requestBillTotal();
        initBillList();
    }

    @Override
    protected void handleClick() {

        binding.ivBack.setOnClickListener(v -> finish());


        binding.tvDate.setOnClickListener(v -> {
            showDateDig();
        });

        // Year mode resets the period to the first day of the selected year but keeps mMonth, so
        // going back to month mode restores the earlier month.
        binding.rbYearbill.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                type = "1";
                mRefreshView.autoRefresh();
                binding.tvDate.setText(mYear + "年");
                mTime = mYear + "-1-1 00:00:00";
                requestBillTotal();
            }
        });

        binding.rbMonthbill.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                type = "2";
                mRefreshView.autoRefresh();
                binding.tvDate.setText(mYear + "年" + mMonth + "月");
                mTime = mYear + "-" + mMonth + "-1 00:00:00";
                requestBillTotal();
            }
        });

        // 收入
        binding.rbIncome.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switching direction keeps the period; both the list and the total are requested
            // again.
            if (isChecked) {
                billType = "INCOME";
                mRefreshView.autoRefresh();
                requestBillTotal();
            }
        });

        // 支出
        binding.rbPay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                billType = "EXPENDITURE";
                mRefreshView.autoRefresh();
                requestBillTotal();
            }
        });


    }

    private void showDateDig() {
        // Month mode shows a two-column year and month picker; year mode shows a single year list.
        if (type.equals("2")) {
            // 月
            new BottomDoubleChoiceDialog(BillCensusActivity.this)
                    .builder()
                    .setData(Constants.YEAR_DATA, Constants.MONTH_DATA)
                    .setNegativeButton(null)
                    .setPositiveButton((data1, data2) -> {
                        // Labels carry a unit suffix that is split off before parsing; for example
                        // 12月 split on 月 gives 12.
                        mYear = Integer.parseInt(data1.split("年")[0]);
                        mMonth = Integer.parseInt(data2.split("月")[0]);
                        binding.tvDate.setText(data1 + data2);
                        mTime = mYear + "-" + mMonth + "-1 00:00:00";
                        mRefreshView.autoRefresh();
                        requestBillTotal();
                    })
                    .show();
        } else {
            // 年
            new BottomChooseDialog(BillCensusActivity.this)
                    .builder()
                    .setData(Constants.YEAR_DATA)
                    .setNegativeButton(null)
                    .setPositiveButton((data1, data2) -> {
                        // In this dialog the second callback argument is the chosen label text;
                        // the first is not used.
                        mYear = Integer.parseInt(data2.split("年")[0]);
                        binding.tvDate.setText(data2);
                        mTime = mYear + "-1-1 00:00:00";
                        mRefreshView.autoRefresh();
                        requestBillTotal();
                    })
                    .show();
        }
    }

    private void requestBillTotal() {
        logE("时间-->" + mTime + "类型-->" + type);
        APIService.call(
                APIService.api().userBillStatistics(String.valueOf(mTime), type),
                new OnCallBack<BillStatistics>() {
                    @Override
                    public void onSuccess(BillStatistics billStatistics) {
                        if (billType.equals("EXPENDITURE")) {
                            // 支出
                            binding.tvTotalMoney.setText(String.valueOf(billStatistics.getExpensesTotal()));
                        } else {
                            // 收入
                            binding.tvTotalMoney.setText(String.valueOf(billStatistics.getIncomeTotal()));
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    private void initBillList() {

        // The helper owns the refresh layout inside container and calls back into loadMore and
        // refresh with its own page numbers.
        RefreshViewHelper refreshViewHelper = new RefreshViewHelper<>(this, binding.container);
        mRefreshView = refreshViewHelper.getRefreshView();
        refreshViewHelper.createAdapter(R.layout.item_common_bill, 0).handleRefresh()
                .setCallBack(new RefreshViewHelper.AllCallBack<Bill.ContentBean>() {
                    @Override
                    public void requestLoadMore(int pageNo, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Bill.ContentBean> mAdapter) {
                        // One is subtracted from the helper's page number before each request, so
                        // helper page 1 is requested as page 0.
                        loadMore(pageNo - 1, refreshLayout, mAdapter);
                    }

                    @Override
                    public void requestRefresh(int pageNo, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<Bill.ContentBean> mAdapter) {
                        refresh(refreshLayout, mAdapter, pageNo - 1);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder presentor, Bill.ContentBean data, int position) {
                        ItemCommonBillBinding binding = (ItemCommonBillBinding) presentor.getBinding();
                        binding.billName.setText(data.getName());
                        binding.tvNum.setText("" + data.getAmount());
                        // createTime is converted with Long.valueOf before DateUtil formats it for
                        // the row.
                        binding.billTime.setText(DateUtil.transformDate(Long.valueOf(data.getCreateTime())));
                    }
                });
        // This first autoRefresh triggers requestRefresh, which loads the first page.
        mRefreshView.autoRefresh();

    }

    private void initDef() {

        mYear = CommonUtil.getYear();
        // The month shown and sent is one more than the value CommonUtil.getMonth returns.
        mMonth = CommonUtil.getMonth() + 1;
        binding.tvDate.setText(mYear + "年" + mMonth + "月");
        mTime = mYear + "-" + mMonth + "-1 00:00:00";

    }

    /**
     * loadMore and refresh build the same four parameters from the current fields, so each page
     * request reflects the latest period and direction.
     */
    private void loadMore(int pageNo, RefreshLayout refreshLayout,
                          RVBindingAdapter<Bill.ContentBean> mAdapter) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("billType", billType);
        params.put("page", pageNo);
        params.put("start", String.valueOf(mTime));
        params.put("type", type);

        APIService.call(
                APIService.api().userBill(params),
                new OnCallBack<Bill>() {
                    @Override
                    public void onSuccess(Bill bill) {

                        List<Bill.ContentBean> list = bill.getContent();
                        // A null or empty page ends paging with no more data, so the footer stops
                        // offering further loads.
                        if (list == null || list.size() <= 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        } else {
                            mAdapter.loadMore(list);
                            refreshLayout.finishLoadMore(true);
                        }

                    }

                    @Override
                    public void onError(String error) {
                        // Errors still finish the load-more state so the spinner stops, but paging
                        // is not marked as finished, so another load can be tried.
                        refreshLayout.finishLoadMore(true);
                    }
                });
    }

    private void refresh(RefreshLayout refreshLayout,
                         RVBindingAdapter<Bill.ContentBean> mAdapter, int pageNo) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("billType", billType);
        params.put("page", pageNo);
        params.put("start", String.valueOf(mTime));
        params.put("type", type);

        APIService.call(
                APIService.api().userBill(params),
                new OnCallBack<Bill>() {
                    @Override
                    public void onSuccess(Bill bill) {
                        // 设置总支出/收益
                        if (billType.equals("EXPENDITURE")) {
                            // The count line uses getTotalElements from this response; the amount
                            // beside it comes from requestBillTotal.
                            binding.tvTotalNum.setText("共支出" + bill.getTotalElements() + "笔，合计");
                        } else {
                            binding.tvTotalNum.setText("共收入" + bill.getTotalElements() + "笔，合计");
                        }

                        List<Bill.ContentBean> list = bill.getContent();
                        // The adapter is cleared before the check, so an empty response leaves no
                        // rows from the previous period under the no-data view.
                        mAdapter.clear();
                        if (list == null || list.size() <= 0) {
                            mRefreshView.showNoDataView();
                        } else {
                            mRefreshView.removeNoDataView();
                            mAdapter.refresh(list);
                        }
                        // finishRefresh is called on both the success and the error path, so the
                        // pull indicator closes either way.
                        refreshLayout.finishRefresh(true);
                    }

                    @Override
                    public void onError(String error) {
                        refreshLayout.finishRefresh(true);
                    }
                });

    }


    @Override
    protected int layout() {
        return R.layout.activity_bill_census;
    }
}
