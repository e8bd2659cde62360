/*
 * Shows a paged two-column grid of commodities under a horizontal category strip. The grid is
 * filtered by the title passed in, the tapped category, a price range from PricePopuWindow, a
 * comprehensive or sales ordering from TypePopupWindow, and a price-sort toggle. Each filter
 * change only updates a field and calls autoRefresh on the refresh layout. Its onRefresh rebuilds
 * the whole query from those fields in getCommodityList, starting again at page 0, while
 * onLoadMore fetches the next page with the same query. At start, categories are fetched first,
 * and their success triggers the first commodity load.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.Interface.PopupWindowOnClickListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.CategoryBean;
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.databinding.ActivityHotOrNewCommodityBinding;
import com.cq1080.caiyi.databinding.ItemGoodsBinding;
import com.cq1080.caiyi.databinding.ItemTextBinding;
import com.cq1080.caiyi.net.APIService;
import com.cq1080.caiyi.net.OnCallBack;
import com.cq1080.caiyi.ui.PricePopuWindow;
import com.cq1080.caiyi.ui.TypePopupWindow;
import com.cq1080.caiyi.utils.DensityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新品或者热销商品界面
 */
public class hotOrNewCommodityActivity extends BaseActivity<ActivityHotOrNewCommodityBinding> implements  PopupWindowOnClickListener , OnRefreshListener, OnRefreshLoadMoreListener {

    private RVBindingAdapter goodsAdapter;
    private RVBindingAdapter categoryAdapter;
    //传递过来的标题
    private String titleName;
    /**
     * Price-range filter read from PricePopuWindow when its confirm button is clicked; null until
     * then. Requests clone it and add their own keys to the clone, so this map keeps only the
     * range.
     */
    private HashMap priceMap;
    /**
     * Ordering chosen in TypePopupWindow; only "sales" changes the query, adding isSalesSort,
     * while "comprehensive" adds nothing.
     */
    private String type = new String("comprehensive");

    private List<CategoryBean> mCategoryList = new ArrayList<>();
    private TypePopupWindow typePopupWindow = null;
    private PricePopuWindow pricePopuWindow = null;
    /**
     * Category filter set by tapping a strip item; while null, no category key is sent.
     */
    private String commodityCategoryName = null ;
    //请求商品分页的起始页码
    private int page = 0 ;
    //0-不启用，1-降序，2-升序 --- 价格排序字段
    private int isPriceSort = 0 ;


    @Override
    protected int layout() {
        return R.layout.activity_hot_or_new_commodity;
    }

    @Override
    protected void main() {
        Intent intent = getIntent();
        // Without this extra, titleName stays null, so no request gets isNew or isHot.
        if (intent.getStringExtra("titleName") != null){
            titleName = intent.getStringExtra("titleName");
        }
        binding.tcTitle.setText(titleName);

        // Both adapters must exist before getcategory runs, because its callback fills
        // categoryAdapter and then starts getCommodityList, which writes to goodsAdapter.
        initCommodity();
        initcategory();
        getcategory();
    }



