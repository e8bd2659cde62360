/*
 * Holds the views of the item_apply_after_sales_child layout as public final fields, along with
 * the order-detail item shown in them. The static inflate methods build a new view tree from that
 * layout, and bind wraps a tree that is already inflated; each call goes through the data binding
 * library. A subclass implements setData, which stores the item in mData so the views can be
 * refilled on the next binding pass.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.MyOrder;
import com.cq1080.caiyi.ui.AddSubLayout;

public abstract class ItemApplyAfterSalesChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityName;

  @NonNull
  public final LinearLayout llCommodityPic;

  @NonNull
  public final TextView price;

  @NonNull
  public final CheckBox rb;

  @NonNull
  public final AddSubLayout sub;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvInName;

  @NonNull
  public final TextView tvNum;

  /**
   * Holds the order-detail item last passed to setData; it stays null until set, and getData
   * returns it as is.
   */
  @Bindable
  protected MyOrder.ContentBean.OrderDetailsBean mData;

  /**
   * Receives views that the subclass has already looked up; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ItemApplyAfterSalesChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commodityName, LinearLayout llCommodityPic, TextView price,
      CheckBox rb, AddSubLayout sub, TextView tvAllNumber, TextView tvInName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityName = commodityName;
    this.llCommodityPic = llCommodityPic;
    this.price = price;
    this.rb = rb;
    this.sub = sub;
    this.tvAllNumber = tvAllNumber;
    this.tvInName = tvInName;
    this.tvNum = tvNum;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind; null is accepted, and the
   * views are then rebound with empty values.
   */
  public abstract void setData(@Nullable MyOrder.ContentBean.OrderDetailsBean data);

  @Nullable
  public MyOrder.ContentBean.OrderDetailsBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * params and does not become the parent.
   */
  @NonNull
  public static ItemApplyAfterSalesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAfterSalesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyAfterSalesChildBinding>inflateInternal(inflater, R.layout.item_apply_after_sales_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyAfterSalesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyAfterSalesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyAfterSalesChildBinding>inflateInternal(inflater, R.layout.item_apply_after_sales_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_apply_after_sales_child instead of inflating a new
   * one.
   */
  public static ItemApplyAfterSalesChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyAfterSalesChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemApplyAfterSalesChildBinding)bind(component, view, R.layout.item_apply_after_sales_child);
  }
}
