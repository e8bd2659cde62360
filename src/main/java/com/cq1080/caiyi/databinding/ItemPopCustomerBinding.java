/*
 * Exposes the views of a selectable row, a radio button, a title label and a linear layout, as
 * final non-null fields set once by the subclass constructor. The layout being a field lets
 * callers reach the row container directly.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopCustomerBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout tlTitle;

  protected ItemPopCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb,
      TextView title,
      LinearLayout tlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb = rb;
    this.title = title;
    this.tlTitle = tlTitle;
  }
}
