/*
 * Abstract binding base exposing two radio buttons and a text view from its layout as final public
 * fields. A subclass locates the views and passes them up through the protected constructor, which
 * also hands the binding component, root and observable-field count to ViewDataBinding.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseDistributionNeedBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbNeedNo;

  @NonNull
  public final RadioButton rbNeedYes;

  @NonNull
  public final TextView tvNeed;

  protected ItemChooseDistributionNeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbNeedNo,
      RadioButton rbNeedYes,
      TextView tvNeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbNeedNo = rbNeedNo;
    this.rbNeedYes = rbNeedYes;
    this.tvNeed = tvNeed;
  }
}
