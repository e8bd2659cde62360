/*
 * Typed holder for the ten views of the activity_forgerpasswowd layout: three EditTexts, four
 * ImageViews and three TextViews, all kept as final fields. Static factories either inflate that
 * layout or bind a view that already exists. Each non-deprecated overload adds DataBindingUtil's
 * default component and forwards to the deprecated overload with the same shape. Those overloads
 * reach ViewDataBinding with R.layout.activity_forgerpasswowd, so that layout id is the only link
 * between these factories and the concrete subclass. Callers read the views straight from the
 * fields after a factory returns.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public abstract class ActivityForgerpasswowdBinding extends ViewDataBinding {
  @NonNull
  public final EditText forgetEtCode;

  @NonNull
  public final EditText forgetEtPhone;

  @NonNull
  public final EditText forgetEtPw;

  @NonNull
  public final ImageView forgetIcPw;

  @NonNull
  public final ImageView forgetIcReturn;

  @NonNull
  public final ImageView forgetIcVf;

  @NonNull
  public final ImageView forgetIvAcc;

  @NonNull
  public final TextView forgetTitle;

  @NonNull
  public final TextView forgetTvGetVf;

  @NonNull
  public final TextView forgetpwButtonLogin;

  /**
   * Assigns every field exactly once, from views the subclass has already resolved and cast. A
   * subclass that passes arguments in the wrong order would silently swap fields of the same type,
   * such as forgetEtCode and forgetEtPhone.
   */
  protected ActivityForgerpasswowdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText forgetEtCode, EditText forgetEtPhone, EditText forgetEtPw,
      ImageView forgetIcPw, ImageView forgetIcReturn, ImageView forgetIcVf, ImageView forgetIvAcc,
      TextView forgetTitle, TextView forgetTvGetVf, TextView forgetpwButtonLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetEtCode = forgetEtCode;
    this.forgetEtPhone = forgetEtPhone;
    this.forgetEtPw = forgetEtPw;
    this.forgetIcPw = forgetIcPw;
    this.forgetIcReturn = forgetIcReturn;
    this.forgetIcVf = forgetIcVf;
    this.forgetIvAcc = forgetIvAcc;
    this.forgetTitle = forgetTitle;
    this.forgetTvGetVf = forgetTvGetVf;
    this.forgetpwButtonLogin = forgetpwButtonLogin;
  }

  @NonNull
  public static ActivityForgerpasswowdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters, and the caller adds the
    // returned root view to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgerpasswowdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgerpasswowdBinding>inflateInternal(inflater, R.layout.activity_forgerpasswowd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgerpasswowdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no container until the caller adds it
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgerpasswowdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgerpasswowdBinding>inflateInternal(inflater, R.layout.activity_forgerpasswowd, null, false, component);
  }

  @NonNull
  public static ActivityForgerpasswowdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgerpasswowdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_forgerpasswowd. Otherwise the
    // base bind resolves a binding for a different layout.
    return (ActivityForgerpasswowdBinding)bind(component, view, R.layout.activity_forgerpasswowd);
  }
}
