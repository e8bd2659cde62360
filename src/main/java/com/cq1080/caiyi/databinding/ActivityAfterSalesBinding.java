/*
 * Holds the after-sales screen's TabLayout and ViewPager2 as final fields set once through the
 * constructor; nothing here links the tabs to the pages.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAfterSalesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  protected ActivityAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }
}
