/*
 * Holds eight views of a cart commodity row as final fields set once in the constructor. They are
 * a selection CheckBox, two ImageViews, three TextViews, an AddSubLayout and the LinearLayout
 * myitem.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.ui.AddSubLayout;

public abstract class ItemShopcartCommodityBinding extends ViewDataBinding {
  @NonNull
  public final AddSubLayout addsub;

  @NonNull
  public final CheckBox cbShopcartCommodity;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout myitem;

  @NonNull
  public final TextView tvInName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Unlike the other rows, this one exposes its root layout as a field, myitem, so callers can
   * reach the root through the binding.
   */
  protected ItemShopcartCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddSubLayout addsub,
      CheckBox cbShopcartCommodity,
      ImageView ivCommodity,
      ImageView ivPublish,
      LinearLayout myitem,
      TextView tvInName,
      TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addsub = addsub;
    this.cbShopcartCommodity = cbShopcartCommodity;
    this.ivCommodity = ivCommodity;
    this.ivPublish = ivPublish;
    this.myitem = myitem;
    this.tvInName = tvInName;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }
}
