/*
 * Gives typed access to the two identified views of activity_integral_details, a FrameLayout
 * container and a type TextView, each stored once by the protected constructor. The inflate
 * methods create the tree from R.layout.activity_integral_details via
 * ViewDataBinding.inflateInternal, and the bind methods wrap an existing one. Every overload
 * lacking a component supplies DataBindingUtil.getDefaultComponent().
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public abstract class ActivityIntegralDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvType;

  /**
   * Subclasses must pass container before tvType; both are stored without checks.
   */
  protected ActivityIntegralDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralDetailsBinding>inflateInternal(inflater, R.layout.activity_integral_details, null, false, component);
  }

  public static ActivityIntegralDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static ViewDataBinding.bind returns the base binding type.
    return (ActivityIntegralDetailsBinding)bind(component, view, R.layout.activity_integral_details);
  }
}
