/*
 * Keeps the four views of a form, two text inputs, a back image and a text label, as typed final
 * fields that the protected constructor sets once.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  /**
   * etNew precedes etOld because the parameters follow alphabetical field order.
   */
  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNew,
      EditText etOld,
      ImageView ivBack,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNew = etNew;
    this.etOld = etOld;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
  }
}
