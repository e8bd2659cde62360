/*
 * Shows the user's addresses in a pull-to-refresh list. Tapping a row either hands the address
 * back to the host activity or opens it for editing, and a multi-select mode lets several
 * addresses be deleted at once. initView sets up the list and triggers refresh, which fetches
 * every address in one request and stores both the list (mList) and the adapter (mAdapter). The
 * click handlers in handleClick use those two fields. Select-all and delete therefore act on the
 * addresses from the last successful load, and a successful delete runs the refresh again.
 */
package com.cq1080.caiyi.fragment.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.mine.MyAddressActivity;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.databinding.FragmentAddressManagerBinding;
import com.cq1080.caiyi.databinding.ItemAddressManageBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.utils.ComUtil;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.RefreshView;
import com.brirotia.grefreshview.RefreshViewHelper;
import com.brirotia.grefreshview.SuperBindingViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */

public class AddressManager extends BaseFragment<FragmentAddressManagerBinding> {

    private RefreshView<AddressBean> mRefreshView;
    /**
     * isM is flipped each time the title-bar function text is tapped, and is pushed into every row
     * binding and into the fragment binding whenever a row is bound.
     */
    private boolean isM = false;
    /**
     * isSAll is the last select-all state. It is toggled on each tap and forced onto every
     * address, not worked out from the rows' own checkboxes.
     */
    private boolean isSAll = false;
    private RVBindingAdapter<AddressBean> mAdapter;

    /**
     * Replaced on each successful load. Select-all and delete loop over it, and it shares its
     * AddressBean objects with the adapter rows.
     */
    private List<AddressBean> mList;
    /**
     * Reused across delete attempts: deleteInvoice clears it first and then fills it with the
     * selected ids as strings.
     */
    private List<String> delIds = new ArrayList<>();

    @Override
    protected int layout() {
        return R.layout.fragment_address_manager;
    }

    @Override
    public void setTvBaseTitle() {
        tvBaseTitle.setText("我的地址");
        tvBaseFunction.setText("管理");
        tvBaseFunction.setTextColor(0xff666666);


        mIvFunc.setImageResource(R.drawable.ic_add1);
        mIvFunc.setVisibility(View.VISIBLE);
    }

    @Override
    protected void main() {
        initView();
    }

