/*
 * Holds typed references to the views of the search-result screen. These are an EditText with a
 * delete icon and a search TextView, and three filter rows (shop type, price, price range), each a
 * LinearLayout with a label or icon. It also holds a category RecyclerView and a goods
 * RecyclerView inside a SmartRefreshLayout. The class only declares the fields: the concrete
 * subclass locates each view and passes it up through the constructor, and after that the final
 * fields stay fixed.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchReasultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSearch;

  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivPriceScope;

  @NonNull
  public final ImageView ivShoptype;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceScope;

  @NonNull
  public final LinearLayout llShoptype;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final TextView tvPriceScope;

  @NonNull
  public final EditText tvSearchName;

  @NonNull
  public final TextView tvShoptype;

  /**
   * Receives views already located by the subclass. The argument order must match the subclass's
   * super call, because several parameters share a type (five ImageViews, three LinearLayouts, two
   * RecyclerViews) and could be swapped without a compile error.
   */
  protected ActivitySearchReasultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSearch,
      ImageView icReturn,
      ImageView ivPrice,
      ImageView ivPriceScope,
      ImageView ivShoptype,
      LinearLayout llPrice,
      LinearLayout llPriceScope,
      LinearLayout llShoptype,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvCategory,
      RecyclerView rvGoods,
      ImageView searchDelete,
      TextView tvPriceScope,
      EditText tvSearchName,
      TextView tvShoptype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.icReturn = icReturn;
    this.ivPrice = ivPrice;
    this.ivPriceScope = ivPriceScope;
    this.ivShoptype = ivShoptype;
    this.llPrice = llPrice;
    this.llPriceScope = llPriceScope;
    this.llShoptype = llShoptype;
    this.refreshLayout = refreshLayout;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
    this.searchDelete = searchDelete;
    this.tvPriceScope = tvPriceScope;
    this.tvSearchName = tvSearchName;
    this.tvShoptype = tvShoptype;
  }
}
