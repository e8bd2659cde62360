/*
 * Home screen: a type "1" banner, shortcuts to other activities, and a two-column, paged grid of
 * recommended commodities with pull-to-refresh and load-more. The fragment is its own refresh and
 * load-more listener: onRefresh restarts from page 0 (and requests banners if none have loaded),
 * onLoadMore asks for the next page. commodityType chooses between the default order and sales
 * order; switching it recolors the two sort labels and triggers a refresh. A scroll listener shows
 * a back-to-top button once the page has scrolled past a third of the display height.
 */
package com.cq1080.caiyi.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.CustomActivity;
import com.cq1080.caiyi.activity.IntegralActivity;
import com.cq1080.caiyi.activity.commodityDetailActivity;
import com.cq1080.caiyi.activity.hotOrNewCommodityActivity;
import com.cq1080.caiyi.activity.searchActivity;
import com.cq1080.caiyi.adapter.HomeBannerAdapter;
import com.cq1080.caiyi.adapter.HomeGoodsAdapter;
import com.cq1080.caiyi.base.BaseFragment;
import com.cq1080.caiyi.bean.BannerBean;
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.databinding.FragmentHomeBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements OnRefreshListener, OnLoadMoreListener {

    private List<BannerBean.ContentBean> bannerList = new ArrayList<>();
    private HomeBannerAdapter myBannerAdapter;
    private HomeGoodsAdapter homeGoodsAdapter;
    /**
     * Shared with homeGoodsAdapter; cleared on a successful refresh and appended to for every
     * non-empty page.
     */
    private List<CommodityBean.ContentBean> commodityList = new ArrayList<>();
    /**
     * Next page index to request; reset to 0 on refresh and advanced only when a page returns at
     * least one item.
     */
    private int page = 0;
    private boolean commodityType = true;  //true综合排序 false 销量

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void main() {
        // initCommodity and setCommodityType(true) both call autoRefresh, so the grid loads
        // through onRefresh right after setup.
        initBanner();
        Log.e("homeFragment", "------------->creat");
        initCommodity();
        getBannerList();
        setCommodityType(true);
    }

    private void setCommodityType(boolean isComprehensive) {
        // The active label gets goods_type_c and the other goods_type; autoRefresh then goes
        // through onRefresh, restarting from page 0 with the new order. Example: tapping sales
        // sets commodityType false, so the next request carries isSalesSort=true.
        commodityType = isComprehensive;
        if (commodityType) {
            //商品类型
            binding.homeTvSales.setTextColor(getActivity().getResources().getColor(R.color.goods_type));
            binding.homeTvComprehensive.setTextColor(getActivity().getResources().getColor(R.color.goods_type_c));
        } else {
            binding.homeTvSales.setTextColor(getActivity().getResources().getColor(R.color.goods_type_c));
            binding.homeTvComprehensive.setTextColor(getActivity().getResources().getColor(R.color.goods_type));
        }
        binding.refreshLayout.autoRefresh();
    }

    private void initCommodity() {

        homeGoodsAdapter = new HomeGoodsAdapter(getActivity(), commodityList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(homeGoodsAdapter);
        // Nested scrolling is off, so the enclosing scrollView moves the grid together with the
        // rest of the page.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.autoRefresh();


    }

    private void getCommodityList(boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Every request asks for 10 recommended items that are neither new nor hot; only the sort
        // flag and page vary.
        map.put("isRecommend", true);
        map.put("isNew", false);
        map.put("isHot", false);
        map.put("size", 10);
        map.put("page", page);
        if (!commodityType) {
            //销量优先
            map.put("isSalesSort", true);
        }
        // isRefresh is captured by the callback, which uses it to decide whether to clear the list
        // and which finish call to make.
        APIService.call(APIService.api().getCommodity(map), new OnCallBack<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean result) {
                if (isRefresh) {
                    // Cleared only once the response arrives, so a failed refresh leaves the
                    // previous items on screen.
                    commodityList.clear();
                }
                // A non-empty page advances page and appends. An empty page finishes after 2000 ms
                // with the no-more-data flag (third argument) set and leaves page unchanged.
                // Example: pages 0 and 1 return 10 items each, so page becomes 2; page 2 returns
                // none, so page stays 2 and load-more is marked as finished.
                if (result.getContent().size() > 0) {
                    //可以获取数据
                    page++;
                    commodityList.addAll(result.getContent());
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
            public void onError(String e) {
                // Both finish calls are made because the failed request may have been either a
                // refresh or a load-more; the rlHomeTitle bar is also made visible.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                binding.rlHomeTitle.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getBannerList() {
        HashMap<String, Object> map = new HashMap<>();
        // Type "1" selects the home banners; CategoryFragment asks for type "2".
        map.put("type", "1");
        APIService.call(APIService.api().getHomeBanner(map), new OnCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean result) {
                // Replaced, not appended: the first load and its first refresh may both ask.
                bannerList.clear();
                bannerList.addAll(result.getContent());
                myBannerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String e) {

            }
        });
    }


    private void initBanner() {
        myBannerAdapter = new HomeBannerAdapter(getActivity(), bannerList);
        // addBannerLifecycleObserver ties the banner's playback to this fragment's lifecycle.
        binding.homeBanner.addBannerLifecycleObserver(this).setAdapter(myBannerAdapter).setIndicator(new CircleIndicator(mActivity));


    }
    @Override
    protected void handleClick() {
        homeGoodsAdapter.setmOnItemClickListener(new HomeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onClick(CommodityBean.ContentBean commodityBean) {
                Log.e("commodity", "------------------------->你点击了" + "position" + commodityBean.getName());
                // The detail screen receives the commodity id as a string.
                goDetail(commodityBean.getId());

            }
        });


        //选择销量排序
        binding.homeTvSales.setOnClickListener(v -> {
            setCommodityType(false);
        });
        binding.homeTvComprehensive.setOnClickListener(v -> {
            setCommodityType(true);
        });


        //搜索按钮
        binding.rlSearch.setOnClickListener(v -> {
            goSearch();
        });
        //新品
        binding.llNew.setOnClickListener(v -> {
            goNewOrHotCommodity("新品产品");
        });
        //热销
        binding.llHot.setOnClickListener(v -> {
            goNewOrHotCommodity("热销产品");
        });
        //定制
        binding.llCustom.setOnClickListener(v -> {
            goCustom();
        });
        //积分
        binding.llIntegral.setOnClickListener(v -> {
            goIntegral();
        });

        //监听滑动高度，滑动到返回浮动按钮显示
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Uses the previous scroll position against a third of the display height: on a
                // 2400-pixel display the button shows once oldScrollY passes 800 and goes
                // INVISIBLE, keeping its space, below that. Visibility is set only when it
                // changes.
                if (oldScrollY > getActivity().getDisplay().getHeight() / 3) {
                    if (binding.butReturn.getVisibility() != View.VISIBLE) {
                        binding.butReturn.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.butReturn.getVisibility() != View.INVISIBLE) {
                        binding.butReturn.setVisibility(View.INVISIBLE);
                    }
                }

            }
        });
        //返回按钮
        binding.butReturn.setOnClickListener(v -> {
            // fullScroll(FOCUS_UP) jumps the scroll view back to its top.
            if (binding.butReturn.getVisibility() == View.VISIBLE) {
                //滚动
                binding.scrollView.fullScroll(View.FOCUS_UP);
            }
        });

    }

    private void goIntegral() {
        startActivity(new Intent(getActivity(), IntegralActivity.class));
    }

    private void goCustom() {
        startActivity(new Intent(getActivity(), CustomActivity.class));
    }

    private void goNewOrHotCommodity(String title) {
        // The new and hot shortcuts open the same activity and differ only in the titleName extra.
        Intent intent = new Intent(getActivity(), hotOrNewCommodityActivity.class);
        intent.putExtra("titleName", title);
        startActivity(intent);
    }

    private void goDetail(int id) {
        commodityDetailActivity.actionStart(getActivity(), String.valueOf(id));
    }

    private void goSearch() {
        startActivity(new Intent(getActivity(), searchActivity.class));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //底部加载更多
        getCommodityList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //顶部刷新
        if (bannerList.size() < 1) {
            //没有轮播图
            getBannerList();
        }
        getCommodityList(true);
    }


    @Override
    protected int layout() {
        return R.layout.fragment_home;
    }


    @Override
    public boolean setUseBaseTitle() {
        return false;
    }
}
