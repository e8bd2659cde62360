/*
 * Gives typed access to the views of activity_integral_order, including the binding of an included
 * address layout. Each public field is final and set once by the protected constructor, called
 * from a concrete subclass. includeAddress is itself a binding, not a view, so its own fields
 * reach the included layout's views. The inflate methods create the tree from
 * R.layout.activity_integral_order through ViewDataBinding.inflateInternal, the bind methods wrap
 * an existing tree, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ui.AddSubLayout;

public abstract class ActivityIntegralOrderBinding extends ViewDataBinding {
  @NonNull
  public final AddSubLayout addsub;

  @NonNull
  public final TextView buEnsure;

  @NonNull
  public final ImageView icReturn;

  /**
   * Binding for the included address layout. ActivityIntegralOrderBindingImpl counts it as
   * observed local field 0.
   */
  @NonNull
  public final ItemAddressBinding includeAddress;

  @NonNull
  public final TextView intergralNumber;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvIntegralNumber;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvPostagePrcie;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view and binding arguments are stored as given, so a subclass must pass them in exactly
   * this order; _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityIntegralOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddSubLayout addsub, TextView buEnsure, ImageView icReturn,
      ItemAddressBinding includeAddress, TextView intergralNumber, ImageView ivCommodity,
      RelativeLayout rlTop, TextView tvIntegralNumber, TextView tvIntegralPrice, TextView tvName,
      TextView tvPostage, TextView tvPostagePrcie, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addsub = addsub;
    this.buEnsure = buEnsure;
    this.icReturn = icReturn;
    this.includeAddress = includeAddress;
    this.intergralNumber = intergralNumber;
    this.ivCommodity = ivCommodity;
    this.rlTop = rlTop;
    this.tvIntegralNumber = tvIntegralNumber;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvName = tvName;
    this.tvPostage = tvPostage;
    this.tvPostagePrcie = tvPostagePrcie;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityIntegralOrderBinding>inflateInternal(inflater, R.layout.activity_integral_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view receives no layout parameters from a container.
    return ViewDataBinding.<ActivityIntegralOrderBinding>inflateInternal(inflater, R.layout.activity_integral_order, null, false, component);
  }

  public static ActivityIntegralOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type that the static ViewDataBinding.bind returns.
    return (ActivityIntegralOrderBinding)bind(component, view, R.layout.activity_integral_order);
  }
}
