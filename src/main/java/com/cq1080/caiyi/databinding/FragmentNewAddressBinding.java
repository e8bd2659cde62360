/*
 * Abstract binding for an address form: three EditTexts, a Switch, a location TextView and a
 * LinearLayout, plus one bindable AddressBean variable. The constructor stores the views. setData
 * is left to the subclass, which records the bean in mData, and getData returns it.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.bean.AddressBean;

public abstract class FragmentNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final Switch swc;

  @NonNull
  public final TextView tvLocation;

  /**
   * Written only through setData in the subclass; when it is null, the bound views receive no bean
   * values.
   */
  @Bindable
  protected AddressBean mData;

  protected FragmentNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDetail,
      EditText etName,
      EditText etPhone,
      LinearLayout llLocation,
      Switch swc,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDetail = edDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llLocation = llLocation;
    this.swc = swc;
    this.tvLocation = tvLocation;
  }

  public abstract void setData(@Nullable AddressBean data);

  @Nullable
  public AddressBean getData() {
    return mData;
  }
}
