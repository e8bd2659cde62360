/*
 * Abstract binding base for a detail image item, holding its one ImageView as a final public field
 * set by the protected constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
