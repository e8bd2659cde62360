/*
 * Holds the data binding created by DataBindingUtil.bind for an item view, so adapters can set
 * binding variables and cast to the layout's generated binding class.
 */
package com.cq1080.caiyi.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SuperBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * 是否刷新
     */
    private boolean isNotifyDdit = true;

    private final T binding;

    public SuperBindingViewHolder(@NonNull View itemView) {
        super(itemView);
        // The layout must be a data-binding layout for bind to return a binding.
        binding = DataBindingUtil.bind(itemView);
    }

    public boolean isNotifyDdit() {
        return isNotifyDdit;
    }

    public void setNotifyDdit(boolean notifyDdit) {
        isNotifyDdit = notifyDdit;
    }

    public T getBinding() {
        return binding;
    }
}
