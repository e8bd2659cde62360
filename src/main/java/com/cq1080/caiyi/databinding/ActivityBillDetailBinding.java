/*
 * Holds this layout's back icon and six TextViews for the pay fields, each final and assigned once
 * in the constructor after ViewDataBinding receives the binding component, root and observed-field
 * count.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView payNumber;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  /**
   * View parameters come in alphabetical field order, ivBack first and payType last.
   */
  protected ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView pay,
      TextView payName,
      TextView payNumber,
      TextView payPrice,
      TextView payTime,
      TextView payType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pay = pay;
    this.payName = payName;
    this.payNumber = payNumber;
    this.payPrice = payPrice;
    this.payTime = payTime;
    this.payType = payType;
  }
}
