/*
 * Binding base type for a list row with a name, a phone number, an address, and a choose-address
 * ImageView. The row's LinearLayout is exposed as addressItem, so callers can use the whole row as
 * well as its parts.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressItem;

  @NonNull
  public final ImageView ivChooseAddress;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Stores each view passed in by the subclass, in field order, after the shared arguments reach
   * ViewDataBinding.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressItem,
      ImageView ivChooseAddress,
      TextView tvUserAddress,
      TextView tvUserName,
      TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressItem = addressItem;
    this.ivChooseAddress = ivChooseAddress;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }
}
