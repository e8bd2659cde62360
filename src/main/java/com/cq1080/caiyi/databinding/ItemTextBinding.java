/*
 * Holds the two TextViews of a category text row, a name and a number, as final fields set once by
 * the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTvCategoryname;

  @NonNull
  public final TextView itemTvCategorynumber;

  /**
   * The first argument becomes the name view and the second the number view.
   */
  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTvCategoryname,
      TextView itemTvCategorynumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvCategoryname = itemTvCategoryname;
    this.itemTvCategorynumber = itemTvCategorynumber;
  }
}
