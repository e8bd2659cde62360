/*
 * Exposes the name TextView of a city-name row as a public field. The row carries no bindable
 * variables, so callers set its text directly.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvCityNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemRvCityNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
