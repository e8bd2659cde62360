/*
 * Shows a list of strings as tappable text rows and hands the tapped string to a listener. Rows
 * are inflated from item_serach_tv, and each bind sets the text and, when a listener is present, a
 * click handler that reports that row's string.
 */
package com.cq1080.caiyi.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;

import java.util.List;

public class FloatAdapter extends RecyclerView.Adapter<FloatAdapter.Holer> {
    /**
     * Held by reference; changes made to the caller's list appear after a notify call.
     */
    private List<String> dataList;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    public FloatAdapter(Context context, List<String> commodityList) {
        this.context = context;
        this.dataList = commodityList;
    }
    /**
     * Must be set before rows are bound, because onBindViewHolder attaches click handlers only
     * when a listener is present; rows bound earlier get none until they are bound again.
     */
    public void setmOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onClick(String keywords);

    }

    @Override
    public Holer onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_serach_tv, parent,false);
        return new Holer(view);
    }

    @Override
    public void onBindViewHolder(Holer holder, int position) {
        holder.tv_serach.setText(dataList.get(position));
        Log.e("dataList",dataList.get(position));
        if (null != mOnItemClickListener) {
            // The lambda captures the position given at bind time and reads the list when clicked.
            holder.tv_serach.setOnClickListener(view -> {mOnItemClickListener.onClick(dataList.get(position));});
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class Holer extends RecyclerView.ViewHolder {

        TextView tv_serach;

        public Holer(View itemView) {
            super(itemView);
            tv_serach = itemView.findViewById(R.id.serach_tv);

        }
    }
}
