/*
 * Holds the OrderDetailsBean bound to one product line inside an order. The subclass's setData
 * writes mData and schedules a rebind. getData returns the field directly and yields null before
 * any setData call.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.bean.MyOrder.ContentBean.OrderDetailsBean;

public abstract class ItemRvOrderChildBinding extends ViewDataBinding {
  @Bindable
  protected OrderDetailsBean mData;

  protected ItemRvOrderChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable OrderDetailsBean data);

  @Nullable
  public OrderDetailsBean getData() {
    return mData;
  }
}
