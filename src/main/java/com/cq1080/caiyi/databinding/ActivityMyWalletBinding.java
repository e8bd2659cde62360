/*
 * Holds non-null, final references to the wallet screen's views (two check boxes, a RecyclerView
 * of plans and four text views) so screen code can use them without looking each one up. A
 * concrete subclass locates the views and passes them in.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final CheckBox cbZfb;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvRechargeProtral;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Each argument is stored once in a final field. The order of the view parameters must match the
   * order in which the subclass passes its casts.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbWechat,
      CheckBox cbZfb,
      RecyclerView rvPlans,
      TextView tvBalance,
      TextView tvPay,
      TextView tvRechargeProtral,
      TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWechat = cbWechat;
    this.cbZfb = cbZfb;
    this.rvPlans = rvPlans;
    this.tvBalance = tvBalance;
    this.tvPay = tvPay;
    this.tvRechargeProtral = tvRechargeProtral;
    this.tvTotalMoney = tvTotalMoney;
  }
}
