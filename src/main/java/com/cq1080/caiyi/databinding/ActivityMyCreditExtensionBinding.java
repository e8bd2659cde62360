/*
 * Exposes the one text view of a layout as a public final field, set by the implementation's
 * constructor after ViewDataBinding stores the component, root and local field count.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCreditExtensionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvApply;

  protected ActivityMyCreditExtensionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApply = tvApply;
  }
}
