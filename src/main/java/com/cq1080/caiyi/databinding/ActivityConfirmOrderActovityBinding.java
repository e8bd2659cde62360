/*
 * Declares sixteen public final references into one screen layout: fifteen views plus the nested
 * ItemAddressBinding, all assigned once in the protected constructor.
 * ActivityConfirmOrderActovityBindingImpl finds and casts each one and passes them in this
 * constructor's argument order, so callers use the fields directly.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityConfirmOrderActovityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buPostOrder;

  @NonNull
  public final ImageView icReturn;

  /**
   * A binding for an included layout rather than a view; the subclass registers it as a child and
   * forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final ItemAddressBinding incluedAddress;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final RelativeLayout rlChooseBill;

  @NonNull
  public final RelativeLayout rlChooseDistribution;

  @NonNull
  public final RelativeLayout rlDisNeed;

  @NonNull
  public final RelativeLayout rlPb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvOtherNeed;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvPriceLogistics;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final TextView tvTop;

  protected ActivityConfirmOrderActovityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buPostOrder,
      ImageView icReturn,
      ItemAddressBinding incluedAddress,
      LinearLayout llExplain,
      RelativeLayout rlChooseBill,
      RelativeLayout rlChooseDistribution,
      RelativeLayout rlDisNeed,
      RelativeLayout rlPb,
      RecyclerView rv,
      TextView tvBill,
      TextView tvDistribution,
      TextView tvOtherNeed,
      TextView tvPriceAll,
      TextView tvPriceLogistics,
      TextView tvTilte,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buPostOrder = buPostOrder;
    this.icReturn = icReturn;
    this.incluedAddress = incluedAddress;
    this.llExplain = llExplain;
    this.rlChooseBill = rlChooseBill;
    this.rlChooseDistribution = rlChooseDistribution;
    this.rlDisNeed = rlDisNeed;
    this.rlPb = rlPb;
    this.rv = rv;
    this.tvBill = tvBill;
    this.tvDistribution = tvDistribution;
    this.tvOtherNeed = tvOtherNeed;
    this.tvPriceAll = tvPriceAll;
    this.tvPriceLogistics = tvPriceLogistics;
    this.tvTilte = tvTilte;
    this.tvTop = tvTop;
  }
}
