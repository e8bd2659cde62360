/*
 * Provides final references to the layout's icTitileReturn ImageView, a SmartRefreshLayout and two
 * RecyclerViews, rvComment and rvCommentType. Each is set once in the constructor after
 * ViewDataBinding receives the binding component, root and observed-field count.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommentAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icTitileReturn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvCommentType;

  /**
   * Both RecyclerView parameters share a type, so their order here decides which view each field
   * gets.
   */
  protected ActivityCommentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icTitileReturn,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvComment,
      RecyclerView rvCommentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTitileReturn = icTitileReturn;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.rvCommentType = rvCommentType;
  }
}
