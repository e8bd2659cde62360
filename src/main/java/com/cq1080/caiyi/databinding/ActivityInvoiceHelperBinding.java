/*
 * Declares an abstract ViewDataBinding for a screen holding a RecyclerView, two ImageViews and
 * three TextViews as public final fields, plus one bindable Boolean, mIsM. The protected
 * constructor stores the views after the super call. setIsM is abstract so the subclass can mark
 * the binding dirty and rebind, while getIsM returns the stored value, which is null until set.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityInvoiceHelperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RecyclerView rvIncoice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Written by the subclass's setIsM; a null value is allowed.
   */
  @Bindable
  protected Boolean mIsM;

  protected ActivityInvoiceHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivReturn,
      RecyclerView rvIncoice,
      TextView tvDelete,
      TextView tvManagement,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivReturn = ivReturn;
    this.rvIncoice = rvIncoice;
    this.tvDelete = tvDelete;
    this.tvManagement = tvManagement;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setIsM(@Nullable Boolean isM);

  @Nullable
  public Boolean getIsM() {
    return mIsM;
  }
}
