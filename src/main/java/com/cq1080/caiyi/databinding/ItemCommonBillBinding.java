/*
 * Abstract binding base for a bill row, exposing its name, time and number text views as final
 * fields assigned once by the protected constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommonBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView billName;

  @NonNull
  public final TextView billTime;

  @NonNull
  public final TextView tvNum;

  protected ItemCommonBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billName,
      TextView billTime,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billName = billName;
    this.billTime = billTime;
    this.tvNum = tvNum;
  }
}
