/*
 * Exposes the radio button, the image and the four text views of the
 * item_apply_after_sales_commodity layout as public final fields, with no bound variable. The
 * inflate overloads create the view tree from that layout, and bind wraps a tree that already
 * exists. Since there is no variable or setter, whoever holds the binding must fill the views
 * through these fields.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public abstract class ItemApplyAfterSalesCommodityBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityName;

  @NonNull
  public final ImageView ivCommodityPic;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvInName;

  /**
   * The subclass supplies views found by id, and they are stored without change; _localFieldCount
   * goes to the base class.
   */
  protected ItemApplyAfterSalesCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commodityName, ImageView ivCommodityPic, TextView price,
      RadioButton rb, TextView tvAllNumber, TextView tvInName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityName = commodityName;
    this.ivCommodityPic = ivCommodityPic;
    this.price = price;
    this.rb = rb;
    this.tvAllNumber = tvAllNumber;
    this.tvInName = tvInName;
  }

  /**
   * Same as the four-argument form, but with the default binding component.
   */
  @NonNull
  public static ItemApplyAfterSalesCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAfterSalesCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyAfterSalesCommodityBinding>inflateInternal(inflater, R.layout.item_apply_after_sales_commodity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout params until it is added to a
   * container.
   */
  @NonNull
  public static ItemApplyAfterSalesCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAfterSalesCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyAfterSalesCommodityBinding>inflateInternal(inflater, R.layout.item_apply_after_sales_commodity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component instead of
   * inflating again.
   */
  public static ItemApplyAfterSalesCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyAfterSalesCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemApplyAfterSalesCommodityBinding)bind(component, view, R.layout.item_apply_after_sales_commodity);
  }
}
