/*
 * Lists map search results (PoiItem from the AMap services SDK), showing each result's title and a
 * combined address line. Tapping either the icon or the row passes that result to the
 * OnItemClickListener set through setmOnItemClickListener; with no listener set, taps do nothing.
 * Holer looks up the row's views once per inflated view, so binds only set text and listeners.
 */
package com.cq1080.caiyi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.cq1080.caiyi.R;

import java.util.List;

public class poiRecycleAdapter extends RecyclerView.Adapter<poiRecycleAdapter.Holer>{


    private OnItemClickListener mOnItemClickListener;

    private Context mContext;
    private List<PoiItem> poiItemList;

    public poiRecycleAdapter(Context context,List<PoiItem> list) {
        this.mContext = context;
        this.poiItemList = list;
    }

    public interface OnItemClickListener {
        void onClick(View v, PoiItem poiItem);
    }

    public void setmOnItemClickListener(OnItemClickListener m) {
        this.mOnItemClickListener = m;
    }

    @NonNull
    @Override
    public poiRecycleAdapter.Holer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.poi_item, parent, false);
        return new Holer(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holer holder, @SuppressLint("RecyclerView") int position) {
        holder.address_name.setText(poiItemList.get(position).getTitle());

        // Parts are joined without separators in the order province, city, district, business
        // area, snippet, skipping null parts. Example: province "A", city null, the rest null,
        // snippet "B" gives "AB".
        String addressAllName = new String("");
        if (poiItemList.get(position).getProvinceName() != null){
            addressAllName += poiItemList.get(position).getProvinceName();
        }
        if (poiItemList.get(position).getCityName() != null){
            addressAllName += poiItemList.get(position).getCityName();
        }
        if (poiItemList.get(position).getAdName() != null){
            addressAllName += poiItemList.get(position).getAdName();
        }
        if (poiItemList.get(position).getBusinessArea() != null){
            addressAllName += poiItemList.get(position).getBusinessArea();
        }
        if (poiItemList.get(position).getSnippet() != null){
            addressAllName += poiItemList.get(position).getSnippet();
        }


        holder.address_all_name.setText(addressAllName);

        // Both listeners read the item at the bound position when the click happens, and report
        // the clicked view along with it.
        holder.iv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(v,poiItemList.get(position));
                }
            }
        });
        holder.address_poi_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(v,poiItemList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per search result.
        return poiItemList.size();

    }

    /**
     * View references are looked up once when a row is inflated and then reused by each bind of
     * that row.
     */
    class Holer extends RecyclerView.ViewHolder {
        ImageView iv_address;
        TextView address_name;
        TextView address_all_name;
        LinearLayout address_poi_item;

        public Holer(@NonNull View itemView) {
            super(itemView);
            iv_address = itemView.findViewById(R.id.address_iv);
            address_name = itemView.findViewById(R.id.address_name);
            address_all_name = itemView.findViewById(R.id.address_all_name);
            address_poi_item = itemView.findViewById(R.id.address_poi_item);
        }
    }
}
