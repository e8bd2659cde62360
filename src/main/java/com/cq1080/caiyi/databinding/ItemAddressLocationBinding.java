/*
 * Declares the binding type for a layout with one bindable PoiItem variable. Subclasses implement
 * setPoi to store the item and schedule a rebind, and getPoi returns whatever was last stored,
 * which may be null.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.amap.api.services.core.PoiItem;

public abstract class ItemAddressLocationBinding extends ViewDataBinding {
  @Bindable
  protected PoiItem mPoi;

  protected ItemAddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPoi(@Nullable PoiItem poi);

  @Nullable
  public PoiItem getPoi() {
    return mPoi;
  }
}
