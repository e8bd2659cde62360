/*
 * Stores this layout's search EditText, its ChooseCityView and the back ImageView as final fields,
 * assigned once after ViewDataBinding receives the binding component, root and observed-field
 * count.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.ui.ChooseCityView;

public abstract class ActivityChooseCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText chooseCitySearch;

  /**
   * Typed as the app's own ChooseCityView, so its slot must hold that class.
   */
  @NonNull
  public final ChooseCityView chooseCityView;

  @NonNull
  public final ImageView ivBack;

  protected ActivityChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chooseCitySearch,
      ChooseCityView chooseCityView,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCitySearch = chooseCitySearch;
    this.chooseCityView = chooseCityView;
    this.ivBack = ivBack;
  }
}
