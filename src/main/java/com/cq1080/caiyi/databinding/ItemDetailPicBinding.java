/*
 * Abstract binding base for a detail picture item, keeping its single ImageView as a final field
 * that the protected constructor assigns.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  protected ItemDetailPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }
}
