/*
 * Stores the six views of a screen with two text inputs, a back image and three text labels as
 * typed fields. The protected constructor assigns each field once, and a subclass calls it with
 * the views it has located.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityModifyAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNowPhone;

  /**
   * Arguments follow alphabetical field order, with etCode before etPhone, not the order in which
   * the views are found.
   */
  protected ActivityModifyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etPhone,
      ImageView ivBack,
      TextView tvFinish,
      TextView tvGetCode,
      TextView tvNowPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvFinish = tvFinish;
    this.tvGetCode = tvGetCode;
    this.tvNowPhone = tvNowPhone;
  }
}
