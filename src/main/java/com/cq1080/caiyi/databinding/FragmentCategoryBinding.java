/*
 * Abstract binding for a layout with a Banner, a search EditText, a TabLayout and two
 * RecyclerViews, held as final public fields that the constructor fills once from views the
 * subclass has already located.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerCategory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TabLayout tabCategory;

  /**
   * Parameters follow the field names in alphabetical order, not the layout's slot numbers, so the
   * subclass must pass the views in this order.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerCategory,
      EditText etSearch,
      RecyclerView rv,
      RecyclerView rvCategory,
      TabLayout tabCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCategory = bannerCategory;
    this.etSearch = etSearch;
    this.rv = rv;
    this.rvCategory = rvCategory;
    this.tabCategory = tabCategory;
  }
}
