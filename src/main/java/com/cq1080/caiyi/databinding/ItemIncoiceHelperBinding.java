/*
 * Exposes the views of an item row with two icons and three text labels, plus one nullable Boolean
 * bound property. Readers use getIsM; writes go through the abstract setIsM so the subclass can
 * flag the change and schedule a rebind.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIncoiceHelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Boolean mIsM;

  protected ItemIncoiceHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivModify,
      ImageView ivSelect,
      TextView tvBillType,
      TextView tvDefault,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModify = ivModify;
    this.ivSelect = ivSelect;
    this.tvBillType = tvBillType;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
  }

  public abstract void setIsM(@Nullable Boolean isM);

  @Nullable
  public Boolean getIsM() {
    return mIsM;
  }
}
