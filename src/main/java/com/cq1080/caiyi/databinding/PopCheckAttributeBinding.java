/*
 * Holds the RecyclerView of attributes and the finish TextView of the pop_check_attribute layout.
 * It also offers inflate to build the binding straight from that layout.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cq1080.caiyi.R;

public abstract class PopCheckAttributeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAttributes;

  @NonNull
  public final TextView tvFinish;

  protected PopCheckAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAttributes,
      TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttributes = rvAttributes;
    this.tvFinish = tvFinish;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component, so the
   * caller decides where the root goes.
   */
  @NonNull
  public static PopCheckAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopCheckAttributeBinding>inflateInternal(inflater, R.layout.pop_check_attribute, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
