/*
 * Shows the wallet's bill history as a paged list that supports pull-to-refresh and load-more,
 * filtered by a type chosen from a popup. RefreshViewHelper drives paging through the
 * requestRefresh and requestLoadMore callbacks, which call refresh and loadMore. Both read the
 * shared mType and turn it into a billType filter through getType. Each row shows a signed amount,
 * a name and a formatted time, and tapping it opens BillDetailActivity with a BillDetail built
 * from that row.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.view.View;

import com.cq1080.caiyi.Constants;
import com.cq1080.caiyi.Interface.CustomerPopListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.BillDetail;
import com.cq1080.caiyi.bean.WalletDetails;
import com.cq1080.caiyi.databinding.ActivityWalletDetailBinding;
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

public class WalletDetailActivity extends Base2Activity<ActivityWalletDetailBinding> {

    private CustomerPopuWindow mPopuClient;
    /**
     * The first entry of TYPE_DATA maps to no filter in getType, so the list opens unfiltered.
     */
    private String mType = Constants.TYPE_DATA.get(0);
    /**
     * Kept as a field so the popup listener can trigger autoRefresh after a new type is chosen.
     */
    private RefreshView<WalletDetails.ContentBean> mRefreshView;

    @Override
    protected void initView() {
        tvTitle.setText("钱包明细");
    }

    @Override
    protected void initData() {

        initWalletList();
    }

    @Override
    protected void initClick() {

        binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap. Choosing an entry stores its label in mType,
                // and autoRefresh reloads from the first page through requestRefresh.
                mPopuClient = new CustomerPopuWindow(WalletDetailActivity.this, new CustomerPopListener() {
                    @Override
                    public void onClick(boolean isHeader, String type) {
                        mType = type;
                        mRefreshView.autoRefresh();
                    }
                });
                mPopuClient.setDataList(Constants.TYPE_DATA, false, false);
                mPopuClient.setPopupWindow(binding.tvType);
            }
        });
    }

    private void initWalletList() {
        RefreshViewHelper<WalletDetails.ContentBean> helper = new RefreshViewHelper<>(this, binding.container);
        mRefreshView = helper.getRefreshView();
        helper.createAdapter(R.layout.item_common_bill, 0)
                .handleRefresh()
                .setCallBack(new RefreshViewHelper.AllCallBack<WalletDetails.ContentBean>() {
                    @Override
                    public void requestLoadMore(int currentPage, int pageSize, RefreshLayout refreshl, RVBindingAdapter<WalletDetails.ContentBean> commonAdapter) {
                        // The helper's page number is lowered by one before sending; for example,
                        // helper page 2 is requested as page 1.
                        loadMore(currentPage - 1, refreshl, commonAdapter);
                    }

                    @Override
                    public void requestRefresh(int currentPage, int pageSize, RefreshLayout refreshl, RVBindingAdapter<WalletDetails.ContentBean> commonAdapter) {
                        // The same minus-one shift as load-more, so the first refresh page is
                        // requested as page 0.
                        refresh(refreshl, commonAdapter, currentPage - 1);
                    }

                    @Override
                    public void setPresentor(SuperBindingViewHolder viewHolder, WalletDetails.ContentBean data, int pos) {

                        ItemCommonBillBinding itemBinding = (ItemCommonBillBinding) viewHolder.getBinding();

                        //利用DataBinding设置值

                        if (data.getBillType().equals("INCOME")) {
                            itemBinding.tvNum.setText("+" + data.getAmount());
                        } else {
                            itemBinding.tvNum.setText("-" + data.getAmount());
                        }
                        itemBinding.billName.setText(data.getName());
                        String time = DateUtil.transformDate(data.getCreateTime());
                        itemBinding.billTime.setText(time);
                        //给view设置点击事件
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The detail screen receives the time string already formatted for
                                // this row, not the raw createTime.
                                BillDetail detail = new BillDetail(data.getName(), data.getAmount(), data.getPaymentMethod(), data.getBillType(), time, data.getId(), data.getNumber());
                                startActivity(new Intent(WalletDetailActivity.this, BillDetailActivity.class)
                                        .putExtra("data", detail));
                            }
                        });

                    }
                });
        // Triggers the first load through requestRefresh once the adapter and callbacks are set.
        mRefreshView.autoRefresh();
    }

    private void refresh(RefreshLayout refreshl, RVBindingAdapter<WalletDetails.ContentBean> commonAdapter, int page) {
        HashMap<String, Object> map = new HashMap<>();
        // When getType returns null, the billType key is left out, so the server returns every
        // type.
        if (getType(mType) != null) {
            map.put("billType", getType(mType));
        }
        map.put("page", page);
        APIService.call(APIService.api().walletBill(map), new OnCallBack<WalletDetails>() {
            @Override
            public void onSuccess(WalletDetails data) {
                List<WalletDetails.ContentBean> content = data.getContent();
                // The adapter is cleared before the content is checked, so an empty reply leaves
                // an empty list with the no-data view.
                commonAdapter.clear();
                if (content != null && content.size() > 0) {
                    mRefreshView.removeNoDataView();
                    commonAdapter.refresh(content);
                } else {
                    mRefreshView.showNoDataView();
                }
                refreshl.finishRefresh(true);
            }

            @Override
            public void onError(String error) {
                // On error the spinner stops and the adapter is not cleared, so the rows already
                // loaded stay visible.
                refreshl.finishRefresh(true);
            }
        });

    }

    private void loadMore(int page, RefreshLayout refreshl, RVBindingAdapter<WalletDetails.ContentBean> commonAdapter) {
        HashMap<String, Object> map = new HashMap<>();
        if (getType(mType) != null) {
            map.put("billType", getType(mType));
        }
        map.put("page", page);
        loge("参数"+map.toString());
        APIService.call(APIService.api().walletBill(map), new OnCallBack<WalletDetails>() {
            @Override
            public void onSuccess(WalletDetails data) {
                loge("成功");
                List<WalletDetails.ContentBean> content = data.getContent();
                if (content != null && content.size() > 0) {
                    commonAdapter.loadMore(content);
                    refreshl.finishLoadMore(true);
                } else {
                    // An empty page marks the list as having no more data, so further pulls stop
                    // asking for pages.
                    refreshl.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String error) {
                loge("失败");
                // A failed page ends the load-more spinner without marking the end, so the user
                // can pull again to retry.
                refreshl.finishLoadMore(true);
            }
        });

    }

    /**
     * 获取账单类型
     */
    private String getType(String type) {
        // Labels are matched by equality against TYPE_DATA: index 0 gives null (no filter), index
        // 1 gives "INCOME", and any other label, even an unknown one, gives "EXPENDITURE".
        if (type.equals(Constants.TYPE_DATA.get(0))) {
            return null;
        } else if (type.equals(Constants.TYPE_DATA.get(1))) {
            return "INCOME";
        } else {
            return "EXPENDITURE";
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_wallet_detail;
    }
}
