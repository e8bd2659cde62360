/*
 * Gives typed access to the views of the item_rv_order layout: four image views, four LinearLayout
 * containers, a RecyclerView and thirteen text views. It declares no bindable variable, and
 * nothing in this class writes to these views after construction; any content comes from whoever
 * holds the binding. inflate creates the view tree from the layout, and bind attaches to a view
 * that was already inflated from it. Each uses DataBindingUtil's default component unless one is
 * passed.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;

public abstract class ItemRvOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBu;

  @NonNull
  public final ImageView ivJi;

  @NonNull
  public final ImageView ivTi;

  @NonNull
  public final ImageView ivYan;

  /**
   * One of four LinearLayout groups whose visibility this class never changes.
   */
  @NonNull
  public final LinearLayout modeComple;

  @NonNull
  public final LinearLayout modePay;

  @NonNull
  public final LinearLayout modeReceive;

  @NonNull
  public final LinearLayout modeShip;

  /**
   * A nested list inside the row; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvExpedited;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveGuiji;

  @NonNull
  public final TextView tvRep;

  @NonNull
  public final TextView tvStu;

  @NonNull
  public final TextView tvUrge;

  /**
   * Views arrive in the order listed and are stored unchanged. The caller must pass each view in
   * exactly this order, because many parameters share a type and a swapped pair would still
   * compile.
   */
  protected ItemRvOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBu, ImageView ivJi, ImageView ivTi, ImageView ivYan, LinearLayout modeComple,
      LinearLayout modePay, LinearLayout modeReceive, LinearLayout modeShip, RecyclerView rv,
      TextView tvCancel, TextView tvEvaluate, TextView tvExpedited, TextView tvInvoice,
      TextView tvName, TextView tvPay, TextView tvPayPrice, TextView tvPayTime,
      TextView tvReceive, TextView tvReceiveGuiji, TextView tvRep, TextView tvStu,
      TextView tvUrge) {
    // _localFieldCount is passed through so the base class can size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBu = ivBu;
    this.ivJi = ivJi;
    this.ivTi = ivTi;
    this.ivYan = ivYan;
    this.modeComple = modeComple;
    this.modePay = modePay;
    this.modeReceive = modeReceive;
    this.modeShip = modeShip;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvEvaluate = tvEvaluate;
    this.tvExpedited = tvExpedited;
    this.tvInvoice = tvInvoice;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvReceive = tvReceive;
    this.tvReceiveGuiji = tvReceiveGuiji;
    this.tvRep = tvRep;
    this.tvStu = tvStu;
    this.tvUrge = tvUrge;
  }

  @NonNull
  public static ItemRvOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvOrderBinding>inflateInternal(inflater, R.layout.item_rv_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached, and layout params from
    // the XML root are not applied until it is added to a parent.
    return ViewDataBinding.<ItemRvOrderBinding>inflateInternal(inflater, R.layout.item_rv_order, null, false, component);
  }

  public static ItemRvOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from item_rv_order and casts it to this type.
    return (ItemRvOrderBinding)bind(component, view, R.layout.item_rv_order);
  }
}
