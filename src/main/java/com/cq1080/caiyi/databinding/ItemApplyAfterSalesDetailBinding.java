/*
 * Holds the image and the three text views of the item_apply_after_sales_detail layout as public
 * final fields, with no bound variable. inflate creates the views from that layout, and bind wraps
 * views already inflated from it. No setter exists, so whoever holds the binding fills the views
 * itself.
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

public abstract class ItemApplyAfterSalesDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * The views arrive in the order image, tvIn, tvName, tvNumber, which differs from their slot
   * order in the layout mapping.
   */
  protected ItemApplyAfterSalesDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCommodity, TextView tvIn, TextView tvName,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodity = ivCommodity;
    this.tvIn = tvIn;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Delegates with the default binding component; when attachToRoot is true, the new view is added
   * to root.
   */
  @NonNull
  public static ItemApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyAfterSalesDetailBinding>inflateInternal(inflater, R.layout.item_apply_after_sales_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAfterSalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyAfterSalesDetailBinding>inflateInternal(inflater, R.layout.item_apply_after_sales_detail, null, false, component);
  }

  /**
   * Reuses a view inflated from this layout instead of inflating a new tree.
   */
  public static ItemApplyAfterSalesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyAfterSalesDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemApplyAfterSalesDetailBinding)bind(component, view, R.layout.item_apply_after_sales_detail);
  }
}
