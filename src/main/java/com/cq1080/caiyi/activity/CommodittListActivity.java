/*
 * Shows a titled two-column grid of commodities handed over through an Intent, and opens a detail
 * screen for the tapped one. Callers start it with actionStart, which stores the list as a
 * Serializable extra and the title as a string extra. main reads both back, sets the title and
 * builds the adapter. The adapter's binder sizes each image, loads it with Glide and sets a click
 * that passes the item id to the detail activity.
 */
package com.cq1080.caiyi.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.adapter.RVBindingAdapter;
import com.cq1080.caiyi.adapter.SuperBindingViewHolder;
import com.cq1080.caiyi.base.BaseActivity;
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.databinding.ActivityCommodittListBinding;
import com.cq1080.caiyi.databinding.ItemGoodsBinding;
import com.cq1080.caiyi.utils.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommodittListActivity extends BaseActivity<ActivityCommodittListBinding> {

    private RVBindingAdapter adapter;

    /**
     * Starts empty but is replaced in main by the list from the Intent, which is null if the extra
     * is absent.
     */
    private List<CommodityBean.ContentBean> commodityList = new ArrayList<>();

    @Override
    protected int layout() {
        return R.layout.activity_commoditt_list;
    }

    /**
     * @param commodityList 商品列表类型数据
     * @param title         标题
     */
    public static void actionStart(Context context, List<CommodityBean.ContentBean> commodityList, String title) {
        Intent intent = new Intent(context, CommodittListActivity.class);
        // main casts this extra back to ArrayList, so the list given here should be an ArrayList
        // for that cast to succeed.
        intent.putExtra("commodityList", (Serializable) commodityList);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void main() {
        commodityList = (ArrayList<CommodityBean.ContentBean>) getIntent().getSerializableExtra("commodityList");
        binding.tvTilte.setText(getIntent().getStringExtra("title"));
        initCommodity();
    }

    private void initCommodity() {

        adapter = new RVBindingAdapter<CommodityBean.ContentBean>(this, 0) {
            @Override
            public void setPresentor(SuperBindingViewHolder holder, int position) {
                ItemGoodsBinding binding = (ItemGoodsBinding) holder.getBinding();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.goodsIv.getLayoutParams();
                // Makes the image height half the screen width minus dp2px(40). For example, on a
                // 1080px-wide screen that is 540 minus the pixel value of 40dp.
                layoutParams.height = (mContext.getResources().getDisplayMetrics().widthPixels / 2) - DensityUtil.dp2px(40);
                binding.goodsIv.setLayoutParams(layoutParams);
                Glide.with(mContext)
                        .load(mDataList.get(position).getCoverPicture())
                        .placeholder(R.mipmap.iv_zhan_goods)
                        .transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0))
                        .into(binding.goodsIv);

                binding.goodsTitle.setText(mDataList.get(position).getName());
                binding.goodsTvMoney.setText(mDataList.get(position).getPrice().toString());
                // Appending an empty string passes text to setText rather than a number.
                binding.goodsTvSalesNumber.setText(mDataList.get(position).getSales() + "");

                binding.item.setOnClickListener((v) -> {
                    // Uses the position captured at bind time to look up the id.
                    goCommodityDetail(mDataList.get(position).getId());
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_goods;
            }
        };

        adapter.setDataList(commodityList);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rv.setLayoutManager(manager);
        binding.rv.setAdapter(adapter);
    }

    /**
     * 前往商品详情
     */
    private void goCommodityDetail(int commodityId) {
        Intent intent = new Intent(this, commodityDetailActivity.class);
        // The detail screen receives the id as a string, not an int.
        intent.putExtra("commodityId", String.valueOf(commodityId));
        startActivity(intent);
    }

    @Override
    protected void handleClick() {
        // The back icon only closes this screen.
        binding.icReturn.setOnClickListener((v) -> {
            finish();
        });
    }
}
