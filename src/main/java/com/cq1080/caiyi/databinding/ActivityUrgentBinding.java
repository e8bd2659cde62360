/*
 * Holds the views of a payment screen: four CheckedTextViews for payment options, three plain
 * TextViews, a total-amount TextView and a pay TextView. The subclass passes each located view to
 * the constructor, which stores it in a final field.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUrgentBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctCredit;

  @NonNull
  public final CheckedTextView ctWallet;

  @NonNull
  public final CheckedTextView ctWx;

  @NonNull
  public final CheckedTextView ctZfb;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * The four CheckedTextView parameters come first and share one type, so the subclass must pass
   * them in exactly this order.
   */
  protected ActivityUrgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctCredit,
      CheckedTextView ctWallet,
      CheckedTextView ctWx,
      CheckedTextView ctZfb,
      TextView t1,
      TextView t2,
      TextView t3,
      TextView tvPay,
      TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctCredit = ctCredit;
    this.ctWallet = ctWallet;
    this.ctWx = ctWx;
    this.ctZfb = ctZfb;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.tvPay = tvPay;
    this.tvTotalMoney = tvTotalMoney;
  }
}
