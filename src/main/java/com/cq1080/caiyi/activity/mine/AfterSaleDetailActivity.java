/*
 * Shows one after-sale record: it reads an id from the launching intent, requests that record's
 * details from the server, and fills the header fields and an item list from the single response.
 * All views are filled inside the success callback, so the screen keeps its layout defaults if the
 * request fails. The copy button reads back whatever order number text the callback placed on
 * screen.
 */
package com.cq1080.caiyi.activity.mine;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.bean.AfterSaleDetails;
import com.cq1080.caiyi.databinding.ActivityAfterSaleDetailBinding;
import com.cq1080.caiyi.databinding.ItemRvSaleChildBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.utils.CommonUtil;
import com.cq1080.caiyi.utils.DateUtil;
import com.brirotia.grefreshview.RVBindingAdapter;
import com.brirotia.grefreshview.SuperBindingViewHolder;

import java.util.HashMap;

public class AfterSaleDetailActivity extends Base2Activity<ActivityAfterSaleDetailBinding> {


    @Override
    protected void initView() {
        tvTitle.setText("售后详情");
    }

    @Override
    protected void initData() {
        // The id arrives as a string extra and is passed unchanged as afterSaleId; a missing extra
        // puts null into the map.
        String id = getIntent().getStringExtra("id");

        HashMap<String, Object> params = new HashMap<>();
        params.put("afterSaleId", id);

        APIService.call(
                APIService.api().afterSaleDetail(params),
                new OnCallBack<AfterSaleDetails>() {
                    @Override
                    public void onSuccess(AfterSaleDetails afterSaleDetails) {
                        // Header fields all come from the nested after-sale object, while the item
                        // rows come from the sibling list returned by getAfterSaleDetails.
                        AfterSaleDetails.AfterSaleBean afterSale = afterSaleDetails.getAfterSale();

                        // 退款金额
                        binding.tvReturnMoney.setText("退还金额" + afterSale.getPrice());
                        // The same price is shown twice, once after the refund label and once
                        // after a currency sign; the order number below is made text by
                        // concatenating it with an empty string.
                        binding.tvMoney.setText("￥" + afterSale.getPrice());
                        // 订单号
                        binding.tvOrderId.setText("" + afterSale.getNumber());
                        binding.tvMethod.setText(afterSale.getMethod());
                        // 申请时间
                        binding.tvApplyTime.setText(DateUtil.transformDateNoS(afterSale.getCreateTime()));
                        // 到账时间
                        if (afterSale.getCompleteTime() == null ||
                                afterSale.getCompleteTime() == 0) {
                            // A null or zero completion time hides the whole arrival-time row
                            // instead of formatting a zero timestamp; the null check comes first
                            // so the boxed value is never unboxed while null.
                            binding.llBackTime.setVisibility(View.GONE);
                        } else {
                            binding.tvBackTime.setText(DateUtil.transformDateNoS(afterSale.getCompleteTime()));
                        }

                        // 装配数据
                        RVBindingAdapter adapter = new RVBindingAdapter<AfterSaleDetails.AfterSaleDetailsBean>(AfterSaleDetailActivity.this,0) {
                            @Override
                            public int getLayoutId() {
                                return R.layout.item_rv_sale_child;
                            }

                            @Override
                            public void onBindView(SuperBindingViewHolder holder, int position) {
                                // This binding is the row's own binding and shadows the activity
                                // field of the same name inside onBindView.
                                ItemRvSaleChildBinding binding = (ItemRvSaleChildBinding) holder.getBinding();
                                // Rows read from the adapter's own list, which refresh fills below
                                // before the adapter is attached.
                                AfterSaleDetails.AfterSaleDetailsBean detail = getDataList().get(position);
                                binding.tvName.setText(detail.getName());
                                binding.tvSku.setText(detail.getSku());
                                binding.tvNum.setText("交易数量 :" + detail.getNumber());
                                // CommonUtil.loadPic takes the placeholder drawable first, then
                                // the cover URL and the target view, the same order used by the
                                // other screens here.
                                CommonUtil.loadPic(R.drawable.ic_placeholder, detail.getCoverPicture(), binding.ivCover);
                            }
                        };

                        // A new adapter is built on every successful response, so a repeated call
                        // replaces the list instead of appending to it.
                        adapter.refresh(afterSaleDetails.getAfterSaleDetails());
                        binding.rv.setAdapter(adapter);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });

    }

    @Override
    protected void initClick() {
        binding.tvCopy.setOnClickListener(view -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text currently in the order number view, so it holds what the detail
            // request put there, or the layout default if that request has not succeeded.
            cmb.setText(binding.tvOrderId.getText());
            toastShort("复制成功");
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_after_sale_detail;
    }
}
