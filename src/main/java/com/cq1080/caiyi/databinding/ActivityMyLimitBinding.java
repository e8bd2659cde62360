/*
 * Exposes three text views of a layout, tvResidue, tvTotal and tvUsed, as public final fields; the
 * implementation must pass them in this alphabetical order, which differs from their array slots.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsed;

  protected ActivityMyLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvResidue,
      TextView tvTotal,
      TextView tvUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResidue = tvResidue;
    this.tvTotal = tvTotal;
    this.tvUsed = tvUsed;
  }
}
