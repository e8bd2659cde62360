/*
 * Declares an abstract ViewDataBinding that exposes sixteen views of an invoice-editing screen as
 * public final fields: four radio buttons, seven edit texts, a return image, two linear layouts, a
 * switch and a text view. A subclass resolves these views and passes them to the protected
 * constructor. The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then stores each view, so the fields cannot change once construction finishes.
 * Callers then read the views from these fields instead of looking them up by id.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIncoiceModifyBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton buBilltypeCompany;

  @NonNull
  public final RadioButton buBilltypeGeneral;

  @NonNull
  public final RadioButton buBilltypePersonal;

  @NonNull
  public final RadioButton buBilltypeSpecial;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyBank;

  @NonNull
  public final EditText etCompanyBankBumber;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyNumber;

  @NonNull
  public final EditText etCompanyPhone;

  @NonNull
  public final EditText etPersonalName;

  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final Switch switchIncoice;

  @NonNull
  public final TextView tvKeep;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks;
   * ActivityIncoiceModifyBindingImpl passes 0, so nothing here is observed for changes.
   */
  protected ActivityIncoiceModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton buBilltypeCompany,
      RadioButton buBilltypeGeneral,
      RadioButton buBilltypePersonal,
      RadioButton buBilltypeSpecial,
      EditText etCompanyAddress,
      EditText etCompanyBank,
      EditText etCompanyBankBumber,
      EditText etCompanyName,
      EditText etCompanyNumber,
      EditText etCompanyPhone,
      EditText etPersonalName,
      ImageView icReturn,
      LinearLayout llCompany,
      LinearLayout llPersonal,
      Switch switchIncoice,
      TextView tvKeep) {
    // The super call has to come first: ViewDataBinding keeps the component and root that later
    // rebinds work against.
    super(_bindingComponent, _root, _localFieldCount);
    this.buBilltypeCompany = buBilltypeCompany;
    this.buBilltypeGeneral = buBilltypeGeneral;
    this.buBilltypePersonal = buBilltypePersonal;
    this.buBilltypeSpecial = buBilltypeSpecial;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyBank = etCompanyBank;
    this.etCompanyBankBumber = etCompanyBankBumber;
    this.etCompanyName = etCompanyName;
    this.etCompanyNumber = etCompanyNumber;
    this.etCompanyPhone = etCompanyPhone;
    this.etPersonalName = etPersonalName;
    this.icReturn = icReturn;
    this.llCompany = llCompany;
    this.llPersonal = llPersonal;
    this.switchIncoice = switchIncoice;
    this.tvKeep = tvKeep;
  }
}
