/*
 * Holds final references to four views of one item row, a linear container, an image and two text
 * labels, so code can fill them directly. A subclass constructor passes them in once and each is
 * declared non-null.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMycustomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemCustom;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvPrice;

  protected ItemMycustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemCustom,
      ImageView ivCommodity,
      TextView textContent,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCustom = itemCustom;
    this.ivCommodity = ivCommodity;
    this.textContent = textContent;
    this.tvPrice = tvPrice;
  }
}
