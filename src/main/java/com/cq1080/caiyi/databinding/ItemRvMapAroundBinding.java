/*
 * Gives typed access to the views of the item_rv_map_around layout and holds one PoiItem variable
 * whose title and snippet the layout shows. Callers get an instance through inflate, which creates
 * the views, or through bind, which attaches to a view that is already inflated. Both paths pass a
 * binding component and use DataBindingUtil's default when none is given. setPoi is abstract, so
 * the subclass decides how a new value reaches the views, while getPoi reads back the shared mPoi
 * field.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.cq1080.caiyi.R;

public abstract class ItemRvMapAroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Last value passed to setPoi; null until set.
   */
  @Bindable
  protected PoiItem mPoi;

  protected ItemRvMapAroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvAddressDetail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvAddressDetail = tvAddressDetail;
    this.tvName = tvName;
  }

  public abstract void setPoi(@Nullable PoiItem poi);

  @Nullable
  public PoiItem getPoi() {
    return mPoi;
  }

  @NonNull
  public static ItemRvMapAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMapAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the binding for it; with attachToRoot false the new
    // view is not added to root, and root only supplies its layout params.
    return ViewDataBinding.<ItemRvMapAroundBinding>inflateInternal(inflater, R.layout.item_rv_map_around, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvMapAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMapAroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout params from XML are not applied until the view
    // is added to a parent.
    return ViewDataBinding.<ItemRvMapAroundBinding>inflateInternal(inflater, R.layout.item_rv_map_around, null, false, component);
  }

  public static ItemRvMapAroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvMapAroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvMapAroundBinding)bind(component, view, R.layout.item_rv_map_around);
  }
}
