/*
 * Holds the two image views of a picture item, the content image and a delete icon, as final
 * non-null fields that the subclass constructor fills once from the view scan.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivDel;

  protected ItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContent,
      ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivDel = ivDel;
  }
}
