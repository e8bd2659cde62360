/*
 * Holds a plain View, alphaView, and a RecyclerView for a customer popup layout, both final and
 * set once by the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopCustomerBinding extends ViewDataBinding {
  @NonNull
  public final View alphaView;

  @NonNull
  public final RecyclerView rvCustomer;

  /**
   * alphaView comes first here even though it maps to the later slot.
   */
  protected PopCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaView,
      RecyclerView rvCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaView = alphaView;
    this.rvCustomer = rvCustomer;
  }
}
