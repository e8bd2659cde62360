/*
 * Exposes an image view and a text view of a layout as public final fields; the implementation
 * must pass them in this parameter order, image view first, after the values ViewDataBinding
 * keeps.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCreditExtensionFailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvApply;

  protected ActivityMyCreditExtensionFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn,
      TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.tvApply = tvApply;
  }
}
