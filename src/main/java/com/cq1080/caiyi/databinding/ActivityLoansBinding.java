/*
 * Holds direct references to the views of a form screen so callers reach them as typed final
 * fields instead of looking them up by id. The protected constructor sets each field once, and a
 * subclass calls it after it has located the views. The ViewDataBinding base keeps the root view
 * and the binding component.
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

public abstract class ActivityLoansBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIdentity;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etStoreAddress;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivSfzGh;

  @NonNull
  public final ImageView ivSfzRx;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLoans;

  /**
   * Arguments arrive in the same order as the fields are declared, which is alphabetical by name,
   * so a subclass must pass each view in its own slot. A view passed in the wrong slot compiles
   * whenever the types match, as with the five EditText parameters.
   */
  protected ActivityLoansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIdentity,
      EditText etAddress,
      EditText etName,
      EditText etPhone,
      EditText etPrice,
      EditText etStoreAddress,
      ImageView ivBusinessLicense,
      ImageView ivSfzGh,
      ImageView ivSfzRx,
      LinearLayout llAddPic,
      LinearLayout llContent,
      TextView tvIdentity,
      TextView tvLoans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIdentity = clIdentity;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etStoreAddress = etStoreAddress;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivSfzGh = ivSfzGh;
    this.ivSfzRx = ivSfzRx;
    this.llAddPic = llAddPic;
    this.llContent = llContent;
    this.tvIdentity = tvIdentity;
    this.tvLoans = tvLoans;
  }
}
