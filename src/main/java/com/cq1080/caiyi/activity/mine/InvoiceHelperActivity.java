/*
 * Lists the user's saved invoice headers, opens InvoiceModifyActivity to add or edit one, and
 * deletes selected ones in a management mode. Each onResume refetches the list from getInvoice and
 * shows a deep copy, mList, whose beans carry the selection flags. isM switches management mode
 * and is read by every row bind, so toggling it needs a full rebind. Select-all sets every bean's
 * flag at once. Delete gathers the selected ids, asks for confirmation, sends them joined with
 * commas and then reloads.
 */
package com.cq1080.caiyi.activity.mine;

import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.InvoiceModifyActivity;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.InvoiceBean;
import com.cq1080.caiyi.databinding.ActivityInvoiceHelperBinding;
import com.cq1080.caiyi.databinding.ItemIncoiceHelperBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.CentreDialog;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvoiceHelperActivity extends BaseActivity<ActivityInvoiceHelperBinding> {

    private RVBindingAdapter adapter;
    /**
     * Management mode flag; it is read only in setPresentor, so toggling it calls
     * notifyDataSetChanged to rebind every row.
     */
    private boolean isM = false;
    /**
     * State of the select-all button; each toggle forces every bean to this value. With two of
     * five rows selected, one tap selects all five and the next clears all five.
     */
    private boolean isSAll = false;
    private List<InvoiceBean> mList = new ArrayList<>();
    /**
     * Rebuilt on each delete attempt; the dialog's confirm button sends this same list.
     */
    private List<String> delIds = new ArrayList<>();//删除的发票id

    @Override
    protected void main() {
        initView();
    }

    @Override
    protected void handleClick() {
        binding.ivReturn.setOnClickListener(view -> finish());
        // Opens the editor with an empty bean and id 0, whereas a row's edit button passes that
        // row's bean and its id.
        binding.ivAdd.setOnClickListener(view -> InvoiceModifyActivity.actionStart(InvoiceHelperActivity.this, new InvoiceBean(), 0));
        binding.tvManagement.setOnClickListener(view -> {
            isM = !isM;
            if (adapter != null) adapter.notifyDataSetChanged();
        });
        binding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSAll = !isSAll;
                for (InvoiceBean bean : mList) {
                    bean.setSelected(isSAll);
                }
                binding.tvSelectAll.setSelected(isSAll);
                adapter.notifyDataSetChanged();
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteInvoice();
            }
        });
    }

    private void deleteInvoice() {
        // Cleared first so that ids from an earlier attempt are not sent again.
        delIds.clear();
        for (InvoiceBean bean : mList) {
            if (bean.isSelected()) {
                delIds.add(bean.getId() + "");
            }
        }
        // With nothing selected, no dialog is shown and nothing is sent.
        if (delIds.size() > 0) {
            new CentreDialog(this).builder()
                    .setCancelable(true).setCancelOutside(true)
                    .setTitle("您确认删除这些发票助手?")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delecting(delIds);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }).show();
        }
    }

    private void delecting(List<String> ids) {
        HashMap<String, Object> map = new HashMap<>();
        // The ids go to the server as one "ids" value, joined by ComUtil.splicingStr with ',' as
        // the separator.
        map.put("ids", ComUtil.splicingStr(ids, ','));
        APIService.call(APIService.api().deleteInvoice(map), new OnCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                toastLong("删除成功");
                // Reloads from the server so the deleted rows disappear; on error nothing happens
                // and the list stays as it was.
                initData();
            }
            @Override
            public void onError(String error) {}
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns, for example after an edit in InvoiceModifyActivity,
        // so the list always reflects the server.
        initData();
    }

    protected void initView() {
        adapter = new RVBindingAdapter<InvoiceBean>(this, 0) {

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int pos) {
                // This bean is captured for the select toggle below, so the toggle changes the
                // same object that mList holds.
                InvoiceBean bean = this.getDataList().get(pos);

                ItemIncoiceHelperBinding incoiceHelperBinding = (ItemIncoiceHelperBinding) holder.getBinding();

                incoiceHelperBinding.ivModify.setOnClickListener(view -> {
                    // The edit button reads mDataList at the bound position when it is clicked,
                    // rather than the captured bean.
                    InvoiceModifyActivity.actionStart(mContext, mDataList.get(pos), mDataList.get(pos).getId());
                });
                incoiceHelperBinding.ivSelect.setOnClickListener(view -> {
                    bean.setSelected(!bean.isSelected());
                    // Only this row's icon is updated; the select-all button keeps its state.
                    incoiceHelperBinding.ivSelect.setSelected(bean.isSelected());
                });
                incoiceHelperBinding.ivSelect.setSelected(bean.isSelected());
                incoiceHelperBinding.setIsM(isM);
                // The page binding also receives isM here, on every row bind, so it follows the
                // mode only while at least one row is bound.
                binding.setIsM(isM);
                //初始化item数据
                initItemView(incoiceHelperBinding, bean);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_incoice_helper;
            }
        };
        binding.rvIncoice.setAdapter(adapter);
    }

    private void initItemView(ItemIncoiceHelperBinding binding, InvoiceBean bean) {
        // Both branches show companyName; only the type label differs, "PERSONAL" giving the
        // personal label and any other value the company label.
        if ("PERSONAL".equals(bean.getInvoiceHead())) {
            binding.tvName.setText(bean.getCompanyName());
            binding.tvBillType.setText("个人");
        } else {
            binding.tvName.setText(bean.getCompanyName());
            binding.tvBillType.setText("公司");
        }

        if (bean.isDefault()){
            binding.tvDefault.setVisibility(View.VISIBLE);
        }else {
            binding.tvDefault.setVisibility(View.GONE);
        }

    }

    protected void initData() {
        APIService.call(APIService.api().getInvoice(), new OnCallBack<List<InvoiceBean>>() {
            @Override
            public void onSuccess(List<InvoiceBean> invoiceBeans) {
                // Selection flags live on this copy; each reload replaces it, which clears all
                // item selections, so select-all is cleared with them.
                mList = CommonUtil.deepCopy(invoiceBeans);
                isSAll = false;
                binding.tvSelectAll.setSelected(false);
                adapter.setDataList(mList);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_invoice_helper;
    }
}
