/*
 * Search result screen: it reads a search term from the launching intent, fetches per-category
 * counts for that term, then loads matching goods page by page into a two-column grid. The filter
 * state lives in fields shared by all handlers: sort type, price sort state, price range map,
 * selected category name and page counter. getCommodityList builds each request from all of these
 * fields. A new search or price range goes through getcategory, which refills the categories and
 * then reloads the goods. Category taps and sort changes only call autoRefresh, whose onRefresh
 * and onLoadMore callbacks call getCommodityList.
 */
package com.cq1080.caiyi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.Interface.PopupWindowOnClickListener;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.CategoryBean;
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.databinding.ActivitySearchReasultBinding;
import com.cq1080.caiyi.databinding.ItemGoodsBinding;
import com.cq1080.caiyi.databinding.ItemTextBinding;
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

public class searchReasultActivity extends BaseActivity<ActivitySearchReasultBinding> implements PopupWindowOnClickListener,OnRefreshListener,OnRefreshLoadMoreListener {

    //选择商品排序类型：comprehensive 综合，sales 销量
    private String type = new String("comprehensive");

    /**
     * Price range read from the price popup; null until the user confirms one. Each request clones
     * it before adding keys, so the request parameters never leak back into this map.
     */
    private HashMap priceMap;

    private RVBindingAdapter categoryAdapter;
    private RVBindingAdapter goodsAdapter;

    private List<CommodityBean.ContentBean> commodityList = new ArrayList<>();
    /**
     * Same list instance handed to categoryAdapter in initcategory; getcategory clears and refills
     * it in place rather than replacing it.
     */
    private List<CategoryBean> mCategoryList = new ArrayList<>();

    /**
     * Stays null when the intent carries no "searchName", and is then sent to the server as a null
     * name.
     */
    private String commodityName = null;

    /**
     * Both popups are built on the first tap and reused afterwards; onDestroy drops both
     * references.
     */
    private TypePopupWindow typePopupWindow = null;
    private PricePopuWindow pricePopuWindow = null;

    /**
     * Null means no category filter. It is set by tapping a category and reset to null by a new
     * search from the search button.
     */
    private String commodityCategoryName = null;

    /**
     * Zero-based index of the next page to request. A refresh resets it to 0, and it advances only
     * when a page comes back non-empty.
     */
    private int page = 0;

    //价格排序：0 默认，1 降序，2 升序
    private int isPriceSort = 0;

    @Override
    protected void main() {

        Intent intent = getIntent();
        if(intent.getStringExtra("searchName")!=null){
            commodityName = intent.getStringExtra("searchName");
        }

        binding.tvSearchName.setText(commodityName);

        initCommodity();
        initcategory();

        //查询分类及商品
        getcategory();


    }


