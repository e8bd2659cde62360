/*
 * Declares the binding type for the item_myorder_receive layout, with three public view fields:
 * total price text, list and title text. Static inflate methods create the view tree and binding
 * together, and bind methods wrap a view already inflated from this layout. Each overload without
 * a component supplies DataBindingUtil's default component and calls a deprecated overload. That
 * overload gives R.layout.item_myorder_receive to the runtime, which returns the generated
 * subclass.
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

public abstract class ItemMyorderReceiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPrice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommodityTitle;

  /**
   * The subclass passes its views in this order: allPrice, rv, tvCommodityTitle. _localFieldCount
   * is the number of observed fields the runtime tracks.
   */
  protected ItemMyorderReceiveBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView allPrice, RecyclerView rv, TextView tvCommodityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPrice = allPrice;
    this.rv = rv;
    this.tvCommodityTitle = tvCommodityTitle;
  }

  @NonNull
  public static ItemMyorderReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag reach the inflater unchanged.
    return ViewDataBinding.<ItemMyorderReceiveBinding>inflateInternal(inflater, R.layout.item_myorder_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyorderReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attaching, so no parent layout parameters apply.
    return ViewDataBinding.<ItemMyorderReceiveBinding>inflateInternal(inflater, R.layout.item_myorder_receive, null, false, component);
  }

  @NonNull
  public static ItemMyorderReceiveBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding by this layout id, and the cast narrows it to this type.
    return (ItemMyorderReceiveBinding)bind(component, view, R.layout.item_myorder_receive);
  }
}
