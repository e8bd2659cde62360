/*
 * Exposes the single MapView of one screen layout, from the com.amap.api.maps library, as a public
 * final field set once by the protected constructor that ActivityDeliveryTrackBindingImpl calls.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;

public abstract class ActivityDeliveryTrackBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  protected ActivityDeliveryTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }
}
