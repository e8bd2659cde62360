/*
 * Holds final references to the after-sale detail screen's nine views: one linear layout, one
 * recycler list and seven text views. A subclass supplies each one through the constructor. The
 * fields are final and public, so the set of views is fixed for the binding's lifetime.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAfterSaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBackTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvReturnMoney;

  /**
   * Arguments must follow field order; the subclass maps each found view to its parameter
   * position, so both sides change together when a field is added.
   */
  protected ActivityAfterSaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBackTime,
      RecyclerView rv,
      TextView tvApplyTime,
      TextView tvBackTime,
      TextView tvCopy,
      TextView tvMethod,
      TextView tvMoney,
      TextView tvOrderId,
      TextView tvReturnMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackTime = llBackTime;
    this.rv = rv;
    this.tvApplyTime = tvApplyTime;
    this.tvBackTime = tvBackTime;
    this.tvCopy = tvCopy;
    this.tvMethod = tvMethod;
    this.tvMoney = tvMoney;
    this.tvOrderId = tvOrderId;
    this.tvReturnMoney = tvReturnMoney;
  }
}
