/*
 * Collects an order evaluation and posts it in one request: a star rating, text and pictures for
 * each ordered item, plus two order-level star ratings. initData reads the order from the intent
 * and binds one row per order item. Each bound row appends its own detail request to the shared
 * mReqs list, and that row's star, text and picture listeners write into it. publish builds the
 * order request from the two top-level stars and mReqs. For "SELF_MENTION" delivery the driver
 * section is hidden and the two order-level stars are not required.
 */
package com.cq1080.caiyi.activity.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.PicAdapter;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.Base2Activity;
import com.cq1080.caiyi.Interface.SelectPicCallBack;
import com.cq1080.caiyi.bean.AppEvaluationOrderReq;
import com.cq1080.caiyi.bean.MyOrderDetails;
import com.cq1080.caiyi.databinding.ActivityEvaluateBinding;
import com.cq1080.caiyi.databinding.ItemRvEvaluateBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.SpacesItemDecoration;
import com.cq1080.caiyi.utils.ComUtil;
import com.cq1080.caiyi.utils.CommonUtil;
import com.cq1080.caiyi.utils.DensityUtil;
import com.cq1080.caiyi.utils.edittext.EditTextUtil;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends Base2Activity<ActivityEvaluateBinding> {

    /**
     * Filled by the adapter as rows are bound, in bind order, and sent unchanged by publish.
     */
    List<AppEvaluationOrderReq.AppEvaluationOrderDetailReqs> mReqs = new ArrayList<>();

    /**
     * Set from the intent in initData and read again in publish for the delivery method and order
     * id.
     */
    private MyOrderDetails mData;

    @Override
    protected void initView() {
        tvTitle.setText("填写评价");
        tvFunc.setText("发布");
        // Both order-level ratings are later read with getMark and cast to int in publish.
        binding.star1.setIntMode();
        binding.star2.setIntMode();
    }

    @Override
    protected void initData() {
        // The caller must put a MyOrderDetails under "data"; if it is missing, mData is null and
        // the next line throws.
        mData = (MyOrderDetails) getIntent().getSerializableExtra("data");

        String deliveryMethod = mData.getOrderMaster().getDeliveryMethod();
        // The same check is repeated in publish so that validation of the hidden ratings is
        // skipped.
        if ("SELF_MENTION".equals(deliveryMethod)) {
            binding.driver.setVisibility(View.GONE);
        }

        RVBindingAdapter<MyOrderDetails.OrderDetailsBean> adapter = new RVBindingAdapter<MyOrderDetails.OrderDetailsBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {

                // Picture paths for this row only; the grid adapter and the click handler below
                // both capture it.
                List<String> list = new ArrayList<>();
                ItemRvEvaluateBinding binding = (ItemRvEvaluateBinding) holder.getBinding();
                MyOrderDetails.OrderDetailsBean bean = getDataList().get(position);
                AppEvaluationOrderReq.AppEvaluationOrderDetailReqs reqs =
                        new AppEvaluationOrderReq.AppEvaluationOrderDetailReqs();
                // The request is added before it is filled; the listeners below mutate this same
                // object until publish sends it.
                mReqs.add(reqs);
                reqs.setCommodityId(bean.getCommodityId());
                binding.tvName.setText(bean.getName());
                binding.tvSku.setText(bean.getSku());
                binding.star.setIntMode();
                // Level is stored as an int and mapped to a label: 1 or 2 gives 差评, 3 gives 一般, 4
                // or more gives 好评.
                binding.star.setStarChangeLister(value -> {
                    reqs.setLevel(value.intValue());
                    if (value.intValue() < 3) {
                        binding.tvStu.setText("差评");
                    } else if (value.intValue() == 3) {
                        binding.tvStu.setText("一般");
                    } else {
                        binding.tvStu.setText("好评");
                    }

                });

                binding.etContent.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // The counter is recomputed on every keystroke from
                        // EditTextUtil.limitInput with a cap of 500.
                        binding.tvNmu.setText(String.valueOf(EditTextUtil.limitInput(binding.etContent, 500)));
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The trimmed text is stored, so input of only spaces is sent as an empty
                        // string.
                        reqs.setContent(editable.toString().trim());
                    }
                });

                CommonUtil.loadPic(R.drawable.ic_placeholder, bean.getCoverPicture(), binding.ivCover);

                PicAdapter adapter = new PicAdapter(list);
                binding.gvPic.setAdapter(adapter);

                // Only a click on the position just past the last picture opens the picker; with
                // two pictures, index 2 does.
                binding.gvPic.setOnItemClickListener((parent, view, index, id) -> {
                    if (index == list.size()) {
                        isLoad(true);
                        CommonUtil.selectPics(EvaluateActivity.this, null, new SelectPicCallBack() {
                            @Override
                            public void picsBack(List<String> paths) {
                                list.addAll(paths);
                                adapter.notifyDataSetChanged();
                                // The whole list is joined again each time, so after picking "a"
                                // and then "b" the field holds "a,b".
                                reqs.setPicture(ComUtil.splicingStr(list, ','));

                                isLoad(false);
                            }

                            @Override
                            public void error() {
                                isLoad(false);
                            }
                        }, 3, list);
                    } else {
                        // Other cells only clear the loading state.
                        isLoad(false);
                    }
                });

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_rv_evaluate;
            }
        };
        // One row, and so one detail request, per order item.
        adapter.setDataList(mData.getOrderDetails());
        binding.rv.addItemDecoration(new SpacesItemDecoration(0, 0,
                DensityUtil.dp2px(30.0F)));

        binding.rv.setAdapter(adapter);
    }

    @Override
    protected void initClick() {
        tvFunc.setOnClickListener(view -> publish());
    }

    private void publish() {

        if (!"SELF_MENTION".equals(mData.getOrderMaster().getDeliveryMethod())) {
            if (!isOk()) return;
        }

        AppEvaluationOrderReq req = new AppEvaluationOrderReq();
        req.setOrderId(mData.getOrderMaster().getId());

        // getMark is cast to int, so any fractional part is dropped.
        req.setAgingLevel((int) binding.star1.getMark());
        req.setServiceLevel((int) binding.star2.getMark());

        req.setAppEvaluationOrderDetailReqs(mReqs);

        // On error nothing is shown and the screen stays open.
        APIService.call(APIService.api().evaluationOrder(req), new OnCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                toastShort("评价成功");
                finish();
            }

            @Override
            public void onError(String err) {

            }
        });

    }

    /**
     * Stops at the first unrated star and shows the prompt for it; a mark of 0 counts as unrated.
     */
    private boolean isOk() {
        if (binding.star1.getMark() == 0) {
            toastShort("请为司机服务评分");
            return false;
        }

        if (binding.star2.getMark() == 0) {
            toastShort("请为运送时效评分");
            return false;
        }

        return true;
    }

    @Override
    protected int layout() {
        return R.layout.activity_evaluate;
    }
}
