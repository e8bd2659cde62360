/*
 * Holds final references to the account-settings screen's back image, one relative layout and
 * three text views. A subclass fills them once through the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAccountSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final TextView tvAccountSet;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvModifyPwd;

  /**
   * Parameters follow the field order, not the layout order; the subclass decides which found view
   * feeds each one.
   */
  protected ActivityAccountSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RelativeLayout rlBind,
      TextView tvAccountSet,
      TextView tvBind,
      TextView tvModifyPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlBind = rlBind;
    this.tvAccountSet = tvAccountSet;
    this.tvBind = tvBind;
    this.tvModifyPwd = tvModifyPwd;
  }
}
