/*
 * Exposes two views of a city row, a name TextView and a nested RecyclerView, as public final
 * fields so that code can fill them directly. The class holds no bindable variables.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRvCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  @NonNull
  public final RecyclerView rvCity;

  protected ItemRvCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName,
      RecyclerView rvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.rvCity = rvCity;
  }
}
