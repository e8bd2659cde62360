/*
 * Binding base type for a list screen. It exposes a title RelativeLayout, a search RelativeLayout,
 * two TextViews for comprehensive and sales sorting, and a RecyclerView inside a
 * SmartRefreshLayout. Callers reach these views through its fields.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSpecialHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeTvComprehensive;

  @NonNull
  public final TextView homeTvSales;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHomeTitle;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * The view parameters follow field order, so the subclass must line its casts up with them. Each
   * view is stored once ViewDataBinding has the shared arguments.
   */
  protected FragmentSpecialHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeTvComprehensive,
      TextView homeTvSales,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlHomeTitle,
      RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTvComprehensive = homeTvComprehensive;
    this.homeTvSales = homeTvSales;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHomeTitle = rlHomeTitle;
    this.rlSearch = rlSearch;
  }
}
