/*
 * Typed holder for the activity_home_acitvity layout. It exposes two views: the app's
 * BottomTabView and a FrameLayout named container. Static factories either inflate the layout or
 * bind an existing view. The non-deprecated overloads supply DataBindingUtil's default component
 * and forward to deprecated overloads, which pass R.layout.activity_home_acitvity to
 * ViewDataBinding.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.ui.BottomTabView;

public abstract class ActivityHomeAcitvityBinding extends ViewDataBinding {
  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final FrameLayout container;

  /**
   * Both fields are set once here from views passed in by the subclass, and they never change
   * afterwards.
   */
  protected ActivityHomeAcitvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomTabView bottomTabView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabView = bottomTabView;
    this.container = container;
  }

  @NonNull
  public static ActivityHomeAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ActivityHomeAcitvityBinding>inflateInternal(inflater, R.layout.activity_home_acitvity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeAcitvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeAcitvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeAcitvityBinding>inflateInternal(inflater, R.layout.activity_home_acitvity, null, false, component);
  }

  @NonNull
  public static ActivityHomeAcitvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeAcitvityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_home_acitvity.
    return (ActivityHomeAcitvityBinding)bind(component, view, R.layout.activity_home_acitvity);
  }
}
