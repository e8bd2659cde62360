/*
 * Abstract binding exposing twenty-three views of one layout as final public fields: two
 * ImageViews, two RelativeLayouts and nineteen TextViews. The constructor only stores the views
 * exactly as the subclass passes them, with no lookup or checks. The mapping from layout slots to
 * fields therefore lives entirely in the subclass's casts.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAfterSale;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreditExtension;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvInvoiceHelper;

  @NonNull
  public final TextView tvMyBill;

  @NonNull
  public final TextView tvMyCollect;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvMyWallect;

  @NonNull
  public final TextView tvN1;

  @NonNull
  public final TextView tvN2;

  @NonNull
  public final TextView tvN3;

  @NonNull
  public final TextView tvN4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalesMan;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final TextView tvWaitSend;

  @NonNull
  public final TextView tvWaitTake;

  /**
   * Parameters run in alphabetical field order, which differs from the layout order: ivAfterSale
   * comes first here but is slot 13 in the layout table, so a subclass must translate slot numbers
   * into this order. Many parameters share the TextView type, so a misordered argument compiles
   * without error and binds the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAfterSale,
      ImageView ivHead,
      RelativeLayout rlHead,
      RelativeLayout rlOrder,
      TextView tvAddress,
      TextView tvCreditExtension,
      TextView tvFinish,
      TextView tvInvoiceHelper,
      TextView tvMyBill,
      TextView tvMyCollect,
      TextView tvMyIntegral,
      TextView tvMyWallect,
      TextView tvN1,
      TextView tvN2,
      TextView tvN3,
      TextView tvN4,
      TextView tvName,
      TextView tvSalesMan,
      TextView tvSetting,
      TextView tvVip,
      TextView tvWaitPay,
      TextView tvWaitSend,
      TextView tvWaitTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAfterSale = ivAfterSale;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.rlOrder = rlOrder;
    this.tvAddress = tvAddress;
    this.tvCreditExtension = tvCreditExtension;
    this.tvFinish = tvFinish;
    this.tvInvoiceHelper = tvInvoiceHelper;
    this.tvMyBill = tvMyBill;
    this.tvMyCollect = tvMyCollect;
    this.tvMyIntegral = tvMyIntegral;
    this.tvMyWallect = tvMyWallect;
    this.tvN1 = tvN1;
    this.tvN2 = tvN2;
    this.tvN3 = tvN3;
    this.tvN4 = tvN4;
    this.tvName = tvName;
    this.tvSalesMan = tvSalesMan;
    this.tvSetting = tvSetting;
    this.tvVip = tvVip;
    this.tvWaitPay = tvWaitPay;
    this.tvWaitSend = tvWaitSend;
    this.tvWaitTake = tvWaitTake;
  }
}
