/*
 * Abstract binding base for a goods item, exposing its image, three text views and its root
 * RelativeLayout, named item, as final public fields. The protected constructor receives them in
 * declaration order after the binding component, root and observable-field count. It forwards
 * those first three to ViewDataBinding and stores the views.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView goodsTvMoney;

  @NonNull
  public final TextView goodsTvSalesNumber;

  @NonNull
  public final RelativeLayout item;

  protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsIv,
      TextView goodsTitle,
      TextView goodsTvMoney,
      TextView goodsTvSalesNumber,
      RelativeLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIv = goodsIv;
    this.goodsTitle = goodsTitle;
    this.goodsTvMoney = goodsTvMoney;
    this.goodsTvSalesNumber = goodsTvSalesNumber;
    this.item = item;
  }
}
