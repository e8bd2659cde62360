/*
 * Holds the five views of a sale child row that carry ids, an ImageView and four TextViews, as
 * final fields set once by the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvSaleChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSku;

  /**
   * Parameters follow the field names alphabetically, which differs from the slot numbers the
   * subclass uses.
   */
  protected ItemRvSaleChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView tvMoney,
      TextView tvName,
      TextView tvNum,
      TextView tvSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
  }
}
