/*
 * Shows a two-column, paged grid of commodities for the category name passed in the start intent.
 * Three filters narrow it: a type popup choosing comprehensive or sales order, a price-range popup
 * and a price-sort toggle. Each filter change stores its state in a field and calls
 * refreshLayout.autoRefresh, which reaches onRefresh and getCommodityList(true). That method
 * rebuilds the whole query from those fields, so the fields hold all filter state. Load-more
 * reuses the same query with the page counter, and the grid reloads from page 0 each time onStart
 * runs.
 */
package com.cq1080.caiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.Interface.PopupWindowOnClickListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.databinding.ActivityCategorySearchBinding;
import com.cq1080.caiyi.databinding.ItemGoodsBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.PricePopuWindow;
import com.cq1080.caiyi.ui.TypePopupWindow;
import com.cq1080.caiyi.utils.DensityUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity itself is the click listener passed to both popups and the refresh and load-more
 * listener of the refresh layout.
 */
public class CategorySearchActivity extends BaseActivity<ActivityCategorySearchBinding> implements PopupWindowOnClickListener, OnRefreshListener, OnRefreshLoadMoreListener {

    private RVBindingAdapter goodsAdapter;
    /**
     * Holds either "comprehensive" or "sales"; only "sales" adds isSalesSort to the query, and the
     * value is handed to TypePopupWindow whenever the popup is reopened.
     */
    private String type = new String("comprehensive"); //传给popupwindow中的参数
    private List<CommodityBean.ContentBean> commodityList = new ArrayList<>();
    private String commodityName = "";
    private String commodityCategoryName;


    private TypePopupWindow typePopupWindow = null;   //选择商品类型弹窗
    private PricePopuWindow pricePopuWindow = null;   //价格筛选弹窗
    /**
     * The price range last confirmed in the price popup, or null before the first confirm; it
     * seeds every request map and is handed back to the popup when it reopens.
     */
    private HashMap priceMap;

    /**
     * Zero-based index of the next page to request; it is reset to 0 on refresh and advanced only
     * after a non-empty page arrives.
     */
    private int page = 0;
    /**
     * Once clicked, the toggle alternates between 1 and 2 and never returns to 0: 0 to 1 to 2 to
     * 1.
     */
    private int isPriceSort = 0;    //0:初始状态;1:按价格排序,isPriceSort参数为false;2:按价格排序,isPriceSort参数为true

    /**
     * Starts the screen; the extra key must match the one read in main.
     */
    public static void actionStart(Context context, String commodityCategoryName) {
        Intent intent = new Intent(context, CategorySearchActivity.class);
        intent.putExtra("commodityCategoryName", commodityCategoryName);
        context.startActivity(intent);
    }

    @Override
    protected void main() {
        commodityCategoryName = getIntent().getStringExtra("commodityCategoryName");

        initView();
    }

    private void initView() {
        goodsAdapter
                = new RVBindingAdapter<CommodityBean.ContentBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {

                ItemGoodsBinding binding = (ItemGoodsBinding) holder.getBinding();
                // The cast requires goodsIv to sit in a RelativeLayout within item_goods.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.goodsIv.getLayoutParams();
                int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                // Image height is half the screen width minus 40dp; e.g. if dp2px(40) gives 120 on
                // a 1080-pixel-wide screen, the height is 540 - 120 = 420 pixels.
                params.height = screenWidth / 2 - DensityUtil.dp2px(40);
                binding.goodsIv.setLayoutParams(params);
                // Center-crops the cover, then rounds only the top-left and top-right corners by 8
                // pixels, leaving the bottom corners square.
                Glide.with(mContext)
                        .load(mDataList.get(position).getCoverPicture())
                        .placeholder(R.mipmap.iv_zhan_goods)
                        .transform(new CenterCrop(), new GranularRoundedCorners(8f, 8f, 0f, 0f))
                        .into(binding.goodsIv);
                binding.goodsTitle.setText(mDataList.get(position).getName());
                binding.goodsTvMoney.setText(mDataList.get(position).getPrice().toString());
                // The concatenation turns the sales number into a String, because setText with an
                // int would be read as a string resource id.
                binding.goodsTvSalesNumber.setText("" + mDataList.get(position).getSales());

                // Each row opens the detail screen for its own commodity id.
                binding.item.setOnClickListener(view ->
                        goCommodityDetail(mDataList.get(position).getId()));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_goods;
            }
        };

