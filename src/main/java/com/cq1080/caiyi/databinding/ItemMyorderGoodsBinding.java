/*
 * Declares the binding type for the item_myorder_goods layout, a row showing one order detail
 * entry. It exposes six views as final fields and one bindable variable that holds an order detail
 * entry. getData returns the stored entry, while setData is left to the generated subclass, which
 * stores the value, marks it dirty and schedules a rebind. The static inflate and bind factories
 * resolve the default component when none is given and pass the layout id to the data binding
 * runtime.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.MyOrderDetails;

public abstract class ItemMyorderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityName;

  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final TextView mark1;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvInName;

  @Bindable
  protected MyOrderDetails.OrderDetailsBean mData;

  /**
   * This parameter order fixes the order in which the subclass must pass its found views.
   */
  protected ItemMyorderGoodsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView commodityName, ImageView ivCommodityPic, TextView mark1,
      TextView number, TextView price, TextView tvInName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityName = commodityName;
    this.ivCommodityPic = ivCommodityPic;
    this.mark1 = mark1;
    this.number = number;
    this.price = price;
    this.tvInName = tvInName;
  }

  @Nullable
  public MyOrderDetails.OrderDetailsBean getData() {
    // Null until setData is called, and again after a call with null.
    return mData;
  }

  /**
   * The implementation stores the value in mData and raises a dirty flag, so the views follow the
   * new entry on the next rebind.
   */
  public abstract void setData(@Nullable MyOrderDetails.OrderDetailsBean data);

  @NonNull
  public static ItemMyorderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag reach the inflater unchanged.
    return ViewDataBinding.<ItemMyorderGoodsBinding>inflateInternal(inflater, R.layout.item_myorder_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyorderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemMyorderGoodsBinding>inflateInternal(inflater, R.layout.item_myorder_goods, null, false, component);
  }

  @NonNull
  public static ItemMyorderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view, casting the runtime's result for this layout id.
    return (ItemMyorderGoodsBinding)bind(component, view, R.layout.item_myorder_goods);
  }
}
