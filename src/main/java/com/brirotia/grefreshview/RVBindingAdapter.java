/*
 * Generic RecyclerView adapter that owns its item list. Subclasses give the row layout and the
 * per-row binding, while refresh, loadMore and clear change the list and send the matching
 * notification. Rows are inflated with DataBindingUtil and held by SuperBindingViewHolder, and
 * onBindViewHolder fills that holder's binding before handing over to onBindView.
 */
package com.brirotia.grefreshview;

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
 * that binding variable before onBindView runs.
 */
public abstract class RVBindingAdapter<T> extends RecyclerView.Adapter<SuperBindingViewHolder> {

    private final Context mContext;
    private final int mBrId;
    /**
     * The list is final and owned by the adapter. getDataList returns this same list, so a caller
     * that changes it must send its own notify call.
     */
    private final List<T> mDataList = new ArrayList<>();

    public RVBindingAdapter(Context context, int brId) {
        mContext = context;
        mBrId = brId;
    }

    public abstract int getLayoutId();

    public abstract void onBindView(SuperBindingViewHolder holder, int position);

    @NonNull
    @Override
    public SuperBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), parent, false);
        return new SuperBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull SuperBindingViewHolder holder, int position) {
        // A brId of 0 or below skips the automatic variable and leaves all binding to onBindView.
        if (mBrId > 0) {
            holder.getBinding().setVariable(mBrId, mDataList.get(position));
            // Applies the binding at once so the row shows its new item before it is laid out.
            holder.getBinding().executePendingBindings();
        }
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Replaces the rows with the given list.
     */
    public void refresh(List<T> list) {
        mDataList.clear();
        // list must not be null. addAll copies its elements in, so later changes to the caller's
        // list do not reach the adapter.
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends the given list after the current rows.
     */
    public void loadMore(List<T> list) {
        int start = mDataList.size();
        mDataList.addAll(list);
        // Example: with 10 rows, loadMore of 5 items inserts positions 10 to 14.
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
