/*
 * Abstract binding for a layout exposing a single ConstraintLayout, clIdentity, which the
 * constructor stores after passing the root and field count to ViewDataBinding.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoansIdentyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIdentity;

  protected FragmentLoansIdentyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIdentity = clIdentity;
  }
}
