/*
 * Wraps a RecyclerView row view together with its data-binding object, which is created once in
 * the constructor and then read through getBinding.
 */
package com.brirotia.grefreshview;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public  class
SuperBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public T getBinding() {
        return binding;
    }

    /***
     * 注:所有的ViewHolder是根据布局生成的，而这个布局必须是Databinding模式的布局
     *
     * @param view
     */
    public SuperBindingViewHolder(View view) {
        super(view);
        // The binding is made once here, so getBinding returns the same object each time this
        // holder is reused for another item.
        binding = DataBindingUtil.bind(view);

    }

}
