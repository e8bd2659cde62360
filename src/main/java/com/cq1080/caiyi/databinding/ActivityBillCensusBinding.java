/*
 * Holds references to this layout's back icon, four radio buttons, date and two total TextViews,
 * and the FrameLayout named container. All are final and set once in the constructor, which first
 * passes the binding component, root and observed-field count on to ViewDataBinding and then
 * stores each view.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBillCensusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioButton rbMonthbill;

  @NonNull
  public final RadioButton rbPay;

  @NonNull
  public final RadioButton rbYearbill;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Parameters follow the field names alphabetically, not layout order, so callers must pass views
   * in exactly this sequence.
   */
  protected ActivityBillCensusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView ivBack,
      RadioButton rbIncome,
      RadioButton rbMonthbill,
      RadioButton rbPay,
      RadioButton rbYearbill,
      TextView tvDate,
      TextView tvTotalMoney,
      TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.rbIncome = rbIncome;
    this.rbMonthbill = rbMonthbill;
    this.rbPay = rbPay;
    this.rbYearbill = rbYearbill;
    this.tvDate = tvDate;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalNum = tvTotalNum;
  }
}
