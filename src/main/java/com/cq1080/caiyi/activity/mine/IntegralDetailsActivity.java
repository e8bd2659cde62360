/*
 * Shows the user's points bill records as a paged list that can be filtered by a bill type picked
 * from a popup. initData sets up the list through RefreshViewHelper and starts it with
 * autoRefresh. The helper then calls requestRefresh and requestLoadMore, which forward to refresh
 * and loadMore. Both send the current filter and a zero-based page to the integralBill API.
 * Picking a type in the popup stores it in mType and runs the refresh again, so the list restarts
 * with the new filter.
 */
package com.cq1080.caiyi.activity.mine;

import android.view.View;

import com.cq1080.caiyi.Constants;
import com.cq1080.caiyi.Interface.CustomerPopListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.IntegralDetails;
import com.cq1080.caiyi.databinding.ActivityIntegralDetailsBinding;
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

public class IntegralDetailsActivity extends Base2Activity<ActivityIntegralDetailsBinding> {

    /**
     * Holds a display label from Constants.TYPE_DATA, not the value sent to the server; getType
     * translates it on every request. It starts at the first entry, which sends no billType at
     * all.
     */
    private String mType =  Constants.TYPE_DATA.get(0);//0 全部
    private CustomerPopuWindow mPopuClient;
    /**
     * Set in initIntegralList; the popup callback calls autoRefresh on it, so it must be assigned
     * before a type can be picked.
     */
    private RefreshView<IntegralDetails.ContentBean> mRefreshView;

    @Override
    protected void initView() {
        tvTitle.setText("积分明细");
    }

    @Override
    protected void initData() {
        initIntegralList();
    }

    @Override
    protected void initClick() {
        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap; its listener ignores isTop and uses only the
                // chosen type string.
                mPopuClient = new CustomerPopuWindow(IntegralDetailsActivity.this, new CustomerPopListener() {
                    @Override
                    public void onClick(boolean isTop, String type) {
                        mType = type;
                        // autoRefresh goes back through requestRefresh, so the rows are cleared
                        // and the first page is fetched with the new filter.
                        mRefreshView.autoRefresh();
                    }
                });
                mPopuClient.setDataList(Constants.TYPE_DATA, false, false);
                mPopuClient.setPopupWindow(binding.tvType);
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_integral_details;
    }

    private void initIntegralList(){
        RefreshViewHelper<IntegralDetails.ContentBean> refreshViewHelper =
                new RefreshViewHelper<>(IntegralDetailsActivity.this, binding.container);
        mRefreshView = refreshViewHelper.getRefreshView();
        refreshViewHelper.createAdapter(R.layout.item_common_bill, 0).handleRefresh()
                .setCallBack(new RefreshViewHelper.AllCallBack<IntegralDetails.ContentBean>(){

                    @Override
                    public void requestRefresh(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<IntegralDetails.ContentBean> adapter) {
                        // The request page is the helper's page minus one, so helper page 1 asks
                        // the API for page 0; loadMore uses the same shift.
                        refresh(refreshLayout,adapter, page - 1);
                    }

                    @Override
                    public void requestLoadMore(int page, int pageSize, RefreshLayout refreshLayout, RVBindingAdapter<IntegralDetails.ContentBean> adapter) {
                        loadMore(page - 1, refreshLayout, adapter);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, IntegralDetails.ContentBean data, int index) {
                        ItemCommonBillBinding itemCommonBillBinding = (ItemCommonBillBinding) holder.getBinding();
                        // Any bill type other than "INCOME" is shown with a minus sign;
                        // getBillType must not be null, or equals throws.
                        if (data.getBillType().equals("INCOME")) {
                            itemCommonBillBinding.tvNum.setText("+"+data.getIntegral());
                        } else {
                            itemCommonBillBinding.tvNum.setText("-"+data.getIntegral());
                        }
                        itemCommonBillBinding.billName.setText(data.getName());
                        // createTime arrives as a string and is parsed with Long.valueOf, so a
                        // non-numeric value throws NumberFormatException while the row binds.
                        String time = DateUtil.transformDate(Long.valueOf(data.getCreateTime()));
                        itemCommonBillBinding.billTime.setText(time);
                    }
                });
        mRefreshView.autoRefresh();
    }

    private void refresh(RefreshLayout refreshLayout,RVBindingAdapter<IntegralDetails.ContentBean> adapter, int index){
        HashMap<String, Object> map = new HashMap<>();
        // getType returns null for the "all" label, so the billType key is left out and the server
        // receives only the page.
        if(getType(mType) != null) map.put("billType", getType(mType));
        map.put("page", index);
        APIService.call(APIService.api().integralBill(map), new OnCallBack<IntegralDetails>() {
            @Override
            public void onSuccess(IntegralDetails dataBean) {
                List<IntegralDetails.ContentBean> contents = dataBean.getContent();
                // The adapter is cleared before contents are checked, so an empty or null page
                // leaves no rows and shows the no-data view.
                adapter.clear();
                if (contents != null && contents.size() > 0) {
                    mRefreshView.removeNoDataView();
                    adapter.refresh(contents);
                } else {
                    mRefreshView.showNoDataView();
                }
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String error) {
                // The refresh indicator is stopped on failure too; the rows already shown are left
                // untouched.
                refreshLayout.finishRefresh(true);
            }
        });
    }

    private void loadMore(int index,RefreshLayout refreshLayout,RVBindingAdapter<IntegralDetails.ContentBean> adapter) {
        HashMap<String, Object> map = new HashMap<>();
        if(getType(mType) != null) map.put("billType", getType(mType));
        map.put("page", index);
        APIService.call(APIService.api().integralBill(map), new OnCallBack<IntegralDetails>() {
            @Override
            public void onSuccess(IntegralDetails dataBean) {
                List<IntegralDetails.ContentBean> contents = dataBean.getContent();
                // A null or empty page ends paging with finishLoadMoreWithNoMoreData, so no
                // further load-more is requested.
                if (contents != null && contents.size() > 0) {
                    adapter.loadMore(contents);
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String error) {
                // Ends the load-more as failed so the footer stops and the page can be asked again.
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Maps the label to the API value by position in TYPE_DATA: index 0 gives null (no filter),
     * index 1 gives "INCOME", and any other label gives "EXPENDITURE".
     */
    private String getType(String type) {
        if (type.equals(Constants.TYPE_DATA.get(0))){
            return null;
        }else if (type.equals(Constants.TYPE_DATA.get(1))){
            return "INCOME";
        }else {
            return "EXPENDITURE";
        }
    }
}
