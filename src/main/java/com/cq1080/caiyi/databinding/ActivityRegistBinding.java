/*
 * Gives typed access to the twenty-six views of the activity_regist layout, and provides static
 * methods that inflate the layout or bind an existing tree to it. The constructor stores each view
 * once in a public final field, and callers work with those fields directly. The class declares no
 * bindable variable, so it keeps no state of its own beyond the view references. Each inflate and
 * bind overload ends in a library call keyed by the activity_regist layout id.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public abstract class ActivityRegistBinding extends ViewDataBinding {

  /**
   * cb is a CheckBox whose checked state lives in the view itself; this class neither observes nor
   * stores it.
   */
  public final CheckBox cb;
  public final ImageView ivCancelBack;
  public final ImageView ivCancelLicense;
  public final ImageView ivCancelPositive;
  public final ImageView ivRegistReturn;
  public final LinearLayout llButtom;
  /**
   * Four EditText fields hold typed input. This class does no validation, so any length or format
   * checks happen in the code that reads them.
   */
  public final EditText registEdName;
  public final EditText registEtCode;
  public final EditText registEtPassword;
  public final EditText registEtPhone;
  /**
   * Six of these ImageView fields share the register prefix, and five more ImageViews are declared
   * above. Because they share a type, the order in the constructor is the only thing that keeps
   * each one in its own field.
   */
  public final ImageView registIcChooseBusineww;
  public final ImageView registIcChooseLicense;
  public final ImageView registIcGetAddress;
  public final ImageView registIvCheck;
  public final ImageView registIvChooseBack;
  public final ImageView registIvChoosePositive;
  public final TextView registTvCountName;
  public final TextView registTvGetVerification;
  public final TextView registTvMyaddress;
  public final TextView registTvMybusiness;
  /**
   * Three RelativeLayout containers. Being plain views, any click handling on them is set up
   * outside this class.
   */
  public final RelativeLayout rlAddress;
  public final RelativeLayout rlBusiness;
  public final RelativeLayout rlTitle;
  public final TextView title;
  public final TextView tvAgree;
  public final TextView tvRegistApply;
  /**
   * Parameters follow the field order, which is alphabetical by field name. A subclass must pass
   * each view in this exact position, since many parameters share a type and a swap would still
   * compile.
   */
  protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, ImageView ivCancelBack, ImageView ivCancelLicense, ImageView ivCancelPositive,
      ImageView ivRegistReturn, LinearLayout llButtom, EditText registEdName,
      EditText registEtCode, EditText registEtPassword, EditText registEtPhone,
      ImageView registIcChooseBusineww, ImageView registIcChooseLicense,
      ImageView registIcGetAddress, ImageView registIvCheck, ImageView registIvChooseBack,
      ImageView registIvChoosePositive, TextView registTvCountName,
      TextView registTvGetVerification, TextView registTvMyaddress, TextView registTvMybusiness,
      RelativeLayout rlAddress, RelativeLayout rlBusiness, RelativeLayout rlTitle, TextView title,
      TextView tvAgree, TextView tvRegistApply) {
    // The number of observable fields goes to the base class together with the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivCancelBack = ivCancelBack;
    this.ivCancelLicense = ivCancelLicense;
    this.ivCancelPositive = ivCancelPositive;
    this.ivRegistReturn = ivRegistReturn;
    this.llButtom = llButtom;
    this.registEdName = registEdName;
    this.registEtCode = registEtCode;
    this.registEtPassword = registEtPassword;
    this.registEtPhone = registEtPhone;
    this.registIcChooseBusineww = registIcChooseBusineww;
    this.registIcChooseLicense = registIcChooseLicense;
    this.registIcGetAddress = registIcGetAddress;
    this.registIvCheck = registIvCheck;
    this.registIvChooseBack = registIvChooseBack;
    this.registIvChoosePositive = registIvChoosePositive;
    this.registTvCountName = registTvCountName;
    this.registTvGetVerification = registTvGetVerification;
    this.registTvMyaddress = registTvMyaddress;
    this.registTvMybusiness = registTvMybusiness;
    this.rlAddress = rlAddress;
    this.rlBusiness = rlBusiness;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvAgree = tvAgree;
    this.tvRegistApply = tvRegistApply;
  }

  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which applies to the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
  }

  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
  }

  public static ActivityRegistBinding bind(@NonNull View view) {
    // Wraps a view tree that has already been inflated from activity_regist, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id.
    return (ActivityRegistBinding)bind(component, view, R.layout.activity_regist);
  }
}
