/*
 * Holds the five views of a sale list row that carry ids: a nested RecyclerView and four
 * TextViews. Each is final and set once in the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRvSaleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStu;

  /**
   * Takes views the subclass has already located, and passes _localFieldCount straight to the base
   * class.
   */
  protected ItemRvSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TextView tvBtn,
      TextView tvMoney,
      TextView tvName,
      TextView tvStu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvBtn = tvBtn;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvStu = tvStu;
  }
}
