/*
 * Exposes the pay-success layout's return icon, return button text and two title text views as
 * non-null final fields, filled once by a subclass constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView butReturn;

  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * The view parameters arrive in alphabetical field order, butReturn first, and the subclass must
   * follow that order when passing its casts.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView butReturn,
      ImageView icReturn,
      TextView title,
      TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butReturn = butReturn;
    this.icReturn = icReturn;
    this.title = title;
    this.title2 = title2;
  }
}