        // Two columns, matching the half-screen image height set for each row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvGoods.setLayoutManager(layoutManager);
        binding.rvGoods.setAdapter(goodsAdapter);
    }

    private void goCommodityDetail(int commodityId) {
        Intent intent = new Intent(CategorySearchActivity.this, commodityDetailActivity.class);
        // The id is sent as a String extra under commodityId, so the detail screen must read it as
        // a string.
        intent.putExtra("commodityId", String.valueOf(commodityId));
        startActivity(intent);
    }

    @Override
    protected void handleClick() {
        //综合 销量类型选择弹窗
        binding.llShoptype.setOnClickListener(view -> {
            // Highlights the type label and arrow while the popup is open; the dismiss listener
            // attached below restores them.
            binding.tvShoptype.setTextColor(Color.parseColor("#35C9AF"));
            binding.ivShoptype.setImageDrawable(getResources().getDrawable(R.mipmap.ic_open));
            // The popup and its dismiss listener are created only once; later clicks update its
            // type and show it again.
            if (typePopupWindow == null) {
                typePopupWindow = new TypePopupWindow(this, type, this);
                typePopupWindow.setPopupWindow(view);
                typePopupWindow.getPopuWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.tvShoptype.setTextColor(Color.parseColor("#333333"));
                        binding.ivShoptype.setImageDrawable(getResources().getDrawable(R.mipmap.ic_shrink));
                    }
                });
            } else {
                typePopupWindow.setType(type);
                typePopupWindow.setPopupWindow(view);
            }
        });

        //价格
        binding.llPriceScope.setOnClickListener(view -> {
            binding.tvPriceScope.setTextColor(Color.parseColor("#35C9AF"));
            binding.ivPriceScope.setImageDrawable(getResources().getDrawable(R.mipmap.ic_open));

            // Same lazy creation as the type popup, with its own dismiss listener restoring the
            // price label.
            if (pricePopuWindow == null) {
                pricePopuWindow = new PricePopuWindow(this, this);
                pricePopuWindow.setPopupWindow(view);
                pricePopuWindow.getPopuWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.tvPriceScope.setTextColor(Color.parseColor("#333333"));
                        binding.ivPriceScope.setImageDrawable(getResources().getDrawable(R.mipmap.ic_shrink));
                    }
                });
            } else {
                // priceMap is null before the first confirm, so setPrice is skipped until a range
                // has been applied.
                if (priceMap != null) {
                    pricePopuWindow.setPrice(priceMap);
                }
                pricePopuWindow.setPopupWindow(view);
            }
        });

        //价格排序
        binding.llPrice.setOnClickListener(view -> {
            // The first click sorts with isPriceSort false (state 1), the next with true (state
            // 2), and further clicks alternate.
            if (isPriceSort != 1) {
                isPriceSort = 1;
            } else {
                isPriceSort = 2;
            }
            // autoRefresh leads to onRefresh, which reloads page 0 with the new sort.
            binding.refreshLayout.autoRefresh();
            setPriceSortImage();
        });


        binding.icReturn.setOnClickListener(view -> {
            finish();
        });

        //设置集成刷新头
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //设置集成尾部
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //设置刷新监听
        binding.refreshLayout.setOnRefreshListener(this);
        // The same activity handles refresh and load-more, which differ only in the isRefresh flag
        // passed to getCommodityList.
        binding.refreshLayout.setOnLoadMoreListener(this);


    }

    private void setPriceSortImage() {
        if (isPriceSort == 0) {
            binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_init));
        } else if (isPriceSort == 1) {
            binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_down));
        } else if (isPriceSort == 2) {
            binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_top));
        }
    }

    /**
     * Builds the query from the current filter fields and loads one page; isRefresh chooses
     * between replacing the list from page 0 and appending the next page.
     */
    private void getCommodityList(boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        }
        HashMap<String, Object> map = new HashMap<>();
        if (priceMap != null) {
            // Cloned so the sort, category and page keys added below never land in priceMap, which
            // is reused for later requests and handed back to the price popup.
            map = (HashMap) priceMap.clone();
        }

        // State 0 sends no isPriceSort key at all.
        if (isPriceSort == 1) {
            map.put("isPriceSort", false);
        } else if (isPriceSort == 2) {
            map.put("isPriceSort", true);
        }
        if (type.equals("sales")) {
            map.put("isSalesSort", true);
        }
        map.put("commodityCategoryName", commodityCategoryName);
        map.put("page", page);
        // Fixed page size of 10; e.g. after two non-empty pages, page is 2, so the next load-more
        // requests page 2.
        map.put("size", 10);

        APIService.call(APIService.api().getCommodity(map), new OnCallBack<CommodityBean>() {

            @Override
            public void onSuccess(CommodityBean commodityBean) {

                // An empty page leaves page unchanged, so another load-more requests the same
                // index again.
                if (commodityBean.getContent().size() > 0) {
                    page++;
                    if (isRefresh) {
                        // A refresh replaces the adapter's data, while a load-more appends to it.
                        goodsAdapter.setDataList(commodityBean.getContent());
                        binding.refreshLayout.finishRefresh(true);
                    } else {
                        goodsAdapter.addAll(commodityBean.getContent());
                        binding.refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (isRefresh) {
                        // An empty refresh clears old results, so a filter with no matches shows
                        // an empty grid rather than stale items.
                        goodsAdapter.clear();
                        // Ends the refresh after a 2000 ms delay and, through the third argument,
                        // marks that no more data exists; the load-more branch below does the
                        // same.
                        binding.refreshLayout.finishRefresh(2000, true, true);
                    } else {
                        binding.refreshLayout.finishLoadMore(2000, true, true);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On failure the spinner is closed with success true, and both the list and page
                // stay as they were.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh(true);
                } else {
                    binding.refreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    /**
     * Receives clicks from both popups and dispatches on the clicked view's id.
     */
    @Override
    public void onClick(View v) {
        HashMap<String, Object> map = new HashMap<>();
        switch (v.getId()) {
            // Choosing a type updates the field and label, then reloads through autoRefresh so the
            // request picks up the new type.
            case R.id.rl_comprehensive:
                type = "comprehensive";
                binding.tvShoptype.setText("综合");
                binding.refreshLayout.autoRefresh();//自动刷新
                break;
            case R.id.rl_sales:
                type = "sales";
                binding.tvShoptype.setText("销量");
                binding.refreshLayout.autoRefresh();//自动刷新
                break;
            case R.id.price_bt_right:
                Log.e("Price", "你点击了right");
                getCommodityListOfPrice();
                break;
            default:
                break;

        }
    }

    /**
     * Reads the range from the price popup, which must already exist, and reloads from page 0 so
     * the new range applies.
     */
    private void getCommodityListOfPrice() {
        priceMap = pricePopuWindow.getPrice();
        binding.refreshLayout.autoRefresh();

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getCommodityList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getCommodityList(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to this screen reloads the grid from page 0 with
        // the current filters.
        binding.refreshLayout.autoRefresh();  //页面可见时刷新数据
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pricePopuWindow = null;
        typePopupWindow = null;
    }

    @Override
    protected int layout() {
        return R.layout.activity_category_search;
    }
}
