/*
 * Exposes a check box and two labels of a cancel-reason row plus one nullable CancelReason bound
 * property. getCancelReason reads the stored value; setting goes through the abstract setter so
 * the subclass can mark the binding dirty and schedule a rebind.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.bean.CancelReason;

public abstract class ItemRvCancelOrder2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  /**
   * Null until the setter runs; a null value leaves the box unchecked.
   */
  @Bindable
  protected CancelReason mCancelReason;

  protected ItemRvCancelOrder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb,
      TextView tvName,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.tvName = tvName;
    this.tvNote = tvNote;
  }

  public abstract void setCancelReason(@Nullable CancelReason CancelReason);

  @Nullable
  public CancelReason getCancelReason() {
    return mCancelReason;
  }
}
