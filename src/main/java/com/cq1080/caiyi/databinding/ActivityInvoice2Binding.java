/*
 * Gives typed access to the twelve RelativeLayout rows of activity_invoice2 and declares two
 * @Bindable variables, an invoice bean and a person flag. The rows are final fields set once by
 * the protected constructor. The variables live in protected fields whose setters are abstract, so
 * a concrete subclass decides how setting them updates the views, while the getters here just
 * return the fields. The inflate and bind methods work like those of the other layout bindings,
 * keyed by R.layout.activity_invoice2 and falling back to DataBindingUtil.getDefaultComponent().
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.MyOrderDetails;

public abstract class ActivityInvoice2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlBankAccount;

  @NonNull
  public final RelativeLayout rlCompany;

  @NonNull
  public final RelativeLayout rlInvoiceContent;

  @NonNull
  public final RelativeLayout rlInvoicePerson;

  @NonNull
  public final RelativeLayout rlInvoicePhone;

  @NonNull
  public final RelativeLayout rlInvoicePic;

  @NonNull
  public final RelativeLayout rlInvoiceTitle;

  @NonNull
  public final RelativeLayout rlInvoiceType;

  @NonNull
  public final RelativeLayout rlRegistPhone;

  @NonNull
  public final RelativeLayout rlTaxpayerNumber;

  @NonNull
  public final RelativeLayout rlTaxpayerPoint;

  /**
   * Holds null until assigned; getData returns this same reference.
   */
  @Bindable
  protected MyOrderDetails.InvoiceBean mData;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and getPerson may return null.
   */
  @Bindable
  protected Boolean mPerson;

  /**
   * Only the twelve rows are passed in; mData and mPerson start null and are not touched here.
   */
  protected ActivityInvoice2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBank, RelativeLayout rlBankAccount, RelativeLayout rlCompany,
      RelativeLayout rlInvoiceContent, RelativeLayout rlInvoicePerson,
      RelativeLayout rlInvoicePhone, RelativeLayout rlInvoicePic, RelativeLayout rlInvoiceTitle,
      RelativeLayout rlInvoiceType, RelativeLayout rlRegistPhone, RelativeLayout rlTaxpayerNumber,
      RelativeLayout rlTaxpayerPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBank = rlBank;
    this.rlBankAccount = rlBankAccount;
    this.rlCompany = rlCompany;
    this.rlInvoiceContent = rlInvoiceContent;
    this.rlInvoicePerson = rlInvoicePerson;
    this.rlInvoicePhone = rlInvoicePhone;
    this.rlInvoicePic = rlInvoicePic;
    this.rlInvoiceTitle = rlInvoiceTitle;
    this.rlInvoiceType = rlInvoiceType;
    this.rlRegistPhone = rlRegistPhone;
    this.rlTaxpayerNumber = rlTaxpayerNumber;
    this.rlTaxpayerPoint = rlTaxpayerPoint;
  }

  /**
   * The subclass's setData must store the value in mData for getData to return it.
   */
  public abstract void setData(@Nullable MyOrderDetails.InvoiceBean data);

  @Nullable
  public MyOrderDetails.InvoiceBean getData() {
    return mData;
  }

  public abstract void setPerson(@Nullable Boolean person);

  @Nullable
  public Boolean getPerson() {
    return mPerson;
  }

  @NonNull
  public static ActivityInvoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityInvoice2Binding>inflateInternal(inflater, R.layout.activity_invoice2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoice2Binding>inflateInternal(inflater, R.layout.activity_invoice2, null, false, component);
  }

  public static ActivityInvoice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoice2Binding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type returned by the static ViewDataBinding.bind.
    return (ActivityInvoice2Binding)bind(component, view, R.layout.activity_invoice2);
  }
}
