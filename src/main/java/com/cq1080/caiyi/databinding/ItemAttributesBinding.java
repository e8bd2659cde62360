/*
 * Declares a binding type with no variables that exposes the attribute name and value text views
 * as public fields, set once from its constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAttributesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAttributeName;

  @NonNull
  public final TextView tvAttributeValue;

  protected ItemAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAttributeName,
      TextView tvAttributeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttributeName = tvAttributeName;
    this.tvAttributeValue = tvAttributeValue;
  }
}
