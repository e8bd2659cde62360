/*
 * Binding base type that holds direct references to eleven views of a cart-style screen. These are
 * a status-bar spacer, a return icon, a type label, a SmartRefreshLayout wrapping a RecyclerView,
 * an empty-data text, and a bottom bar with a select-all CheckBox, a price row with its total
 * text, and a finish button. Callers use these fields instead of looking views up by id.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cq1080.caiyi.utils.statusbar.StatusBarHeightView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFinish;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llPriceAll;

  @NonNull
  public final TextView noData;

  @NonNull
  public final CheckBox rbAll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShopcart;

  @NonNull
  public final ImageView shopcartIcReturn;

  @NonNull
  public final StatusBarHeightView statu;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvType;

  /**
   * The view parameters come in the same order as the fields rather than in layout order, so a
   * subclass must pass each view in its matching position. Each one is stored unchanged after
   * ViewDataBinding receives the shared arguments.
   */
  protected FragmentShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btFinish,
      LinearLayout llDown,
      LinearLayout llPriceAll,
      TextView noData,
      CheckBox rbAll,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvShopcart,
      ImageView shopcartIcReturn,
      StatusBarHeightView statu,
      TextView tvAllPrice,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.llDown = llDown;
    this.llPriceAll = llPriceAll;
    this.noData = noData;
    this.rbAll = rbAll;
    this.refreshLayout = refreshLayout;
    this.rvShopcart = rvShopcart;
    this.shopcartIcReturn = shopcartIcReturn;
    this.statu = statu;
    this.tvAllPrice = tvAllPrice;
    this.tvType = tvType;
  }
}
