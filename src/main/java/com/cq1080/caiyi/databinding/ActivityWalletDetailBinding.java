/*
 * Gives typed access to a FrameLayout container and a TextView type label for the wallet-detail
 * screen; the subclass finds both views and passes them to the constructor, which stores them in
 * final fields.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvType;

  protected ActivityWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvType = tvType;
  }
}
