/*
 * Abstract binding for the home layout, exposing thirteen views as final fields: a title bar and a
 * search area, a SmartRefreshLayout around a NestedScrollView, a Banner, four LinearLayouts, three
 * TextViews including butReturn, and a RecyclerView. The constructor only stores the views the
 * subclass located and passes the root and field count to ViewDataBinding.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView butReturn;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final TextView homeTvComprehensive;

  @NonNull
  public final TextView homeTvSales;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHomeTitle;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Views arrive in alphabetical field order, not layout slot order. Swapping two views of the
   * same type, such as homeTvComprehensive and homeTvSales, still compiles and runs but binds the
   * wrong view to each field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView butReturn,
      Banner homeBanner,
      TextView homeTvComprehensive,
      TextView homeTvSales,
      LinearLayout llCustom,
      LinearLayout llHot,
      LinearLayout llIntegral,
      LinearLayout llNew,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlHomeTitle,
      RelativeLayout rlSearch,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butReturn = butReturn;
    this.homeBanner = homeBanner;
    this.homeTvComprehensive = homeTvComprehensive;
    this.homeTvSales = homeTvSales;
    this.llCustom = llCustom;
    this.llHot = llHot;
    this.llIntegral = llIntegral;
    this.llNew = llNew;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHomeTitle = rlHomeTitle;
    this.rlSearch = rlSearch;
    this.scrollView = scrollView;
  }
}
