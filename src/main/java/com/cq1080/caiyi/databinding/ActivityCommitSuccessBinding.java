/*
 * Holds the ivLeft ImageView and the tvConent and tvFunc TextViews as final fields, set once after
 * ViewDataBinding receives the binding component, root and observed-field count.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommitSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvConent;

  @NonNull
  public final TextView tvFunc;

  /**
   * tvConent precedes tvFunc here, though the layout gives it the later slot.
   */
  protected ActivityCommitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft,
      TextView tvConent,
      TextView tvFunc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvConent = tvConent;
    this.tvFunc = tvFunc;
  }
}