    //请求分类
    private  void getcategory(){
        // The loading indicator started here stays on through the first commodity request;
        // getCommodityList clears it, or the error branch below does.
        isLoad(true);
        HashMap<String,Object> map = new HashMap<>();
        // Uses the same title and price filters as the commodity query, without paging, sorting or
        // category, so the numbers shown per category follow those filters.
        if (priceMap!=null){
            map = (HashMap<String, Object>) priceMap.clone();
        }

        if ("新品产品".equals(titleName)) {
            map.put("isNew",true);
        }
        if ("热销产品".equals(titleName)) {
            map.put("isHot",true);
        }
        APIService.call(APIService.api().getCategoryStatis(map), new OnCallBack<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> data) {
                mCategoryList.clear();
                mCategoryList.addAll(data);
                // The adapter receives the field itself, which was just cleared and refilled in
                // place.
                categoryAdapter.setDataList(mCategoryList);
                // The first page of commodities loads only after the categories arrive.
                getCommodityList(true);
            }

            @Override
            public void onError(String message) {
                isLoad(false);
            }
        });
    }

    /**
     * 处理点击
     */

    @Override
    protected void handleClick() {
        // Highlights the label while the popup is open; the dismiss listener, attached once when
        // the popup is created, restores the grey colour and the shrink icon.
        binding.llShoptype.setOnClickListener(view -> {
            binding.tvShoptype.setTextColor(Color.parseColor("#35C9AF"));
            binding.ivShoptype.setImageDrawable(getResources().getDrawable(R.mipmap.ic_open));
            if (typePopupWindow == null) {
                typePopupWindow = new TypePopupWindow(hotOrNewCommodityActivity.this, type , this);
                typePopupWindow.setPopupWindow(view);
                typePopupWindow.getPopuWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.tvShoptype.setTextColor(Color.parseColor("#333333"));
                        binding.ivShoptype.setImageDrawable(getResources().getDrawable(R.mipmap.ic_shrink));
                    }
                });
            } else {
                // A reused popup is first synced with the current type, since it was built with
                // the value held at creation.
                typePopupWindow.setType(type);
                typePopupWindow.setPopupWindow(view);
            }
        });

        binding.llPriceScope.setOnClickListener(view -> {
            binding.tvPriceScope.setTextColor(Color.parseColor("#35C9AF"));
            binding.ivPriceScope.setImageDrawable(getResources().getDrawable(R.mipmap.ic_open));
            if (pricePopuWindow == null) {
                pricePopuWindow = new PricePopuWindow(hotOrNewCommodityActivity.this, this);
                pricePopuWindow.setPopupWindow(view);
                pricePopuWindow.getPopuWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.tvPriceScope.setTextColor(Color.parseColor("#333333"));
                        binding.ivPriceScope.setImageDrawable(getResources().getDrawable(R.mipmap.ic_shrink));
                    }
                });
            } else {
                // Puts the last confirmed range back into the reused popup; before any
                // confirmation the popup keeps what it holds.
                if (priceMap != null) {
                    pricePopuWindow.setPrice(priceMap);
                }
                pricePopuWindow.setPopupWindow(view);
            }
        });

        binding.llPrice.setOnClickListener(view -> {
            // Cycles 0→1→2→1→2: the first tap sorts descending and later taps alternate; these
            // taps never return to 0, which means no price sort.
            if (isPriceSort != 1){
                isPriceSort = 1 ;
            }else
                isPriceSort = 2 ;
            // autoRefresh leads to onRefresh and a page-0 request that reads the new isPriceSort;
            // the icon is updated right after.
            binding.refreshLayout.autoRefresh();
            //改变图标样式
            setPriceSortImage();
        });

        binding.icTitileReturn.setOnClickListener(view -> finish());

        // This activity is both the refresh and the load-more listener, so pulls, autoRefresh
        // calls and scrolling to the end all end up in getCommodityList.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
    }

    //改变图标样式
    private void setPriceSortImage(){
       // Any value other than 0, 1 or 2 leaves the icon unchanged.
       if (isPriceSort == 0){
           binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_init));
       }else if (isPriceSort == 1 ){
           binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_down));
       }else if (isPriceSort == 2 ){
           binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_top));
       }
    }

    /**
     * 商品列表
     */
    private void initCommodity() {
        goodsAdapter = new RVBindingAdapter<CommodityBean.ContentBean>(this, 0) {

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {

                ItemGoodsBinding itemGoodsBinding = (ItemGoodsBinding) holder.getBinding();
                //获取布局参数
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemGoodsBinding.goodsIv.getLayoutParams();
                //动态改变图片的高度
                layoutParams.height = mContext.getResources().getDisplayMetrics().widthPixels/2- DensityUtil.dp2px(40);
                itemGoodsBinding.goodsIv.setLayoutParams(layoutParams);

                //商品图片, 上方两角为圆角 ---- 参数为圆角半径
                Glide.with(mContext).load(mDataList.get(position).getCoverPicture()).
                        placeholder(R.mipmap.iv_zhan_goods).
                        transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0)).
                        into(itemGoodsBinding.goodsIv);
                //商品标题
                itemGoodsBinding.goodsTitle.setText(mDataList.get(position).getName());
                //现价
                itemGoodsBinding.goodsTvMoney.setText(mDataList.get(position).getPrice().toString());
                //销量
                itemGoodsBinding.goodsTvSalesNumber.setText("" + mDataList.get(position).getSales());
                //点击事件
                itemGoodsBinding.item.setOnClickListener(view -> goCommodityDetail(mDataList.get(position).getId()));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_goods;
            }
        };

        // Two items per row, matching the half-screen-width image height set in setPresentor.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,2);
        binding.rvCommodity.setLayoutManager(layoutManager);
        binding.rvCommodity.setAdapter(goodsAdapter);


    }
    /**
     * 类别
     */
    private void initcategory() {

        categoryAdapter = new RVBindingAdapter<CategoryBean>(this, 0) {

            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {

                ItemTextBinding itemGoodsBinding = (ItemTextBinding) holder.getBinding();

                itemGoodsBinding.itemTvCategoryname.setText(mDataList.get(position).getName());
                // Converted to text the same way as the sales figure in the goods grid.
                itemGoodsBinding.itemTvCategorynumber.setText(""+mDataList.get(position).getNumber());

                //点击事件
                holder.itemView.setOnClickListener(view -> {
                    //保存按分类名称查询的条件
                    commodityCategoryName = mDataList.get(position).getName();
                    // The chosen name stays in effect for every later refresh and load-more until
                    // another category is tapped.
                    binding.refreshLayout.autoRefresh();
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_text;
            }
        };
        // Binds the shared mCategoryList, which getcategory refills later.
        categoryAdapter.setDataList(mCategoryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvCategory.setLayoutManager(layoutManager);
        binding.rvCategory.setAdapter(categoryAdapter);

    }


    /**
     * 跳转 商品详情界面
     */
    private void goCommodityDetail( int id) {
        commodityDetailActivity.actionStart(this, String.valueOf(id));
    }


    /**
     * 请求商品列表
     */
    private void getCommodityList(boolean isRefresh) {

        // A refresh starts again at page 0; a load-more reuses the page number left by the last
        // non-empty reply.
        if (isRefresh)  page = 0;
        HashMap<String, Object> map = new HashMap<>();
        if (priceMap!=null){
            // Cloning keeps the paging, sort and category keys added below out of the stored
            // priceMap.
            map = (HashMap<String, Object>) priceMap.clone();
        }
        if ("新品产品".equals(titleName)) {
            map.put("isNew",true);
        }
        if ("热销产品".equals(titleName)) {
            map.put("isHot",true);
        }
        // State 1 sends isPriceSort=false (descending), state 2 sends true (ascending), and state
        // 0 sends no key.
        if (isPriceSort == 1){
            //降序
            map.put("isPriceSort",false);
        }else if(isPriceSort == 2){
            //升序
            map.put("isPriceSort",true);
        }

        if (type.equals("sales")){
            //销量排序
            map.put("isSalesSort",true);
        }

        //如果选择了分类， 添加分类查询条件
        if (commodityCategoryName != null){
            map.put("commodityCategoryName",commodityCategoryName);
        }

        // Paging example: a refresh sends page 0 with size 10; if items come back, page becomes 1,
        // so the next load-more sends page 1.
        map.put("page",page);
        map.put("size",10);

        APIService.call(APIService.api().getCommodity(map), new OnCallBack<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean data) {
                // Only a non-empty reply advances the counter, so after an empty one a repeated
                // load-more asks for the same page again.
                if (data.getContent().size() > 0) {
                    page++ ;
                    if (isRefresh) {
                        // A refresh replaces the grid contents, while a load-more appends to them.
                        goodsAdapter.setDataList(data.getContent());
                        binding.refreshLayout.finishRefresh(true);
                    } else {
                        goodsAdapter.addAll(data.getContent());
                        binding.refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (isRefresh) {
                        goodsAdapter.clear();
                        // An empty refresh clears the grid and finishes after 2000 ms with the
                        // layout's no-more-data flag set; an empty load-more does the same without
                        // clearing.
                        binding.refreshLayout.finishRefresh(2000, true,true);
                    } else {
                        binding.refreshLayout.finishLoadMore(2000, true,true);

                    }
                }
                // On the first load this also ends the indicator started in getcategory.
                isLoad(false);
            }

            @Override
            public void onError(String message) {
                // An error ends the running refresh or load-more without a toast; the list and the
                // page counter stay as they were.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh(true);
                } else {
                    binding.refreshLayout.finishLoadMore(true);

                }
                isLoad(false);
            }
        });
    }



    /**
     * 点击事件
     */

    @Override
    public void onClick(View v) {
        // The two ordering rows change type and the label, then refresh; the price popup's right
        // button applies the range.
        switch (v.getId()) {
            case R.id.rl_comprehensive:
                type = "comprehensive";
                binding.tvShoptype.setText("综合");
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.rl_sales:
                type = "sales";
                binding.tvShoptype.setText("销量");
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.price_bt_right:
                Log.e("Price", "你点击了right");
                getCommodityListOfPrice();
                break;
        }

    }

    /**
     * -- -- --  接口回调--- -- -- ---
     */
    //价格区间
    private void getCommodityListOfPrice() {
        // pricePopuWindow was created when the price popup was first shown, which this button
        // click requires.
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

    /**
     * 生命周期
     */

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the popup references along with the activity.
        pricePopuWindow = null;
        typePopupWindow = null;
    }


    /**
     * 跳转到该界面
     */

    public static void actionStart(Context context, String titleName) {
        // Callers pick the filter through the title: "新品产品" adds isNew, "热销产品" adds isHot, and any
        // other text adds neither.
        Intent intent = new Intent(context, hotOrNewCommodityActivity.class);
        intent.putExtra("titleName", titleName);
        context.startActivity(intent);
    }
}
