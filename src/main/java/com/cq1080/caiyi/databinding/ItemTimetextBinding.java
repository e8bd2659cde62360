/*
 * Holds the single RadioButton, tv, of a time text row as a final field set once by the
 * constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimetextBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton tv;

  protected ItemTimetextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }
}
