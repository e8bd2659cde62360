/*
 * Abstract binding exposing six views of one layout as final public fields: a ConstraintLayout, a
 * FrameLayout named container and four TextViews, all stored by the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow alphabetical field order, so the four TextViews must be passed as tvClear,
   * tvContent, tvName, tvTime; swapping any of them still compiles.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMsg,
      FrameLayout container,
      TextView tvClear,
      TextView tvContent,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMsg = clMsg;
    this.container = container;
    this.tvClear = tvClear;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
