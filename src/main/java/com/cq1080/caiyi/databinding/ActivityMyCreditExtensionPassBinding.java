/*
 * Exposes an image view, two linear layouts and four text views of a layout as public final
 * fields. The constructor's view parameters run in alphabetical order of field name, not in the
 * order of their bindings-array slots, so the implementation must reorder the slots to match or a
 * field gets the wrong view.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCreditExtensionPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnTime;

  protected ActivityMyCreditExtensionPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llBill,
      LinearLayout llLimit,
      TextView tvLimit,
      TextView tvResidue,
      TextView tvReturn,
      TextView tvReturnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBill = llBill;
    this.llLimit = llLimit;
    this.tvLimit = tvLimit;
    this.tvResidue = tvResidue;
    this.tvReturn = tvReturn;
    this.tvReturnTime = tvReturnTime;
  }
}
