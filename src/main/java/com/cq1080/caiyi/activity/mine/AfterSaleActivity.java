/*
 * Builds and submits an after-sale request for one order passed in the intent. initRv lists the
 * order's items, and each row feeds an AfterSalePrice in mSalePrices; calculate sums selected
 * quantity times price into the total. Two bottom dialogs fill the reason label and the
 * return-method label, a picture grid collects image paths, and an address result can replace the
 * prefilled contact. On submit, isOk checks the rows and labels and fills list, mReturnMethod and
 * mReason, which commit then packs into one request.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cq1080.caiyi.BR;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.Interface.SelectPicCallBack;
import com.cq1080.caiyi.adapter.PicAdapter;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.AddressBean;
import com.cq1080.caiyi.bean.AfterSalePrice;
import com.cq1080.caiyi.bean.AppInsertAfterSaleReq;
import com.cq1080.caiyi.bean.CancelReason;
import com.cq1080.caiyi.bean.MyOrder;
import com.cq1080.caiyi.databinding.ActivityAfterSaleBinding;
import com.cq1080.caiyi.databinding.DialogCancelOrderBinding;
import com.cq1080.caiyi.databinding.ItemApplyAfterSalesChildBinding;
import com.cq1080.caiyi.databinding.ItemRvCancelOrder2Binding;
import com.cq1080.caiyi.databinding.ItemRvCancelOrderBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.SpacesItemDecoration;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.CommonUtil;
import com.cq1080.caiyi.utils.DensityUtil;
import com.brirotia.dialog.base.BaseBottomRoundDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Function : 申请售后
 */
public class AfterSaleActivity extends Base2Activity<ActivityAfterSaleBinding> {

    /**
     * The order read from the intent in initData. initRv shows its details and master, and commit
     * sends the master's id.
     */
    private MyOrder.ContentBean mData;
    /**
     * Local picture paths in the order they were picked. commit joins them with commas into one
     * string.
     */
    List<String> picList = new ArrayList<>();
    private RVBindingAdapter mAdapter;
    private RVBindingAdapter<CancelReason> cancelReasonAdapter;
    /**
     * Reset to zero on every call to calculate before summing, so an old total never carries over.
     */
    private double totalMoney = 0;
    /**
     * Written by isOk from the two labels just before commit reads them; both are null until the
     * first check passes.
     */
    private String mReturnMethod, mReason;
    //准备申请的数据
    private List<AppInsertAfterSaleReq.AppInsertAfterSaleDetailReqs> list = new ArrayList<>();
    /**
     * One entry per row, at the row's position; setPresentor adds it on the row's first bind and
     * reuses it on later binds. calculate and isOk read all of them.
     */
    private List<AfterSalePrice> mSalePrices = new ArrayList<>();

    @Override
    protected void initView() {
        tvTitle.setText("申请售后");
        tvFunc.setText("提交审核");

    }

    @Override
    protected void initData() {
        // The caller must put the order as a Serializable extra under "data".
        mData = (MyOrder.ContentBean) getIntent().getSerializableExtra("data");
        initRv(mData);
    }

