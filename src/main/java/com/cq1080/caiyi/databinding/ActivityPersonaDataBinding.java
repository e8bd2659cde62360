/*
 * Holds typed references to the fourteen views of the activity_persona_data layout plus one
 * bindable UserInfoBean, and offers static ways to inflate or bind that layout. The bean is kept
 * in mData and read back with getData. It is written only through setData, which the subclass
 * implements so that a write also marks the views for refresh. The inflate and bind overloads
 * resolve a view tree, with or without an explicit component, and return the concrete subclass
 * that the library picks for this layout id.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.UserInfoBean;
import com.example.skyscape_view.RoundAngleImageView;

public abstract class ActivityPersonaDataBinding extends ViewDataBinding {

  public final EditText etName;
  public final ImageView ivAdd;
  public final ImageView ivBack;
  public final ImageView ivCancelBack;
  public final ImageView ivCancelLicense;
  public final ImageView ivCancelPositive;
  /**
   * ivHead is the only field whose type comes from the com.example.skyscape_view package. The cast
   * in the subclass relies on the layout declaring exactly that type.
   */
  public final RoundAngleImageView ivHead;
  public final ImageView ivSfzGh;
  public final ImageView ivSfzRx;
  public final LinearLayout llHead;
  public final TextView title;
  public final TextView tvBusiness;
  public final TextView tvLocation;
  public final TextView tvSave;
  @Bindable
  protected UserInfoBean mData;
  protected ActivityPersonaDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivAdd, ImageView ivBack, ImageView ivCancelBack,
      ImageView ivCancelLicense, ImageView ivCancelPositive, RoundAngleImageView ivHead,
      ImageView ivSfzGh, ImageView ivSfzRx, LinearLayout llHead, TextView title,
      TextView tvBusiness, TextView tvLocation, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCancelBack = ivCancelBack;
    this.ivCancelLicense = ivCancelLicense;
    this.ivCancelPositive = ivCancelPositive;
    this.ivHead = ivHead;
    this.ivSfzGh = ivSfzGh;
    this.ivSfzRx = ivSfzRx;
    this.llHead = llHead;
    this.title = title;
    this.tvBusiness = tvBusiness;
    this.tvLocation = tvLocation;
    this.tvSave = tvSave;
  }

  /**
   * Abstract so that the concrete binding can pair storing the bean with a flag update and a
   * rebind request. Assigning mData directly would skip the refresh.
   */
  public abstract void setData(@Nullable UserInfoBean data);

  @Nullable
  public UserInfoBean getData() {
    // Returns null until setData has been given a bean, and again after setData is called with
    // null.
    return mData;
  }

  public static ActivityPersonaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // On a fresh inflation the subclass constructor already requests a first pass, and during that
    // pass mData is still null.
    return ViewDataBinding.<ActivityPersonaDataBinding>inflateInternal(inflater, R.layout.activity_persona_data, root, attachToRoot, component);
  }

  public static ActivityPersonaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonaDataBinding>inflateInternal(inflater, R.layout.activity_persona_data, null, false, component);
  }

  public static ActivityPersonaDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonaDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id.
    return (ActivityPersonaDataBinding)bind(component, view, R.layout.activity_persona_data);
  }
}
