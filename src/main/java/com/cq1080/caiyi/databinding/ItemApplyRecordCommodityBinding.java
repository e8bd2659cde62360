/*
 * Holds the image and the four text views of the item_apply_record_commodity layout, among them
 * tvReturnPrice, as public final fields, with no bound variable. The inflate overloads build the
 * views from that layout, and bind wraps an existing tree. Each call goes through the data binding
 * library with the default component unless one is passed in, and callers fill the views
 * themselves.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public abstract class ItemApplyRecordCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final TextView tvCommodityIn;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReturnPrice;

  /**
   * Stores the views handed over by a subclass; _localFieldCount goes straight to the base class.
   */
  protected ItemApplyRecordCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodity, TextView tvCommodityIn, TextView tvCommodityName,
      TextView tvNumber, TextView tvReturnPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodity = ivCommodity;
    this.tvCommodityIn = tvCommodityIn;
    this.tvCommodityName = tvCommodityName;
    this.tvNumber = tvNumber;
    this.tvReturnPrice = tvReturnPrice;
  }

  /**
   * Passes the default binding component to the four-argument overload.
   */
  @NonNull
  public static ItemApplyRecordCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyRecordCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyRecordCommodityBinding>inflateInternal(inflater, R.layout.item_apply_record_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyRecordCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root is not attached and gets no container layout params.
   */
  @NonNull
  @Deprecated
  public static ItemApplyRecordCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyRecordCommodityBinding>inflateInternal(inflater, R.layout.item_apply_record_commodity, null, false, component);
  }

  public static ItemApplyRecordCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from item_apply_record_commodity, using the given
   * component.
   */
  @Deprecated
  public static ItemApplyRecordCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemApplyRecordCommodityBinding)bind(component, view, R.layout.item_apply_record_commodity);
  }
}
