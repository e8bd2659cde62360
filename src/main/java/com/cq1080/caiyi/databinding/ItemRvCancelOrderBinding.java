/*
 * Gives code that drives a cancel-reason list row a typed handle on its name TextView and one
 * bindable CancelReason. The concrete subclass implements setCancelReason and stores the value in
 * mCancelReason. getCancelReason returns that field as is, so it is null until a reason is set.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.bean.CancelReason;

public abstract class ItemRvCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected CancelReason mCancelReason;

  protected ItemRvCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setCancelReason(@Nullable CancelReason CancelReason);

  @Nullable
  public CancelReason getCancelReason() {
    return mCancelReason;
  }
}
