/*
 * Holds three TextView references for the dialog_sp layout. It also offers a static inflate method
 * that creates the binding without a parent view.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.R;

public abstract class DialogSpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  protected DialogSpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree,
      TextView tvContent,
      TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
  }

  /**
   * Inflates R.layout.dialog_sp with a null parent and attachToParent false, using the default
   * DataBindingComponent. The caller must place the returned root view in a window or container
   * itself.
   */
  @NonNull
  public static DialogSpBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSpBinding>inflateInternal(inflater, R.layout.dialog_sp, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
