/*
 * Holds three public final references into one screen layout, a CodeInputView from
 * com.cq1080.caiyi.ui, an ImageView and a TextView, set once by the protected constructor that
 * ActivityIdentityVerifyBindingImpl calls.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.ui.CodeInputView;

public abstract class ActivityIdentityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CodeInputView code;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  protected ActivityIdentityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeInputView code,
      ImageView ivBack,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
  }
}
