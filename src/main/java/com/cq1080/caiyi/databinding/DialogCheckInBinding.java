/*
 * Holds the views of a product purchase dialog. These are a title image and a close icon, and
 * name, price, start and unit TextViews. Three DrawLineTextViews are named for the old price,
 * start and unit values. The rest are an AddSubLayout, an inventories RecyclerView, a
 * LinearLayout, and two buttons for adding to the cart and buying. The views are handed in once
 * through the constructor and stored in final fields.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cq1080.caiyi.ui.AddSubLayout;
import com.cq1080.caiyi.ui.DrawLineTextView;

public abstract class DialogCheckInBinding extends ViewDataBinding {
  @NonNull
  public final Button butInAddshop;

  @NonNull
  public final Button butInBuy;

  @NonNull
  public final AddSubLayout inAddsub;

  @NonNull
  public final ImageView ivInCancel;

  @NonNull
  public final ImageView ivInTitle;

  @NonNull
  public final LinearLayout llDraw;

  @NonNull
  public final RecyclerView rvInventories;

  @NonNull
  public final TextView tvInName;

  @NonNull
  public final DrawLineTextView tvInOldUnitName;

  @NonNull
  public final DrawLineTextView tvInOldprice;

  @NonNull
  public final DrawLineTextView tvInOldstart;

  @NonNull
  public final TextView tvInPrice;

  @NonNull
  public final TextView tvInStart;

  @NonNull
  public final TextView tvInUnitName;

  /**
   * Fourteen views arrive sorted by field name. Several parameters share a type (two Buttons, two
   * ImageViews, three DrawLineTextViews, four TextViews), so swapping two of the same type would
   * still compile but bind the wrong view.
   */
  protected DialogCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butInAddshop,
      Button butInBuy,
      AddSubLayout inAddsub,
      ImageView ivInCancel,
      ImageView ivInTitle,
      LinearLayout llDraw,
      RecyclerView rvInventories,
      TextView tvInName,
      DrawLineTextView tvInOldUnitName,
      DrawLineTextView tvInOldprice,
      DrawLineTextView tvInOldstart,
      TextView tvInPrice,
      TextView tvInStart,
      TextView tvInUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butInAddshop = butInAddshop;
    this.butInBuy = butInBuy;
    this.inAddsub = inAddsub;
    this.ivInCancel = ivInCancel;
    this.ivInTitle = ivInTitle;
    this.llDraw = llDraw;
    this.rvInventories = rvInventories;
    this.tvInName = tvInName;
    this.tvInOldUnitName = tvInOldUnitName;
    this.tvInOldprice = tvInOldprice;
    this.tvInOldstart = tvInOldstart;
    this.tvInPrice = tvInPrice;
    this.tvInStart = tvInStart;
    this.tvInUnitName = tvInUnitName;
  }
}
