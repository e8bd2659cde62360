/*
 * Holds the views of a cancel-order dialog: a close icon, a RecyclerView of entries, a bottom
 * RelativeLayout, and reset and confirm TextViews. The subclass finds each view once and passes it
 * through the constructor, and the final fields then stay fixed.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvCancelOrder;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  protected DialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel,
      RelativeLayout rlBottom,
      RecyclerView rvCancelOrder,
      TextView tvReset,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.rlBottom = rlBottom;
    this.rvCancelOrder = rvCancelOrder;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }
}