    private void initView() {
        // The helper creates the RefreshView inside binding.container. Each row is inflated from
        // item_address_manage with the AddressBean bound to the BR.address variable.
        RefreshViewHelper<AddressBean> helper = new RefreshViewHelper<>(mActivity, binding.container);
        mRefreshView = helper.getRefreshView();
        helper.createAdapter(R.layout.item_address_manage, BR.address)
                .handleRefresh().setCallBack(new RefreshViewHelper.AllCallBack<AddressBean>() {
            @Override
            public void requestRefresh(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<AddressBean> rvBindingAdapter) {
                refresh(refreshLayout, rvBindingAdapter);
            }

            @Override
            public void requestLoadMore(int page, int size, RefreshLayout refreshLayout, RVBindingAdapter<AddressBean> rvBindingAdapter) {
                // refresh fetches the whole list in one call, so a load-more request ends at once
                // and reports that there is no more data.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void setPresentor(SuperBindingViewHolder holder, AddressBean bean, int position) {

                holder.itemView.setOnClickListener(v -> {
                    MyAddressActivity activity = (MyAddressActivity) AddressManager.this.mActivity;
                    // When the host's getMode() returns 1, the tapped address goes back as the
                    // activity result under "data". Any other mode opens the same edit screen as
                    // the edit icon.
                    if (activity.getMode() == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("data", bean);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        nav(R.id.action_addressManager_to_newAddress, bundle);
                    }
                });
                ItemAddressManageBinding itemBinding = (ItemAddressManageBinding) holder.getBinding();
                //点击切换选中状态
                itemBinding.ivSelect.setOnClickListener(v -> {
                    // Selection is stored on the bean rather than the view, so it survives row
                    // recycling and is what select-all and delete read.
                    bean.setSelected(!bean.isSelected());
                    itemBinding.ivSelect.setSelected(bean.isSelected());
                });
                // Rows are recycled, so each bind must restore the checkbox state and the isM flag
                // from the current values.
                itemBinding.ivSelect.setSelected(bean.isSelected());
                itemBinding.setIsM(isM);
                // This runs once per bound row, so the bottom bar only follows isM after at least
                // one row has been bound.
                binding.setIsM(isM);

                //编辑
                itemBinding.ivEdit.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", bean);
                    nav(R.id.action_addressManager_to_newAddress, bundle);
                });

            }
        });
        // autoRefresh makes the helper call requestRefresh, which leads to refresh.
        mRefreshView.autoRefresh();
    }

    private void refresh(RefreshLayout refreshLayout, RVBindingAdapter<AddressBean> rvBindingAdapter) {
        APIService.call(APIService.api().getAddress(), new OnCallBack<List<AddressBean>>() {
            @Override
            public void onSuccess(List<AddressBean> addressBeans) {
                mList = addressBeans;
                // The adapter is cleared before new data is added so that rows from the previous
                // load are not duplicated. mAdapter is only set here, so it stays null until the
                // first successful response.
                rvBindingAdapter.clear();
                mAdapter = rvBindingAdapter;
                // A null or empty response shows the no-data view and leaves the cleared adapter
                // empty.
                if (addressBeans != null && addressBeans.size() > 0) {
                    mRefreshView.removeNoDataView();
                    rvBindingAdapter.refresh(addressBeans);
                } else {
                    mRefreshView.showNoDataView();
                }
                refreshLayout.finishRefresh(true);
            }

            @Override
            public void onError(String errorMsg) {
                refreshLayout.finishRefresh(false);
            }
        });
    }


    private void loadMore() {

    }

    @Override
    protected void handleClick() {
        // The plus icon opens the address form without a bundle.
        mIvFunc.setOnClickListener(v -> nav(R.id.action_addressManager_to_newAddress));

        //管理
        tvBaseFunction.setOnClickListener(v -> {
            isM = !isM;
            // Rebinding every row is what pushes the new isM into the row and bottom bar bindings.
            // Before the first load has succeeded there are no rows, and the next load binds them.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            tvBaseFunction.setText(isM ? "完成" : "管理");
        });

        //全选
        binding.tvSelectAll.setOnClickListener(v -> {
            // Example with three addresses: the first tap marks all three selected and the second
            // clears all three, whatever was ticked one by one in between.
            isSAll = !isSAll;
            for (AddressBean bean : mList) {
                bean.setSelected(isSAll);
            }
            binding.tvSelectAll.setSelected(isSAll);
            mAdapter.notifyDataSetChanged();
        });

        //删除
        binding.tvDelete.setOnClickListener(v -> {
            deleteInvoice();//删除选中地址
        });
    }

    // 删除选中地址
    private void deleteInvoice() {
        // Example: if the addresses with ids 3 and 7 are ticked, delIds becomes ["3", "7"]. If
        // nothing is ticked, no dialog appears.
        delIds.clear();
        for (AddressBean bean : mList) {
            if (bean.isSelected()) {
                delIds.add(bean.getId() + "");
            }
        }
        if (delIds.size() > 0) {
            //提示框
            new CentreDialog(mActivity).builder().setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("您确认删除这些地址?")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delecting(delIds);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        }
    }

    private void delecting(List<String> delIds) {
        // The ids are combined by ComUtil.splicingStr, with ',' as the separator, into the single
        // string that the delete call takes.
        APIService.call(APIService.api().delAddress(ComUtil.splicingStr(delIds, ',')), new OnCallBack<Object>() {

            @Override
            public void onSuccess(Object o) {
                toast("删除成功");
                // Reloading replaces mList and the rows with the server's current addresses.
                mRefreshView.autoRefresh();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }
}