    @Override
    protected void handleClick() {

        binding.llShoptype.setOnClickListener(

                view -> {
                    binding.tvShoptype.setTextColor(Color.parseColor("#35C9AF"));
                    binding.ivShoptype.setImageDrawable(getResources().getDrawable(R.mipmap.ic_open));
                    // The first tap builds the popup and attaches a dismiss listener that restores
                    // the grey label and the shrink icon. Later taps push the current type so the
                    // popup shows the last choice.
                    if(typePopupWindow==null) {
                        typePopupWindow = new TypePopupWindow(this, this.type,this);
                        typePopupWindow.setPopupWindow(view);

                        typePopupWindow.getPopuWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss( ) {
                                binding.tvShoptype.setTextColor(Color.parseColor("#333333"));
                                binding.ivShoptype.setImageDrawable(getResources().getDrawable(R.mipmap.ic_shrink));
                            }
                        });
                    }else{
                        typePopupWindow.setType(type);
                        typePopupWindow.setPopupWindow(view);
                    }

                }
        );

        binding.llPriceScope.setOnClickListener(

                view -> {

                    binding.tvPriceScope.setTextColor(Color.parseColor("#35C9AF"));
                    binding.ivPriceScope.setImageDrawable(getResources().getDrawable(R.mipmap.ic_open));

                    if (pricePopuWindow == null) {

                        pricePopuWindow = new PricePopuWindow(this, this);
                        pricePopuWindow.setPopupWindow(view);

                        pricePopuWindow.getPopuWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss( ) {
                                binding.tvPriceScope.setTextColor(Color.parseColor("#333333"));
                                binding.ivPriceScope.setImageDrawable(getResources().getDrawable(R.mipmap.ic_shrink));

                            }
                        });

                    } else {
                        // While no range has been confirmed, the popup keeps its own previous
                        // state.
                        if(priceMap!=null) pricePopuWindow.setPrice(priceMap);
                        pricePopuWindow.setPopupWindow(view);
                    }
                }

        );

        binding.llPrice.setOnClickListener(view -> {

            // Taps cycle between descending and ascending and never return to 0: 0 goes to 1, 1
            // goes to 2, and 2 goes to 1.
            if(isPriceSort!=1){
                isPriceSort = 1;
            }
            else{
                isPriceSort = 2;
            }
            // autoRefresh ends in onRefresh, which calls getCommodityList(true) with the new sort.
            binding.refreshLayout.autoRefresh();
            setPriceSortImage();
        });

        binding.icReturn.setOnClickListener(view -> finish());

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        //去除输入内容中的空格
        binding.tvSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Splitting on spaces and joining the parts removes every space. For example,
                // typing a space after "abc" gives "abc " with start 3; the result is "abc" and
                // the cursor goes to 3. The setText call re-enters this watcher, but no spaces
                // remain, so it does not loop.
                if (s.toString().contains(" ")) {
                    String[] parts = s.toString().split(" ");
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < parts.length; i++) {
                        sb.append(parts[i]);
                    }
                    binding.tvSearchName.setText(sb.toString());
                    binding.tvSearchName.setSelection(start);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear button is shown only while there is text; INVISIBLE keeps its layout
                // space.
                if(  binding.tvSearchName.getText().length()>0) binding.searchDelete.setVisibility(View.VISIBLE);
                else binding.searchDelete.setVisibility(View.INVISIBLE);
            }
        });


        binding.btSearch.setOnClickListener(view -> {

            // Empty input is ignored. The category filter is cleared because the category counts
            // are fetched again for the new term.
            if (binding.tvSearchName.getText().length() > 0){

                commodityCategoryName = null;

                commodityName = binding.tvSearchName.getText().toString();

                getcategory();
            }
        });

        binding.searchDelete.setOnClickListener(view -> {

            binding.tvSearchName.setText("");
        });

    }

    private void setPriceSortImage(){

        // Maps 0, 1 and 2 to the initial, down and up icons; any other value leaves the icon
        // unchanged.
        if(isPriceSort ==0){
            binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_init));
        }
        else if(isPriceSort==1){
            binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_down));

        }
        else if(isPriceSort==2){
            binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.ic_price_top));
        }

    }

    //按搜索名获取分类统计列表，成功后刷新商品列表
    private void getcategory() {

        // The loading state is turned off by getCommodityList, or here if the category request
        // fails.
        isLoad(true);

        HashMap map = new HashMap();

        if(this.priceMap!=null){
            // The clone keeps the "name" key out of priceMap.
            map =  (HashMap)this.priceMap.clone();
        }
        map.put("name", commodityName);

        APIService.call(APIService.api().getCategoryStatis(map), new OnCallBack<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> mList) {
                mCategoryList.clear();
                mCategoryList.addAll(mList);
                categoryAdapter.setDataList(mCategoryList);

                // Goods load only after the categories succeed; passing true restarts from page 0.
                getCommodityList(true);
            }

            @Override
            public void onError(String msg) {
                isLoad(false);
            }
        });

    }

    //初始化商品RecyclerView
    private void initCommodity() {

        goodsAdapter = new RVBindingAdapter<CommodityBean.ContentBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemGoodsBinding binding = (ItemGoodsBinding) holder.getBinding();

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.goodsIv.getLayoutParams();
                // Image height is half the screen width minus DensityUtil.dp2px(40). For example,
                // a width of 1080 px with dp2px returning 120 gives 540 - 120 = 420 px.
                params.height = mContext.getResources().getDisplayMetrics().widthPixels / 2 - DensityUtil.dp2px(40);
                binding.goodsIv.setLayoutParams(params);
                Glide.with(mContext)
                        .load(mDataList.get(position).getCoverPicture())
                        .placeholder(R.mipmap.iv_zhan_goods)
                        .transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0))
                        .into(binding.goodsIv);
                binding.goodsTitle.setText(mDataList.get(position).getName());
                binding.goodsTvMoney.setText(mDataList.get(position).getPrice().toString());
                binding.goodsTvSalesNumber.setText(String.valueOf(mDataList.get(position).getSales()));
                // Opens the detail screen for the item at the bound position.
                binding.item.setOnClickListener(view -> goCommodityDetail(mDataList.get(position).getId()));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_goods;
            }
        };

        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        binding.rvGoods.setLayoutManager(layoutManager);
        binding.rvGoods.setAdapter(goodsAdapter);

    }

    private void initcategory(){

        (categoryAdapter = new RVBindingAdapter<CategoryBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, final int position) {

                ItemTextBinding textBinding = (ItemTextBinding) holder.getBinding();
                textBinding.itemTvCategoryname.setText(mDataList.get(position).getName());
                textBinding.itemTvCategorynumber.setText(mDataList.get(position).getNumber()+"");

                // A tap sets the category filter and refreshes only the goods; the category list
                // itself is not fetched again.
                holder.itemView.setOnClickListener(view -> {

                    commodityCategoryName = mDataList.get(position).getName();
                    binding.refreshLayout.autoRefresh();
                });


            }

            @Override
            public int getLayoutId() {
                return  R.layout.item_text;
            }
        }).setDataList(mCategoryList);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Categories scroll as a single horizontal strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCategory.setLayoutManager(manager);
        binding.rvCategory.setAdapter(categoryAdapter);

    }

    //跳转到商品详情（传递该商品的ID）
    private void goCommodityDetail(int id) {
        Intent intent = new Intent(this, commodityDetailActivity.class);
        // The id is sent as a String under "commodityId".
        intent.putExtra("commodityId", String.valueOf(id));
        startActivity(intent);

    }

    //按搜索名、分类、价格区间及排序条件分页获取商品列表
    private void getCommodityList(boolean isRefresh) {

        if(isRefresh) page = 0;
        HashMap map = new HashMap();

        if(this.priceMap!=null){
            map =  (HashMap)this.priceMap.clone();
        }

        // State 1 sends false, meaning descending, and state 2 sends true, meaning ascending.
        // State 0 sends no price sort key.
        if(this.isPriceSort==1){
            map.put("isPriceSort", false);
        }
        else if(this.isPriceSort==2){
            map.put("isPriceSort", true);
        }

        // Only "sales" adds a flag; "comprehensive" sends no sort key at all.
        if(type.equals("sales")) {
            map.put("isSalesSort", true);
        }

        if(this.commodityCategoryName!=null) {
            map.put("commodityCategoryName", this.commodityCategoryName);
        }

        map.put("name", this.commodityName);
        // Pages hold 10 items. For example, after two non-empty loads page is 2, so the next
        // load-more asks for items 20 to 29.
        map.put("page", this.page);
        map.put("size", 10);

        APIService.call(APIService.api().getCommodity(map), new OnCallBack<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean mCommoditybean) {

                // Only a non-empty page advances the counter, so an empty load-more does not skip
                // a page.
                if(mCommoditybean.getContent().size()>0){

                    page ++;

                    if(isRefresh){
                        // A refresh replaces the grid contents, while a load-more appends to them.
                        goodsAdapter.setDataList(mCommoditybean.getContent());
                        binding.refreshLayout.finishRefresh(true);
                    }
                    else{
                        goodsAdapter.addAll(mCommoditybean.getContent());
                        binding.refreshLayout.finishLoadMore(true);
                    }

                }
                else {

                    if(isRefresh) {

                        // An empty refresh clears the grid. In SmartRefreshLayout, these arguments
                        // finish after a 2000 ms delay, marked as successful and with no more
                        // data.
                        goodsAdapter.clear();
                        binding.refreshLayout.finishRefresh(2000, true, true);
                    }
                    else{

                        binding.refreshLayout.finishLoadMore(2000, true, true);
                    }
                }
                // The loading state started in getcategory ends here on both the success and the
                // error paths.
                isLoad(false);
            }

            @Override
            public void onError(String msg) {

                // On error the page counter is left unchanged, so the next load-more asks for the
                // same page again.
                if(isRefresh){
                    binding.refreshLayout.finishRefresh(true);
                }
                else{
                    binding.refreshLayout.finishLoadMore(true);
                }

                isLoad(false);

            }

        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_search_reasult;
    }

    @Override
    public void onClick(View view) {

        // Receives clicks forwarded from both popups, which were given this activity as their
        // listener.
        switch (view.getId()) {

            case R.id.rl_comprehensive:
                type = "comprehensive";
                binding.tvShoptype.setText("综合");
                // The refresh applies the new sort type through onRefresh.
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

            default:
                break;

        }

    }

    private void getCommodityListOfPrice(){

        // This id comes from the price popup's button, so the popup exists here. The stored range
        // is used by every later request and restores the popup on its next opening.
        this.priceMap = pricePopuWindow.getPrice();
        // The category counts follow the same range; getcategory then refreshes the goods.
        getcategory();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pull-up loads the next page and appends it to the grid.
        getCommodityList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down, or any autoRefresh call, reloads from page 0 with the current filters.
        getCommodityList(true);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the popup references together with the activity.
        pricePopuWindow = null;
        typePopupWindow = null;
    }
}
