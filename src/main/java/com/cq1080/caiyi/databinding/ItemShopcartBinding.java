/*
 * Holds the three views of a shopping cart group row that carry ids: a title CheckBox, a title
 * TextView and a nested RecyclerView. Each is assigned once by the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemShopcartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTitle;

  @NonNull
  public final RecyclerView rvShopcartCommodity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored as given, so the subclass must pass the right view in each position.
   */
  protected ItemShopcartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTitle,
      RecyclerView rvShopcartCommodity,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTitle = cbTitle;
    this.rvShopcartCommodity = rvShopcartCommodity;
    this.tvTitle = tvTitle;
  }
}
