/*
 * Shows search-result goods in the item_home_goods row layout: a hot mark, price, name, cover
 * image and sales count for each commodity. Binding reads the caller's list by position. A tap on
 * the row hands that commodity to a listener of type HomeGoodsAdapter.OnItemClickListener.
 */
package com.cq1080.caiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.App;
import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.CommodityBean;
import com.cq1080.caiyi.utils.GlideEngine;

import java.util.List;

public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.Holer> {

    private HomeGoodsAdapter.OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<CommodityBean.ContentBean> commodityList;

    public SearchGoodsAdapter(Context context, List<CommodityBean.ContentBean> commodityList) {
        this.context = context;
        this.commodityList = commodityList;
    }

    public void setmOnItemClickListener(HomeGoodsAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public Holer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater .from(context).inflate(R.layout.item_home_goods,parent,false);
        return new Holer(view);
    }

    @Override
    public void onBindViewHolder(Holer holer, int position) {
        // The hot mark is cleared for items that are not hot, since rows are reused.
        if (commodityList.get(position).isIsHot()){
            holer.iv_mark.setImageResource(R.mipmap.home_goods_hot);
        } else {
            holer.iv_mark.setImageDrawable(null);
        }
        // Each commodity must have a non-null price, since toString is called on it. Sales go
        // through String.valueOf so that setText gets text rather than a number.
        holer.tv_money.setText(commodityList.get(position).getPrice().toString());
        holer.tv_title.setText(commodityList.get(position).getName());
        // The cover is loaded with the application context from App rather than the adapter's
        // context.
        GlideEngine.createGlideEngine().loadImage(App.appContext,commodityList.get(position).getCoverPicture(),holer.iv_goods);
        holer.tv_sales.setText(String.valueOf(commodityList.get(position).getSales()));

        // Only rows bound after a listener is set get a tap handler. The commodity is read from
        // the list at tap time, using the position captured at bind.
        if (mOnItemClickListener!=null){
            holer.item.setOnClickListener(view -> {
                mOnItemClickListener.onClick(commodityList.get(position));
            });
        }

    }

    @Override
    public int getItemCount() {
        return commodityList.size();
    }

    class Holer extends RecyclerView.ViewHolder {
        ImageView iv_mark;
        ImageView iv_goods;
        TextView tv_title;
        TextView tv_money;
        TextView tv_sales;
        RelativeLayout item;

        public Holer(View view) {
            super(view);
            // Views are found once per holder, using ids from the shared item_home_goods layout.
            iv_mark=view.findViewById(R.id.goods_mark);
            iv_goods=view.findViewById(R.id.goods_iv);
            tv_title=view.findViewById(R.id.goods_title);
            tv_money=view.findViewById(R.id.goods_tv_money);
            tv_sales=view.findViewById(R.id.goods_tv_sales_number);
            item=view.findViewById(R.id.item);
        }
    }

    public interface OnItemClickListener{
        void onClick(CommodityBean.ContentBean commodity);
    }
}
