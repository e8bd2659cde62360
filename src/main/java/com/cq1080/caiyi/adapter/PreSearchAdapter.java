/*
 * Lists search suggestion strings in a RecyclerView, one item_serach_now text per string, and
 * passes a tapped string to the OnItemClickListener. The list is held by reference, so
 * getItemCount and binding read its current contents.
 */
package com.cq1080.caiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;

import java.util.List;

public class PreSearchAdapter extends RecyclerView.Adapter<PreSearchAdapter.Holer> {

    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private List<String> dataList;

    public PreSearchAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public Holer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater .from(context).inflate(R.layout.item_serach_now,parent,false);
        return new Holer(view);
    }

    @Override
    public void onBindViewHolder(Holer holer, int position) {
        holer.tv_serach.setText(dataList.get(position));
        // The tap handler is attached only when a listener is already set at bind time, so a
        // listener set later affects only rows bound afterwards. The string is read from the list
        // again when the row is tapped.
        if (mOnItemClickListener!=null){
            holer.tv_serach.setOnClickListener(view -> {
                mOnItemClickListener.onClick(dataList.get(position));
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

     class Holer extends RecyclerView.ViewHolder{
        TextView tv_serach;
        public Holer(View view) {
            super(view);
            // The text view is looked up once per holder and reused on every bind.
            tv_serach=view.findViewById(R.id.item_search_now_tv);
        }

    }

    public interface OnItemClickListener{
        void onClick(String s);

    }
}
