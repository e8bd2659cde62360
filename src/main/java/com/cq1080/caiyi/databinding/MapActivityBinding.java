/*
 * Holds the views of a map screen that carry ids: a back ImageView, an AMap MapView, a
 * RecyclerView and two TextViews. Each is final and set once by the constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;

public abstract class MapActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvMapAround;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores each view as passed. Nothing here forwards lifecycle calls to the MapView, so the
   * caller has to.
   */
  protected MapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      MapView map,
      RecyclerView rvMapAround,
      TextView tvLocationCity,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.map = map;
    this.rvMapAround = rvMapAround;
    this.tvLocationCity = tvLocationCity;
    this.tvSearch = tvSearch;
  }
}
