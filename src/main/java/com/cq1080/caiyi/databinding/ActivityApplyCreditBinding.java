/*
 * Holds final references to the apply-credit screen's fourteen views: one ConstraintLayout, four
 * EditText inputs, three ImageViews, four LinearLayouts and two text views. A subclass finds each
 * view and supplies it through the constructor. Code using the binding reads these public fields
 * instead of searching the view tree.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyCreditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIdentity;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStoreAddress;

  @NonNull
  public final ImageView ivBusinessLicense;

  /**
   * ivSfzGh sorts before ivSfzRx here, but the subclass fills them from slots 13 and 12, so their
   * slot order is the reverse of their field order.
   */
  @NonNull
  public final ImageView ivSfzGh;

  @NonNull
  public final ImageView ivSfzRx;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStoreAddress;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvXy;

  /**
   * Fourteen parameters in field order; the subclass's argument list must line up exactly, or two
   * views of the same type would silently swap.
   */
  protected ActivityApplyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIdentity,
      EditText etAddress,
      EditText etName,
      EditText etPhone,
      EditText etStoreAddress,
      ImageView ivBusinessLicense,
      ImageView ivSfzGh,
      ImageView ivSfzRx,
      LinearLayout llAddPic,
      LinearLayout llAddress,
      LinearLayout llContent,
      LinearLayout llStoreAddress,
      TextView tvIdentity,
      TextView tvXy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIdentity = clIdentity;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStoreAddress = etStoreAddress;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivSfzGh = ivSfzGh;
    this.ivSfzRx = ivSfzRx;
    this.llAddPic = llAddPic;
    this.llAddress = llAddress;
    this.llContent = llContent;
    this.llStoreAddress = llStoreAddress;
    this.tvIdentity = tvIdentity;
    this.tvXy = tvXy;
  }
}