    private void initRv(MyOrder.ContentBean data) {
        (mAdapter = new RVBindingAdapter<MyOrder.ContentBean.OrderDetailsBean>(this, BR.data) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                // The row's item from the adapter's list, at the same index as its entry in
                // mSalePrices.
                MyOrder.ContentBean.OrderDetailsBean bean = getDataList().get(position);
                // The row's listeners capture this position's entry, and the row shows its quantity
                // and tick. Quantity and checkbox changes update it, then recompute the total.
                while (mSalePrices.size() <= position) {
                    // Rows can bind in any order, so blank entries are padded in to keep each
                    // entry at its row's index. For example, binding position 2 first on an empty
                    // list adds entries for 0, 1 and 2.
                    mSalePrices.add(new AfterSalePrice());
                }
                AfterSalePrice salePrice = mSalePrices.get(position);
                // Price and id are copied from the item on every bind, so an entry matches its row
                // even before the user touches it.
                salePrice.setPrice(bean.getPrice());
                salePrice.setId(bean.getId());
                ItemApplyAfterSalesChildBinding binding = (ItemApplyAfterSalesChildBinding) holder.getBinding();
                // Restoring count and tick from the entry makes a recycled view show this row's
                // state instead of the previous row's.
                binding.sub.setCount(salePrice.getNum());
                binding.tvNum.setText(String.valueOf(salePrice.getNum()));
                // The old listener is cleared first, so setChecked does not fire it and change the
                // entry of the row this view showed before.
                binding.rb.setOnCheckedChangeListener(null);
                binding.rb.setChecked(salePrice.isSelected());
                //设置最大值
                binding.sub.setMaxNumber(bean.getNumber());
                //监听数量
                binding.sub.setAddSubListener(number -> {
                    // On each counter step, the label, then the entry, then the total are updated.
                    binding.tvNum.setText(String.valueOf(number));
                    salePrice.setNum(number);
                    calculate();
                });
                binding.rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unticking keeps the quantity in the entry. Only the selected flag
                        // decides whether calculate and isOk count the entry.
                        salePrice.setSelected(isChecked);
                        calculate();
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_apply_after_sales_child;
            }
        }).setDataList(data.getOrderDetails());
        binding.rv.setAdapter(mAdapter);

        MyOrder.ContentBean.OrderMasterBean orderMaster = data.getOrderMaster();
        binding.tvUserName.setText(orderMaster.getUserName());
        binding.tvUserAddress.setText(orderMaster.getUserAddress());
        binding.tvUserPhone.setText(orderMaster.getUserPhone());

        PicAdapter adapter = new PicAdapter(picList);
        binding.gvPic.setAdapter(adapter);
        binding.gvPic.setOnItemClickListener((parent, view, position, id) -> {
            // A tap at the index just past the last path starts a pick. For example, with two
            // pictures, tapping index 2 starts a pick. The loading state stays on until the
            // callback returns a path or an error.
            if (position == picList.size()) {
                isLoad(true);
                CommonUtil.selectPic(this, null, new SelectPicCallBack() {
                    @Override
                    public void picBack(String path) {
                        // Each successful pick adds one path and refreshes the grid.
                        picList.add(path);
                        adapter.notifyDataSetChanged();
                        isLoad(false);
                    }

                    @Override
                    public void error() {
                        isLoad(false);
                    }
                });
            } else {
                // Tapping an existing picture only clears the loading state.
                isLoad(false);
            }
        });

    }

    /**
     * Sums quantity times price over selected entries only. For example, entries (2, 9.5,
     * selected) and (1, 20, not selected) give 19.0, shown as "￥19.0".
     */
    private void calculate() {
        totalMoney = 0;
        for (AfterSalePrice salePrice : mSalePrices) {
            if (salePrice.isSelected()) {
                totalMoney += salePrice.getNum() * salePrice.getPrice();
            }
        }
        binding.tvTotalMoney.setText("￥" + totalMoney);
    }

    @Override
    protected void initClick() {
        //退货原因
        binding.llApplyReason.setOnClickListener(v -> showCancelDialog());
        //退货方式
        binding.llReturnMethod.setOnClickListener(v -> showReturnWay());

        //提交申请
        tvFunc.setOnClickListener(v -> commit());

        //设置收货地址
        binding.rlAddress.setOnClickListener(v -> MyAddressActivity.startMyAddress(this, 1));
    }

    private void commit() {
        // isOk must run first, because it fills list, mReturnMethod and mReason, which the request
        // below reads.
        if (!isOk()) {
            return;
        }
        AppInsertAfterSaleReq appInsertAfterSaleReq = new AppInsertAfterSaleReq();
        appInsertAfterSaleReq.setAppInsertAfterSaleDetailReqs(list);
        appInsertAfterSaleReq.setOrderId(mData.getOrderMaster().getId());
        appInsertAfterSaleReq.setReasonNote(mReason);
        appInsertAfterSaleReq.setReasonNoteDtail(binding.etReason.getText().toString().trim());
        appInsertAfterSaleReq.setReasonPicture(ComUtil.splicingStr(picList, ','));
        // Only the label text "自动送回" sends AUTOMATIC. Any other non-empty choice sends
        // FACTORY_VISIT.
        if (mReturnMethod.equals("自动送回")) {
            appInsertAfterSaleReq.setReturnMethod("AUTOMATIC");
        } else {
            appInsertAfterSaleReq.setReturnMethod("FACTORY_VISIT");
        }
        // Contact fields are read back from the views, so either the order's prefilled values or a
        // picked address is sent.
        appInsertAfterSaleReq.setUserAddress(binding.tvUserAddress.getText().toString().trim());
        appInsertAfterSaleReq.setUserName(binding.tvUserName.getText().toString().trim());
        appInsertAfterSaleReq.setUserPhone(binding.tvUserPhone.getText().toString().trim());
        APIService.call(APIService.api().applyAfterSale(appInsertAfterSaleReq), new OnCallBack<String>() {
            @Override
            public void onSuccess(String content) {
                //进入提交成功页面
                startActivity(
                        new Intent(AfterSaleActivity.this, CommitSuccessActivity.class).putExtra("id", content)
                );
                // The returned string goes to the success screen as "id", and this form is
                // finished so it leaves the back stack.
                finish();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private boolean isOk() {
        // Only selected entries count: at least one, and none of them at zero. The request list
        // below takes only selected ones.
        if (mSalePrices.size() == 0) {
            // An empty mSalePrices means no row has been bound yet, so nothing can have been
            // chosen.
            toastShort("请选择退货商品");
            return false;
        } else {
            // Each selected entry overwrites the flag, and the loop stops at the first zero
            // quantity. For example, selected quantities 2 and then 0 end false. If nothing is
            // selected, the flag stays false and the zero-quantity message is shown.
            boolean isOk = false;
            for (AfterSalePrice salePrice : mSalePrices) {
                if (salePrice.isSelected()) {
                    isOk = salePrice.getNum() != 0;
                    if (!isOk) {
                        break;
                    }
                }
            }
            if (!isOk) {
                toastShort("申请数量不能为0");
                return false;
            }
        }
        // The request list is rebuilt on each attempt, so a retry never repeats lines from an
        // earlier attempt.
        list.clear();
        for (AfterSalePrice salePrice : mSalePrices) {
            if (salePrice.isSelected()) {
                list.add(new AppInsertAfterSaleReq.AppInsertAfterSaleDetailReqs(
                        salePrice.getNum(), salePrice.getId()
                ));
            }
        }
        // The labels are checked after the list is built. A failed label check returns false, and
        // commit stops before the list is used.
        mReturnMethod = binding.tvReturnMethod.getText().toString().trim();
        if (TextUtils.isEmpty(mReturnMethod)) {
            toastShort("请选择退还方式");
            return false;
        }
        mReason = binding.tvReason.getText().toString().trim();
        if (TextUtils.isEmpty(mReason)) {
            toastShort("请选择申请原因");
            return false;
        }

        return true;
    }

    private void showCancelDialog() {
        // The reasons are fetched from the server each time the reason row is tapped, and a new
        // dialog is built for them.
        APIService.call(APIService.api().textContentList(12), new OnCallBack<List<CancelReason>>() {
            // Holds the last reason picked in this dialog only, because each open creates a new
            // callback object.
            private String mContent;

            @Override
            public void onSuccess(List<CancelReason> cancelReasons) {
                BaseBottomRoundDialog dialog = new BaseBottomRoundDialog(AfterSaleActivity.this);
                DialogCancelOrderBinding binding =
                        (DialogCancelOrderBinding) dialog.bindView(R.layout.dialog_cancel_order);
                // Replaced on every open, so the field always refers to the most recent dialog's
                // adapter.
                cancelReasonAdapter = new RVBindingAdapter<CancelReason>(AfterSaleActivity.this, BR.CancelReason) {
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, int position) {
                        CancelReason cancelReason = getDataList().get(position);
                        ItemRvCancelOrderBinding binding = (ItemRvCancelOrderBinding) holder.getBinding();
                        binding.tvName.setText(cancelReason.getContent());
                        holder.itemView.setOnClickListener(view -> {
                            // Marks only the tapped reason as selected and refreshes the list. It
                            // then closes the dialog and writes the text into the reason label,
                            // which isOk reads later.
                            for (CancelReason reason : cancelReasons) {
                                reason.setSelected(false);
                            }
                            cancelReasons.get(position).setSelected(true);
                            setDataList(cancelReasons);
                            mContent = cancelReasons.get(position).getContent();
                            dialog.dismiss();
                            AfterSaleActivity.this.binding.tvReason.setText(mContent);
                            AfterSaleActivity.this.binding.tvReason.setTextColor(Color.parseColor("#333333"));
                        });
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_rv_cancel_order;
                    }
                };
                binding.rvCancelOrder.setAdapter(cancelReasonAdapter);
                cancelReasonAdapter.setDataList(cancelReasons);
                dialog.show();
                binding.ivCancel.setOnClickListener(view -> dialog.dismiss());
                // The dialog's bottom bar is hidden, so a choice is made only by tapping a row.
                binding.rlBottom.setVisibility(View.GONE);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void showReturnWay() {
        // The two fixed options. The content is the text put in the return-method label that
        // commit maps; the title is the note shown under it.
        List<CancelReason> cancelReasons = Arrays.asList(
                new CancelReason("自动送回", "运费自行承担"),
                new CancelReason("厂家上门", "申请通过后需要和客服沟通具体运费")
        );
        BaseBottomRoundDialog dialog = new BaseBottomRoundDialog(this);
        DialogCancelOrderBinding binding =
                (DialogCancelOrderBinding) dialog.bindView(R.layout.dialog_cancel_order);
        RVBindingAdapter adapter = new RVBindingAdapter<CancelReason>(AfterSaleActivity.this, BR.CancelReason) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                CancelReason cancelReason = getDataList().get(position);
                ItemRvCancelOrder2Binding binding = (ItemRvCancelOrder2Binding) holder.getBinding();
                binding.tvName.setText(cancelReason.getContent());
                binding.tvNote.setText(cancelReason.getTitle());
                // A row tap and a checkbox tap do the same thing. Choosing 厂家上门 shows the address
                // row; the other choice hides it with INVISIBLE, which keeps its space in the
                // layout.
                holder.itemView.setOnClickListener(view -> {
                    for (CancelReason reason : cancelReasons) {
                        reason.setSelected(false);
                    }
                    cancelReasons.get(position).setSelected(true);
                    setDataList(cancelReasons);
                    String content = cancelReasons.get(position).getContent();
                    dialog.dismiss();
                    AfterSaleActivity.this.binding.tvReturnMethod.setText(content);
                    AfterSaleActivity.this.binding.tvReturnMethod.setTextColor(Color.parseColor("#333333"));
                    if ("厂家上门".equals(content)) {
                        //显示地址数据栏
                        AfterSaleActivity.this.binding.rlAddress.setVisibility(View.VISIBLE);
                    } else {
                        AfterSaleActivity.this.binding.rlAddress.setVisibility(View.INVISIBLE);
                    }
                });
                // Same steps as the row tap, so the checkbox does not toggle on its own but always
                // selects its option.
                binding.cb.setOnClickListener(view -> {
                    for (CancelReason reason : cancelReasons) {
                        reason.setSelected(false);
                    }
                    cancelReasons.get(position).setSelected(true);
                    setDataList(cancelReasons);
                    String content = cancelReasons.get(position).getContent();
                    dialog.dismiss();
                    AfterSaleActivity.this.binding.tvReturnMethod.setText(content);
                    AfterSaleActivity.this.binding.tvReturnMethod.setTextColor(Color.parseColor("#333333"));
                    if ("厂家上门".equals(content)) {
                        //显示地址数据栏
                        AfterSaleActivity.this.binding.rlAddress.setVisibility(View.VISIBLE);
                    } else {
                        AfterSaleActivity.this.binding.rlAddress.setVisibility(View.INVISIBLE);
                    }
                });

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_cancel_order2;
            }
        };
        binding.rvCancelOrder.setAdapter(adapter);
        // Each call builds a new dialog and list, so this decoration is added once per list and
        // does not stack across opens.
        binding.rvCancelOrder.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtil.dp2px(30)));
        adapter.setDataList(cancelReasons);
        dialog.show();
        binding.ivCancel.setOnClickListener(view -> dialog.dismiss());
        binding.rlBottom.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 10 is read. Its AddressBean replaces the
        // shown name and phone, and the address becomes province, city, district and street joined
        // with no separators.
        if (resultCode == RESULT_OK && requestCode == 10) {
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("data");
            binding.tvUserName.setText(addressBean.getName());
            binding.tvUserPhone.setText(addressBean.getContactInformation());
            binding.tvUserAddress.setText(addressBean.getProvince() +
                    addressBean.getCity() +
                    addressBean.getDistrict() +
                    addressBean.getAddress()
            );
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_after_sale;
    }
}
