/*
 * Gives typed access to an image and a name label inside one inflated item view; the subclass
 * passes both views in through the constructor, and as final fields they never change afterwards.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInventoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inName;

  protected ItemInventoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView inName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.inName = inName;
  }
}
