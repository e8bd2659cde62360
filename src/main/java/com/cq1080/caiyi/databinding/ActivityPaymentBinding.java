/*
 * Gives typed access to the ten views of the activity_payment layout and offers static ways to
 * create a binding for it. The inflate overloads turn the layout resource into views, while bind
 * wraps a view tree that is already inflated. Both paths end in library calls that pick the
 * concrete subclass for this layout id and hand it the views. The class declares no bindable
 * variable, so callers work with the public final fields directly.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {

  /**
   * Each field is set once in the constructor from the views the subclass found. The class only
   * holds these references and adds no behaviour to them.
   */
  public final LinearLayout btPay;
  public final TextView buPriceAll;
  public final ImageView icCustomReturn;
  public final RadioButton rbCredit;
  public final RadioButton rbWallet;
  public final RadioButton rbWx;
  public final RadioButton rbZfb;
  public final TextView tvOutTime;
  public final TextView tvPatType;
  public final TextView tvPriceAll;
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btPay, TextView buPriceAll, ImageView icCustomReturn, RadioButton rbCredit,
      RadioButton rbWallet, RadioButton rbWx, RadioButton rbZfb, TextView tvOutTime,
      TextView tvPatType, TextView tvPriceAll) {
    // The base constructor receives the root view and the number of observable fields to watch;
    // the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.buPriceAll = buPriceAll;
    this.icCustomReturn = icCustomReturn;
    this.rbCredit = rbCredit;
    this.rbWallet = rbWallet;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.tvOutTime = tvOutTime;
    this.tvPatType = tvPatType;
    this.tvPriceAll = tvPriceAll;
  }

  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which applies to the whole app, so this overload differs from
    // the deprecated one only in not taking a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot true adds the tree to root, while false only
    // uses root for layout params.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind; the layout id tells the library which binding class
    // the view tree must match.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
