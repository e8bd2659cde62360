/*
 * Holds five public final references into one screen layout, two CheckedTextViews and three
 * TextViews, set once by the protected constructor that ActivityImmediateRepaymentBindingImpl
 * calls.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImmediateRepaymentBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView cbWx;

  @NonNull
  public final CheckedTextView cbZfb;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotal1;

  /**
   * The three TextView parameters come in a row, so their order alone decides which view lands in
   * tvPay, tvTotal and tvTotal1.
   */
  protected ActivityImmediateRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView cbWx,
      CheckedTextView cbZfb,
      TextView tvPay,
      TextView tvTotal,
      TextView tvTotal1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.tvPay = tvPay;
    this.tvTotal = tvTotal;
    this.tvTotal1 = tvTotal1;
  }
}
