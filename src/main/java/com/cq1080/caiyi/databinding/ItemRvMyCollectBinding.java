/*
 * Gives typed access to the views of the item_rv_my_collect layout and carries two variables: a
 * Boolean isM and a MyCollect.ContentBean for the collected item. inflate builds the views from
 * the layout and bind wraps an existing view, using DataBindingUtil's default component when none
 * is passed. Both setters are abstract; the getters return the shared mIsM and mData fields.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.MyCollect;

public abstract class ItemRvMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  /**
   * Exposed for callers; no binding expression writes it.
   */
  @NonNull
  public final ImageView ivCommodityDisable;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsM;

  @Bindable
  protected MyCollect.ContentBean mData;

  protected ItemRvMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivCommodityDisable, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivCommodityDisable = ivCommodityDisable;
    this.ivSelect = ivSelect;
  }

  public abstract void setIsM(@Nullable Boolean isM);

  @Nullable
  public Boolean getIsM() {
    return mIsM;
  }

  public abstract void setData(@Nullable MyCollect.ContentBean data);

  @Nullable
  public MyCollect.ContentBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRvMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvMyCollectBinding>inflateInternal(inflater, R.layout.item_rv_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached: the caller places the returned root into a container itself.
    return ViewDataBinding.<ItemRvMyCollectBinding>inflateInternal(inflater, R.layout.item_rv_my_collect, null, false, component);
  }

  public static ItemRvMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from item_rv_my_collect and casts it to this type.
    return (ItemRvMyCollectBinding)bind(component, view, R.layout.item_rv_my_collect);
  }
}
