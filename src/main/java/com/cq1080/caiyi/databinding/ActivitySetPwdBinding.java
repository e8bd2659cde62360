/*
 * Exposes the single TextView of the set-password screen as a final field; the subclass locates it
 * and hands it to the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
  }
}
