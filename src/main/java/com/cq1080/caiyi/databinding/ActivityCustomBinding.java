/*
 * Holds three public final references into one screen layout, an ImageView, a SmartRefreshLayout
 * and a RecyclerView, assigned once by the protected constructor that ActivityCustomBindingImpl
 * calls.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCustomReturn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCustom;

  protected ActivityCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCustomReturn,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCustomReturn = icCustomReturn;
    this.refreshLayout = refreshLayout;
    this.rvCustom = rvCustom;
  }
}
