/*
 * Exposes three views, a FrameLayout and two text labels, along with a nullable Boolean variable
 * mIsM that the layout reads. A subclass stores the variable through setIsM, and getIsM returns it
 * unchanged.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  @Bindable
  protected Boolean mIsM;

  protected ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView tvDelete,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setIsM(@Nullable Boolean isM);

  @Nullable
  public Boolean getIsM() {
    return mIsM;
  }
}
