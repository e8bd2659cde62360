/*
 * Declares the binding type for a layout with an AddressBean and a Boolean flag as bindable
 * variables, plus public fields for the edit and select image views. Subclasses implement both
 * setters. The getters return whatever was last stored, which may be null.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.bean.AddressBean;

public abstract class ItemAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivSelect;

  @Bindable
  protected AddressBean mAddress;

  @Bindable
  protected Boolean mIsM;

  protected ItemAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit,
      ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivSelect = ivSelect;
  }

  public abstract void setAddress(@Nullable AddressBean address);

  @Nullable
  public AddressBean getAddress() {
    return mAddress;
  }

  public abstract void setIsM(@Nullable Boolean isM);

  @Nullable
  public Boolean getIsM() {
    return mIsM;
  }
}
