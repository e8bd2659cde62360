/*
 * Gives typed access to the eight views of a bill screen: a FrameLayout container, a back image, a
 * LinearLayout menu row and five text labels. The protected constructor stores each once, after a
 * subclass has found them in the inflated tree.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyBillBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatistics;

  /**
   * Parameters follow alphabetical field order, so two of the five TextView arguments can be
   * swapped without a compile error.
   */
  protected ActivityMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView ivBack,
      LinearLayout llMenu,
      TextView tvAddress,
      TextView tvClient,
      TextView tvDate,
      TextView tvPay,
      TextView tvStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.llMenu = llMenu;
    this.tvAddress = tvAddress;
    this.tvClient = tvClient;
    this.tvDate = tvDate;
    this.tvPay = tvPay;
    this.tvStatistics = tvStatistics;
  }
}
