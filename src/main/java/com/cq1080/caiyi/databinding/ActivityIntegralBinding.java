/*
 * Declares an abstract ViewDataBinding for a screen holding a return ImageView, a
 * SmartRefreshLayout and a RecyclerView as public final fields. The protected constructor passes
 * the binding component, root and local field count to ViewDataBinding, then stores the views a
 * subclass resolved.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icTitileReturn;

  @NonNull
  public final SmartRefreshLayout resfreshLayout;

  @NonNull
  public final RecyclerView rvCustom;

  protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icTitileReturn,
      SmartRefreshLayout resfreshLayout,
      RecyclerView rvCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitileReturn = icTitileReturn;
    this.resfreshLayout = resfreshLayout;
    this.rvCustom = rvCustom;
  }
}
