/*
 * Exposes forty views of a layout as public final fields: three image views, eleven linear
 * layouts, two recycler views and twenty-four text views. The constructor takes them in
 * alphabetical order of field name, passes the component, root and local field count to
 * ViewDataBinding first, then stores each view. The implementation has to pick its array slots to
 * fit this order, since the slots follow a different sequence.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivReutrn;

  @NonNull
  public final ImageView ivStu;

  @NonNull
  public final LinearLayout llCompleteTime;

  @NonNull
  public final LinearLayout llDeliveryMethod;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llDeliveryTrack;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llShipTime;

  @NonNull
  public final LinearLayout llTotalPostage;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final LinearLayout llWaitShip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvCancalOrder;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTrack;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvInterpellation;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvReplenishment;

  @NonNull
  public final TextView tvShipTime;

  @NonNull
  public final TextView tvStu;

  @NonNull
  public final TextView tvStuDetails;

  @NonNull
  public final TextView tvTotalPostage;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUrgent;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Parameter position, not type, decides which field a view lands in: the eleven LinearLayout and
   * twenty-four TextView parameters share types, so two swapped arguments of the same type still
   * compile and fill the wrong fields.
   */
  protected ActivityMyOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContact,
      ImageView ivReutrn,
      ImageView ivStu,
      LinearLayout llCompleteTime,
      LinearLayout llDeliveryMethod,
      LinearLayout llDeliveryTime,
      LinearLayout llDeliveryTrack,
      LinearLayout llFinish,
      LinearLayout llNumber,
      LinearLayout llPayTime,
      LinearLayout llShipTime,
      LinearLayout llTotalPostage,
      LinearLayout llWaitPay,
      LinearLayout llWaitShip,
      RecyclerView rv,
      RecyclerView rvPic,
      TextView tvCancalOrder,
      TextView tvCommodityTitle,
      TextView tvDeliveryMethod,
      TextView tvDeliveryTime,
      TextView tvDeliveryTrack,
      TextView tvFinish,
      TextView tvFinishTime,
      TextView tvInterpellation,
      TextView tvInvoice,
      TextView tvNote,
      TextView tvNumber,
      TextView tvPay,
      TextView tvPayMethod,
      TextView tvPayTime,
      TextView tvReplenishment,
      TextView tvShipTime,
      TextView tvStu,
      TextView tvStuDetails,
      TextView tvTotalPostage,
      TextView tvTotalPrice,
      TextView tvUrgent,
      TextView tvUserAddress,
      TextView tvUserName,
      TextView tvUserPhone) {
    // Java requires the super call first, so the base class holds the root before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Image views come first, ivContact, ivReutrn, ivStu, since iv sorts before ll, rv and tv.
    this.ivContact = ivContact;
    this.ivReutrn = ivReutrn;
    this.ivStu = ivStu;
    // The eleven linear layouts follow, also sorted by name; the implementation fills
    // llCompleteTime from slot 27 and llWaitShip from slot 32, so their slots are not in field
    // order.
    this.llCompleteTime = llCompleteTime;
    this.llDeliveryMethod = llDeliveryMethod;
    this.llDeliveryTime = llDeliveryTime;
    this.llDeliveryTrack = llDeliveryTrack;
    this.llFinish = llFinish;
    this.llNumber = llNumber;
    this.llPayTime = llPayTime;
    this.llShipTime = llShipTime;
    this.llTotalPostage = llTotalPostage;
    this.llWaitPay = llWaitPay;
    this.llWaitShip = llWaitShip;
    // rv precedes rvPic because the shorter name sorts first; in the bindings array rv_pic has
    // slot 8 and rv slot 11, the reverse.
    this.rv = rv;
    this.rvPic = rvPic;
    // The twenty-four text views end the list; tvFinish and tvFinishTime sit side by side here yet
    // come from slots 40 and 28.
    this.tvCancalOrder = tvCancalOrder;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTrack = tvDeliveryTrack;
    this.tvFinish = tvFinish;
    this.tvFinishTime = tvFinishTime;
    this.tvInterpellation = tvInterpellation;
    this.tvInvoice = tvInvoice;
    this.tvNote = tvNote;
    this.tvNumber = tvNumber;
    this.tvPay = tvPay;
    this.tvPayMethod = tvPayMethod;
    this.tvPayTime = tvPayTime;
    this.tvReplenishment = tvReplenishment;
    this.tvShipTime = tvShipTime;
    // tvStu and tvStuDetails come from slots 2 and 3, next to each other in both orders.
    this.tvStu = tvStu;
    this.tvStuDetails = tvStuDetails;
    this.tvTotalPostage = tvTotalPostage;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUrgent = tvUrgent;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }
}
