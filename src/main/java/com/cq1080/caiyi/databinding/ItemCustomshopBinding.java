/*
 * Abstract binding base for a shop item, exposing its image, its text views and its root
 * LinearLayout, named item, as final public fields. The protected constructor takes them in
 * declaration order after the binding component, root and observable-field count, which it passes
 * on to ViewDataBinding before storing each view.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCustomshopBinding extends ViewDataBinding {
  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView intergral;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final TextView number;

  protected ItemCustomshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commodityName,
      TextView intergral,
      LinearLayout item,
      ImageView ivCustom,
      TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commodityName = commodityName;
    this.intergral = intergral;
    this.item = item;
    this.ivCustom = ivCustom;
    this.number = number;
  }
}
