/*
 * Declares a binding type with no variables that exposes the banner image view as a public field,
 * assigned once in the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  protected ItemBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }
}
