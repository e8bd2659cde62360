/*
 * Shows product cards with a cover image, name, price, sales count and old price, and reports the
 * tapped product to a listener. Each bind reads one CommodityBean.ContentBean from the list held
 * by reference. It sizes the cover height from the screen width and loads the cover with top-only
 * rounded corners. When the adapter's context is HomeAcitvity, it also draws a new or hot marker
 * in the card corner.
 */
package com.cq1080.caiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.activity.HomeAcitvity;
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.ui.DrawLineTextView;
import com.cq1080.caiyi.utils.DensityUtil;

import java.util.List;

public class HomeGoodsAdapter extends RecyclerView.Adapter<HomeGoodsAdapter.Holer> {
    private List<CommodityBean.ContentBean> commodityList;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    public HomeGoodsAdapter(Context context, List<CommodityBean.ContentBean> commodityList) {
        this.context = context;
        this.commodityList = commodityList;
    }
    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onClick(CommodityBean.ContentBean contentBean);

    }

    @Override
    public Holer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_goods, parent,false);
        return new Holer(view);
    }

    @Override
    public void onBindViewHolder(Holer holder, int position) {
        // Markers are drawn only when the adapter is hosted by HomeAcitvity; in other hosts the
        // marker view is left untouched.
        if (context instanceof HomeAcitvity) {
            // A reused card drops the marker of the item it showed before.
            Glide.with(context).clear(holder.iv_mark);
            // When an item is both new and hot, the hot load is issued second on the same view, so
            // Glide replaces the new request and the hot marker shows.
            if (commodityList.get(position).isIsNew()) {
                // Rounding only the top-left corner by 8 fits the marker to the card's top-left
                // corner.
                Glide.with(context).load(R.mipmap.home_goods_new).transform(new CenterCrop(), new GranularRoundedCorners(8, 0, 0, 0)).into(holder.iv_mark);
            }
            if (commodityList.get(position).isIsHot()) {
                Glide.with(context).load(R.mipmap.home_goods_hot).transform(new CenterCrop(), new GranularRoundedCorners(8, 0, 0, 0)).into(holder.iv_mark);
            }
        }
        holder.tv_money.setText(String.valueOf(commodityList.get(position).getPrice()));
        holder.tv_title.setText(commodityList.get(position).getName());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iv_goods.getLayoutParams();
        // The cover height is half the screen width minus 40dp; if dp2px(40) gives 120 on a
        // 1080px-wide screen, the height is 540-120=420px.
        layoutParams.height = context.getResources().getDisplayMetrics().widthPixels / 2 - DensityUtil.dp2px(40);
        holder.iv_goods.setLayoutParams(layoutParams);
        // Corners 8,8,0,0 round only the top-left and top-right, so the image meets the text below
        // with square corners.
        Glide.with(context).load(commodityList.get(position).getCoverPicture()).placeholder(R.mipmap.iv_zhan_goods).transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0)).into(holder.iv_goods);
        holder.tv_sales.setText(String.valueOf(commodityList.get(position).getSales()));
        // Old price is shown in a DrawLineTextView, the same way as the other numbers, via
        // String.valueOf.
        holder.tv_oldprice.setText(String.valueOf(commodityList.get(position).getOldPrice()));
        if (null != mOnItemClickListener) {
            // The listener must be set before binding; the lambda captures this bind's position
            // and reads the list when tapped.
            holder.item.setOnClickListener(view -> {mOnItemClickListener.onClick(commodityList.get(position));});
        }
    }

    @Override
    public int getItemCount() {
        return commodityList.size();
    }

    class Holer extends RecyclerView.ViewHolder {
        ImageView iv_goods;
        ImageView iv_mark;
        TextView tv_title;
        TextView tv_money;
        TextView tv_sales;
        RelativeLayout item;
        DrawLineTextView tv_oldprice;
        public Holer(View itemView) {
            super(itemView);
            iv_mark=itemView.findViewById(R.id.goods_mark);
            iv_goods = itemView.findViewById(R.id.goods_iv);
            tv_title = itemView.findViewById(R.id.goods_title);
            tv_money = itemView.findViewById(R.id.goods_tv_money);
            tv_sales = itemView.findViewById(R.id.goods_tv_sales_number);
            item = itemView.findViewById(R.id.item);
            tv_oldprice = itemView.findViewById(R.id.goods_tv_old_money);
        }
    }
}
