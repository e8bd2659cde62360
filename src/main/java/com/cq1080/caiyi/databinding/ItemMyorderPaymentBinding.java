/*
 * Declares the binding type for the item_myorder_payment layout, with four public views: total
 * price, list, title and time text. Its factories either inflate the layout or bind an existing
 * view of it. The shorter overloads fill in DataBindingUtil's default component and call the
 * deprecated ones, which pass R.layout.item_myorder_payment to the runtime. The runtime then
 * returns the generated subclass cast to this type.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;

public abstract class ItemMyorderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPrice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass must supply the views in this order: allPrice, rv, tvCommodityTitle, tvTime.
   */
  protected ItemMyorderPaymentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView allPrice, RecyclerView rv, TextView tvCommodityTitle,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPrice = allPrice;
    this.rv = rv;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMyorderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are given to the inflater as passed in.
    return ViewDataBinding.<ItemMyorderPaymentBinding>inflateInternal(inflater, R.layout.item_myorder_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyorderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so no layout parameters come from a parent.
    return ViewDataBinding.<ItemMyorderPaymentBinding>inflateInternal(inflater, R.layout.item_myorder_payment, null, false, component);
  }

  @NonNull
  public static ItemMyorderPaymentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the runtime finds for this layout id.
    return (ItemMyorderPaymentBinding)bind(component, view, R.layout.item_myorder_payment);
  }
}
