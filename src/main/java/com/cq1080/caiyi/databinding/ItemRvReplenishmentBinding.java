/*
 * Base binding for a replenishment row that exposes no views and holds no variables; it only
 * passes the root through to ViewDataBinding.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvReplenishmentBinding extends ViewDataBinding {
  protected ItemRvReplenishmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
