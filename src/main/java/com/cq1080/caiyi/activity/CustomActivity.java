/*
 * Shows a paginated two-column grid of exclusive commodities with pull-to-refresh and load-more.
 * main builds the adapter and asks for the first page, and handleClick wires the refresh header
 * and footer, whose callbacks call getCustom with false for refresh and true for load-more. The
 * page counter is shared by every request and moves forward only when a response holds items.
 * Tapping a cell opens the commodity detail screen for that item's id.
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
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.databinding.ActivityCustomBinding;
import com.cq1080.caiyi.databinding.ItemMycustomBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomActivity extends BaseActivity<ActivityCustomBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    private List<CommodityBean.ContentBean> customList;
    private RVBindingAdapter customAdapter;
    /**
     * Zero-based index of the next page to request. After two non-empty responses it is 2, so the
     * next load-more asks for page 2.
     */
    private int page =0;
    public CustomActivity() {
        customList = new ArrayList<>();
    }

    @Override
    protected void main() {
        init();
        getCustom(false);
    }
    /**
     * isLoad false means refresh: reset to page 0 and replace the list. isLoad true means
     * load-more: append. Both callbacks capture isLoad, so each response is routed to the matching
     * finishRefresh or finishLoadMore.
     */
    private void getCustom(boolean isLoad){
        // a refresh starts again from the first page
        if (!isLoad) {
            page = 0;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The server is asked for exclusive commodities only, 10 per page.
        map.put("isExclusive",true);
        map.put("page",page);
        map.put("size",10);
        APIService.call(APIService.api().getCommodity(map), new OnCallBack<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean commodityBean) {
                // page is advanced only here. An empty or failed load-more leaves it unchanged, so
                // the next pull asks for the same page again.
                if (commodityBean.getContent().size()>0){
                    page++;
                    if (!isLoad){
                        customAdapter.setDataList(commodityBean.getContent());
                        binding.refreshLayout.finishRefresh(true);
                    }else {
                        customAdapter.addAll(commodityBean.getContent());
                        binding.refreshLayout.finishLoadMore(true);
                    }
                }else {
                    // An empty page finishes after a 2000 ms delay, with noMoreData set so the
                    // footer stops offering more. An empty refresh clears the list.
                    if (!isLoad) {
                        customAdapter.clear();
                        binding.refreshLayout.finishRefresh(2000, true, true);
                    } else {
                        binding.refreshLayout.finishLoadMore(2000, true, true);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // On failure only the indicator that started the request is stopped, marked
                // unsuccessful. The list and page stay as they were.
                if (isLoad){
                    binding.refreshLayout.finishLoadMore(false);
                }else {
                    binding.refreshLayout.finishRefresh(false);
                }
            }
        });
    }
    private void init(){

        customAdapter = new RVBindingAdapter<CommodityBean.ContentBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder,final int position) {
                // This local binding is the row's ItemMycustomBinding and hides the activity's
                // binding field inside this method.
                ItemMycustomBinding binding = (ItemMycustomBinding) holder.getBinding();
                binding.textContent.setText(mDataList.get(position).getName());
                // The image is center-cropped, then only its two top corners are rounded by 8. The
                // placeholder shows while the image loads.
                Glide.with(mContext).load(mDataList.get(position).getCoverPicture()).placeholder(R.mipmap.iv_zhan_goods).transform(new CenterCrop()
                        , new GranularRoundedCorners(8.0F, 8.0F, 0.0F, 0.0F)).into(binding.ivCommodity);
                // Concatenating with "" turns the numeric price into the text the TextView needs.
                binding.tvPrice.setText(""+mDataList.get(position).getPrice());
                // The listener reads mDataList at click time using the position captured when the
                // row was bound.
                binding.itemCustom.setOnClickListener(view -> goDetail(mDataList.get(position).getId()));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_mycustom;
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        binding.rvCustom.setLayoutManager(layoutManager);
        binding.rvCustom.setAdapter(customAdapter);

    }

    private void goDetail(int id) {
        commodityDetailActivity.actionStart(this,String.valueOf(id));
    }

    @Override
    protected void handleClick() {
        binding.icCustomReturn.setOnClickListener(view -> finish());
        // Each listener is this activity, so pulling down runs onRefresh and pulling up runs
        // onLoadMore.
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int layout() {
        return R.layout.activity_custom;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getCustom(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getCustom(false);
    }
}
