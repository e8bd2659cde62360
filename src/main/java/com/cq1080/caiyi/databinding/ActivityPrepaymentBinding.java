/*
 * Exposes the six views of the activity_prepayment layout as typed fields and provides the static
 * inflate and bind entry points for it. No bindable variable is declared, so any value shown or
 * read goes through the fields themselves.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public abstract class ActivityPrepaymentBinding extends ViewDataBinding {

  /**
   * cbWx and cbZfb are CheckedTextViews in no group, so nothing in this class keeps their checked
   * states exclusive.
   */
  public final CheckedTextView cbWx;
  public final CheckedTextView cbZfb;
  /**
   * etMoney is the only editable view, and this class neither reads nor checks what is typed into
   * it.
   */
  public final EditText etMoney;
  public final TextView tvPay;
  public final TextView tvTotal;
  public final TextView tvTotal1;
  protected ActivityPrepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView cbWx, CheckedTextView cbZfb, EditText etMoney, TextView tvPay,
      TextView tvTotal, TextView tvTotal1) {
    // The subclass passes zero observable fields along with the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.etMoney = etMoney;
    this.tvPay = tvPay;
    this.tvTotal = tvTotal;
    this.tvTotal1 = tvTotal1;
  }

  public static ActivityPrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_prepayment resource; the library returns the subclass registered for
    // that layout.
    return ViewDataBinding.<ActivityPrepaymentBinding>inflateInternal(inflater, R.layout.activity_prepayment, root, attachToRoot, component);
  }

  public static ActivityPrepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets layout params only when it is added to a container.
    return ViewDataBinding.<ActivityPrepaymentBinding>inflateInternal(inflater, R.layout.activity_prepayment, null, false, component);
  }

  public static ActivityPrepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast relies on the view having come from activity_prepayment.
    return (ActivityPrepaymentBinding)bind(component, view, R.layout.activity_prepayment);
  }
}
