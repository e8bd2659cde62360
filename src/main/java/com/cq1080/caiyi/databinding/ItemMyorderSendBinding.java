/*
 * Exposes eight views of an order row: a price label, several other labels, two icons and a nested
 * list. Each is a final, non-null field filled once by the subclass constructor, so code that
 * fills the row reads them directly instead of searching the tree.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemMyorderSendBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPrice;

  @NonNull
  public final ImageView ivSelf;

  @NonNull
  public final ImageView ivUrgent;

  /**
   * A nested RecyclerView; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvOrdernumber;

  @NonNull
  public final TextView tvPress;

  @NonNull
  public final TextView tvUrgent;

  protected ItemMyorderSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPrice,
      ImageView ivSelf,
      ImageView ivUrgent,
      RecyclerView rv,
      TextView tvCommodityTitle,
      TextView tvOrdernumber,
      TextView tvPress,
      TextView tvUrgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPrice = allPrice;
    this.ivSelf = ivSelf;
    this.ivUrgent = ivUrgent;
    this.rv = rv;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvOrdernumber = tvOrdernumber;
    this.tvPress = tvPress;
    this.tvUrgent = tvUrgent;
  }
}
