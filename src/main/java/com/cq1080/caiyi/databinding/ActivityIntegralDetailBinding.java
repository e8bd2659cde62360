/*
 * Gives typed, named access to the views of the activity_integral_detail layout, so callers avoid
 * findViewById. The abstract class holds one final reference per identified view, and the
 * protected constructor sets each one once when a concrete subclass calls it after locating the
 * views. The static inflate methods create the view tree through ViewDataBinding.inflateInternal,
 * and the bind methods wrap a tree that is already inflated; both are keyed by
 * R.layout.activity_integral_detail. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so the two paths behave the
 * same.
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
import com.youth.banner.Banner;

public abstract class ActivityIntegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final AddSubLayout addsub;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerBumber;

  @NonNull
  public final TextView butConvert;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvIntegralName;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvIntegralStock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostage;

  /**
   * Only subclasses call this. _localFieldCount goes to ViewDataBinding to size its tracking of
   * observed fields. The view arguments are stored as given, so a subclass must pass them in
   * exactly this order.
   */
  protected ActivityIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddSubLayout addsub, Banner banner, TextView bannerBumber, TextView butConvert,
      ImageView ivReturn, RelativeLayout rlBanner, TextView tvIntegralName,
      TextView tvIntegralPrice, TextView tvIntegralStock, TextView tvName, TextView tvPostage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addsub = addsub;
    this.banner = banner;
    this.bannerBumber = bannerBumber;
    this.butConvert = butConvert;
    this.ivReturn = ivReturn;
    this.rlBanner = rlBanner;
    this.tvIntegralName = tvIntegralName;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvIntegralStock = tvIntegralStock;
    this.tvName = tvName;
    this.tvPostage = tvPostage;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new tree to root; with false, root only lends layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralDetailBinding>inflateInternal(inflater, R.layout.activity_integral_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityIntegralDetailBinding>inflateInternal(inflater, R.layout.activity_integral_detail, null, false, component);
  }

  public static ActivityIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast to this layout's
    // binding.
    return (ActivityIntegralDetailBinding)bind(component, view, R.layout.activity_integral_detail);
  }
}
