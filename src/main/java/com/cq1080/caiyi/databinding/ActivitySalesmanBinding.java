/*
 * Exposes the salesman layout's back ImageView and phone TextView. It also holds a MySalesMan data
 * object that a subclass binds to the views when setData is called.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.bean.MySalesMan;

public abstract class ActivitySalesmanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPhone;

  /**
   * Current data, null until setData runs; getData returns it without checks.
   */
  @Bindable
  protected MySalesMan mData;

  protected ActivitySalesmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPhone = tvPhone;
  }

  public abstract void setData(@Nullable MySalesMan data);

  @Nullable
  public MySalesMan getData() {
    return mData;
  }
}
