/*
 * Generic RecyclerView adapter whose subclasses name the row layout and bind each row in
 * setPresentor, with an optional binding variable set automatically first. addAll and clear change
 * whichever list is current, in place, and after setDataList that is the caller's own list object.
 */
package com.cq1080.caiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a data binding item layout. When brId is above 0 each row's item is set as
 * that binding variable before setPresentor runs. setDataList keeps the given list itself, so a
 * caller that changes that list only needs notifyDataSetChanged.
 */
public abstract class RVBindingAdapter<T> extends RecyclerView.Adapter<SuperBindingViewHolder> {

    protected Context mContext;
    /**
     * The list is protected so subclasses can read it directly. It starts empty, so getItemCount
     * is 0 before any data arrives.
     */
    protected List<T> mDataList = new ArrayList<>();
    private final int mBrId;

    public RVBindingAdapter(Context context, int brId) {
        mContext = context;
        mBrId = brId;
    }

    public abstract int getLayoutId();

    public abstract void setPresentor(SuperBindingViewHolder holder, int position);

    @NonNull
    @Override
    public SuperBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), parent, false);
        return new SuperBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull SuperBindingViewHolder holder, int position) {
        if (mBrId > 0) {
            // A brId of 0 or below skips this step and leaves all binding to setPresentor.
            // executePendingBindings applies the item before the row is laid out.
            holder.getBinding().setVariable(mBrId, mDataList.get(position));
            holder.getBinding().executePendingBindings();
        }
        setPresentor(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * dataList must not be null, because getItemCount calls size on it.
     */
    public void setDataList(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void addAll(List<T> dataList) {
        int start = mDataList.size();
        // Example: with 3 rows, addAll of 2 items inserts positions 3 and 4.
        mDataList.addAll(dataList);
        notifyItemRangeInserted(start, dataList.size());
    }

    public void clear() {
        // Clears the current list object itself, so after setDataList it also empties the caller's
        // list.
        mDataList.clear();
        notifyDataSetChanged();
    }
}
