/*
 * Exposes a TabLayout and a ViewPager2 of a layout as public final fields, set from the
 * implementation's constructor after ViewDataBinding stores the component, root and local field
 * count.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final ViewPager2 vpOrder;

  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabOrder,
      ViewPager2 vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOrder = tabOrder;
    this.vpOrder = vpOrder;
  }
}
