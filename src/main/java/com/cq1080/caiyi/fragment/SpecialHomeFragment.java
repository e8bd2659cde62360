/*
 * Shows a paged two-column grid of recommended commodities, ordered either without a sort flag or
 * by sales, with links to item detail and to search. The refresh layout drives all loading:
 * onRefresh resets the page to zero and replaces the list, and onLoadMore appends the next page.
 * Choosing a tab stores the mode in commodityType and calls autoRefresh, so a new order always
 * starts from the first page. page and commodityList are shared between the request callbacks and
 * the adapter.
 */
package com.cq1080.caiyi.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.commodityDetailActivity;
import com.cq1080.caiyi.activity.searchActivity;
import com.cq1080.caiyi.adapter.HomeGoodsAdapter;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.BannerBean;
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.databinding.FragmentSpecialHomeBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//精选页面的首页
public class SpecialHomeFragment extends BaseFragment<FragmentSpecialHomeBinding> implements OnRefreshListener, OnLoadMoreListener {
    private HomeGoodsAdapter                  homeGoodsAdapter;
    private List<BannerBean.ContentBean>      bannerList          = new ArrayList<>();
    private List<CommodityBean.ContentBean>   commodityList       = new ArrayList<>();
    /**
     * Zero-based index of the next page to request; it advances only after a reply with at least
     * one item.
     */
    private int                               page                = 0;
    /**
     * True for the comprehensive tab and false for the sales tab; read each time a request is
     * built.
     */
    private boolean                           commodityType       = true;

    public static SpecialHomeFragment newInstance() {
        return new SpecialHomeFragment();
    }

    @Override
    protected void main() {
        initCommodity();
        // This also starts the first load, because setCommodityType ends with autoRefresh.
        setCommodityType(true);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_special_home;
    }

    @Override
    public boolean setUseBaseTitle() {
        return false;
    }

    @Override
    protected void handleClick() {
        homeGoodsAdapter.setmOnItemClickListener(new HomeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onClick(CommodityBean.ContentBean commodityBean) {
                Log.e("commodity", "------------------------->你点击了position" + commodityBean.getName());
                goDetail(commodityBean.getId());
            }
        });
        binding.homeTvSales.setOnClickListener(v -> {
            setCommodityType(false);
        });
        binding.homeTvComprehensive.setOnClickListener(v -> {
            setCommodityType(true);

        });

        binding.rlSearch.setOnClickListener(v -> {
            goSearch();
        });
    }

    private void initCommodity() {
        homeGoodsAdapter = new HomeGoodsAdapter(getActivity(), commodityList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(homeGoodsAdapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }


    /**
     * The selected tab gets goods_type_c and the other gets goods_type, then the list reloads from
     * page 0.
     */
    private void setCommodityType(boolean type) {
        this.commodityType = type;
        if (type) {
            binding.homeTvSales.setTextColor(getActivity().getResources().getColor(R.color.goods_type));
            binding.homeTvComprehensive.setTextColor(getActivity().getResources().getColor(R.color.goods_type_c));
        } else {
            binding.homeTvSales.setTextColor(getActivity().getResources().getColor(R.color.goods_type_c));
            binding.homeTvComprehensive.setTextColor(getActivity().getResources().getColor(R.color.goods_type));
        }
        binding.refreshLayout.autoRefresh();

    }

    /**
     * E.g. a refresh sends page 0 with size 10; a reply with items moves page to 1 for the next
     * load-more, while an empty reply leaves page unchanged and finishes after 2000 ms with the
     * no-more-data flag set.
     */
    private void getCommodityList(boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("isRecommend", true);
        map.put("size", 10);
        map.put("page", page);
        // The sales flag is sent only for the sales tab; the comprehensive tab sends no sort key.
        if(!commodityType){
            map.put("isSalesSort", true);
        }
        APIService.call(APIService.api().getSpecailCommodity(map), new OnCallBack<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean commodityBean) {
                if (isRefresh) {
                    // The list is cleared only once the reply arrives, so old items stay on screen
                    // while a refresh is running.
                    commodityList.clear();
                }
                if (commodityBean.getContent().size() > 0) {
                    page++;
                    commodityList.addAll(commodityBean.getContent());
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh(true);
                    } else {
                        binding.refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (isRefresh) {
                        binding.refreshLayout.finishRefresh(2000, true, true);
                    } else {
                        binding.refreshLayout.finishLoadMore(2000, true, true);
                    }
                }
                homeGoodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                // Both indicators are ended as failed because either kind of request can reach
                // this callback, and the title bar is made visible.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                binding.rlHomeTitle.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, page 0 reloads with the current sort.
        binding.refreshLayout.autoRefresh();
    }


    private void goDetail(int id) {
        commodityDetailActivity.actionStart(getActivity(), String.valueOf(id));
    }




    private void goSearch() {
        Intent intent = new Intent(getActivity(), searchActivity.class);
        startActivity(intent);
    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getCommodityList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getCommodityList(true);
    }
}
