/*
 * Typed holder for the activity_hot_or_new_commodity layout. It exposes fourteen views as final
 * fields: four ImageViews, three LinearLayouts, a SmartRefreshLayout, two RecyclerViews and four
 * TextViews. Static factories either inflate that layout or bind an existing view. Each public
 * overload fills in DataBindingUtil's default component and calls its deprecated twin. The
 * deprecated overloads pass R.layout.activity_hot_or_new_commodity to ViewDataBinding, which
 * produces the concrete subclass. The fields are fixed after construction, so references read from
 * them stay valid while the binding lives.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHotOrNewCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icTitileReturn;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivPriceScope;

  @NonNull
  public final ImageView ivShoptype;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceScope;

  @NonNull
  public final LinearLayout llShoptype;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCommodity;

  @NonNull
  public final TextView tcTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceScope;

  @NonNull
  public final TextView tvShoptype;

  /**
   * Each field is assigned once from the matching argument. Many arguments share a type, so a
   * caller that swaps two ImageView or TextView arguments would compile but bind the wrong views.
   */
  protected ActivityHotOrNewCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icTitileReturn, ImageView ivPrice, ImageView ivPriceScope,
      ImageView ivShoptype, LinearLayout llPrice, LinearLayout llPriceScope,
      LinearLayout llShoptype, SmartRefreshLayout refreshLayout, RecyclerView rvCategory,
      RecyclerView rvCommodity, TextView tcTitle, TextView tvPrice, TextView tvPriceScope,
      TextView tvShoptype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitileReturn = icTitileReturn;
    this.ivPrice = ivPrice;
    this.ivPriceScope = ivPriceScope;
    this.ivShoptype = ivShoptype;
    this.llPrice = llPrice;
    this.llPriceScope = llPriceScope;
    this.llShoptype = llShoptype;
    this.refreshLayout = refreshLayout;
    this.rvCategory = rvCategory;
    this.rvCommodity = rvCommodity;
    this.tcTitle = tcTitle;
    this.tvPrice = tvPrice;
    this.tvPriceScope = tvPriceScope;
    this.tvShoptype = tvShoptype;
  }

  @NonNull
  public static ActivityHotOrNewCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. When it
    // is false, root only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotOrNewCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotOrNewCommodityBinding>inflateInternal(inflater, R.layout.activity_hot_or_new_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotOrNewCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotOrNewCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is never attached, so the caller must place binding.getRoot() in a container.
    return ViewDataBinding.<ActivityHotOrNewCommodityBinding>inflateInternal(inflater, R.layout.activity_hot_or_new_commodity, null, false, component);
  }

  @NonNull
  public static ActivityHotOrNewCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotOrNewCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hot_or_new_commodity.
    return (ActivityHotOrNewCommodityBinding)bind(component, view, R.layout.activity_hot_or_new_commodity);
  }
}
