/*
 * Declares the binding type for the item_myorder_finish layout, with three public view fields:
 * total price text, list and title text. Two inflate factories build the view tree and the binding
 * together, while two bind factories attach a binding to a view already inflated from this layout.
 * Every factory without a component argument supplies DataBindingUtil's default component and
 * delegates to a deprecated overload. That overload passes R.layout.item_myorder_finish to the
 * runtime, which returns the generated subclass.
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

public abstract class ItemMyorderFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPrice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommodityTitle;

  /**
   * The subclass must pass its views in this parameter order: allPrice, rv, then tvCommodityTitle.
   */
  protected ItemMyorderFinishBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView allPrice, RecyclerView rv, TextView tvCommodityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPrice = allPrice;
    this.rv = rv;
    this.tvCommodityTitle = tvCommodityTitle;
  }

  @NonNull
  public static ItemMyorderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are handed to the inflater as given.
    return ViewDataBinding.<ItemMyorderFinishBinding>inflateInternal(inflater, R.layout.item_myorder_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyorderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ItemMyorderFinishBinding>inflateInternal(inflater, R.layout.item_myorder_finish, null, false, component);
  }

  @NonNull
  public static ItemMyorderFinishBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the runtime's result, which is looked up by this layout id.
    return (ItemMyorderFinishBinding)bind(component, view, R.layout.item_myorder_finish);
  }
}
