/*
 * Shows a paginated two-column grid of integral commodities with pull-to-refresh and load-more.
 * main only builds the adapter. Loading starts from onStart, whose autoRefresh fires onRefresh, so
 * the list reloads from page 0 each time the screen becomes visible again. Tapping a cell opens
 * IntegralDetailActivity for that item's id.
 */
package com.cq1080.caiyi.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.IntegralBean;
import com.cq1080.caiyi.databinding.ActivityIntegralBinding;
import com.cq1080.caiyi.databinding.ItemCustomshopBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class IntegralActivity extends BaseActivity<ActivityIntegralBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    private RVBindingAdapter adapter;
    /**
     * Zero-based index of the next page. It advances only after a non-empty response.
     */
    private int page = 0;

    @Override
    protected void main() {
        initview();
    }

    private void initview() {
        adapter = new RVBindingAdapter<IntegralBean.ContentBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, final int position) {
                // This local binding is the row's ItemCustomshopBinding and hides the activity's
                // binding field inside this method.
                ItemCustomshopBinding binding = (ItemCustomshopBinding) holder.getBinding();
                Glide.with(mContext).load(mDataList.get(position).getImage()).placeholder(R.mipmap.iv_zhan_goods).transform(new CenterCrop()
                        , new GranularRoundedCorners(8.0F, 8.0F, 0.0F, 0.0F)).into(binding.ivCustom);
                binding.commodityName.setText(mDataList.get(position).getName());

                // The numeric integral and inventory values are turned into text by concatenating
                // with "".
                binding.intergral.setText("" + mDataList.get(position).getIntegral());
                binding.number.setText("" + mDataList.get(position).getInventory());
                binding.item.setOnClickListener(view -> {
                    // The id is read from mDataList at click time using the position captured at
                    // bind.
                    IntegralDetailActivity.actionStart(mContext,mDataList.get(position).getId());
                });

            }

            @Override
            public int getLayoutId() {
                return R.layout.item_customshop;
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvCustom.setAdapter(adapter);
        binding.rvCustom.setLayoutManager(layoutManager);

    }

    @Override
    protected void handleClick() {
        binding.icTitileReturn.setOnClickListener(view -> finish());
        binding.resfreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.resfreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.resfreshLayout.setOnRefreshListener(this);
        binding.resfreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    protected int layout() {
        return R.layout.activity_integral;
    }

    /**
     * isRefresh true means refresh: start again from page 0 and replace the list. isRefresh false
     * means load-more: append. This is the opposite sense of isLoad in CustomActivity.
     */
    private void getCommodity(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        if (isRefresh){
            page=0;
        }
        map.put("page", page);
        map.put("size", 10);

        APIService.call(APIService.api().getIntegralCommodity(map), new OnCallBack<IntegralBean>() {

            @Override
            public void onSuccess(IntegralBean integralBean) {
                // page is incremented after the adapter is updated. A refresh returning 10 items
                // sets page to 1, so the next load-more requests page 1.
                if (integralBean.getContent().size() > 0) {
                    if (isRefresh){

                        adapter.setDataList(integralBean.getContent());
                        binding.resfreshLayout.finishRefresh(true);
                    }else {
                        adapter.addAll(integralBean.getContent());
                        binding.resfreshLayout.finishLoadMore(true);
                    }
                    page++;
                }else {
                    if (isRefresh){
                        adapter.clear();
                        binding.resfreshLayout.finishRefresh(2000,true,true);
                    }else {
                        binding.resfreshLayout.finishLoadMore(2000,true,true);
                    }
              }
            }
        @Override
        public void onError (String msg){
                if (isRefresh){
                    binding.resfreshLayout.finishRefresh(false);
                }else {
                    binding.resfreshLayout.finishLoadMore(false);
                }
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getCommodity(true);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getCommodity(false);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // autoRefresh plays the header animation and fires onRefresh, which calls
        // getCommodity(true). Returning from a detail screen therefore reloads from page 0.
        binding.resfreshLayout.autoRefresh();
    }
}
