/*
 * Base binding for the registration-success layout, exposing only its return ImageView as a
 * non-null final field set by the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegistSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icReturn;

  protected ActivityRegistSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icReturn = icReturn;
  }
}
