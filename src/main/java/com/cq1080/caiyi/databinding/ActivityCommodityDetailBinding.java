/*
 * Declares typed references into one screen layout: twenty-five public final fields, one of which
 * is a nested ItemCommentBinding rather than a view. The protected constructor is the only place
 * they are set. ActivityCommodityDetailBindingImpl locates each view, casts it and passes it in,
 * so callers read views from these fields instead of searching the hierarchy. The constructor's
 * argument order is the contract the subclass follows. Swapping two arguments of the same type,
 * such as two TextViews, would still compile but point fields at the wrong views.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

public abstract class ActivityCommodityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView butDetailAddshop;

  @NonNull
  public final TextView butDetailBuy;

  @NonNull
  public final Banner detailBanner;

  @NonNull
  public final TextView detailBannerSize;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final ImageView icReturn;

  /**
   * A whole binding object for an included layout, not a view; its own fields reach the views
   * inside that layout, and the subclass forwards invalidation and lifecycle calls to it.
   */
  @NonNull
  public final ItemCommentBinding incluedItemComment;

  @NonNull
  public final ImageView ivCollect;

  /**
   * The view that hosts the included layout whose binding is incluedItemComment.
   */
  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final LinearLayout llContentCustomer;

  @NonNull
  public final LinearLayout llLookCommentall;

  @NonNull
  public final LinearLayout llShoppingCart;

  @NonNull
  public final RelativeLayout rlAttributes;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlChooseIn;

  @NonNull
  public final RecyclerView rvChooseSp;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvChooseSpCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLookmoreComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final WebView wvDetail;

  protected ActivityCommodityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      TextView butDetailAddshop,
      TextView butDetailBuy,
      Banner detailBanner,
      TextView detailBannerSize,
      TextView detailPrice,
      ImageView icReturn,
      ItemCommentBinding incluedItemComment,
      ImageView ivCollect,
      LinearLayout llCommentTitle,
      LinearLayout llContentCustomer,
      LinearLayout llLookCommentall,
      LinearLayout llShoppingCart,
      RelativeLayout rlAttributes,
      RelativeLayout rlBanner,
      RelativeLayout rlChooseIn,
      RecyclerView rvChooseSp,
      TextView tvAttribute,
      TextView tvCategoryName,
      TextView tvChooseSpCount,
      TextView tvCommentCount,
      TextView tvLookmoreComment,
      TextView tvName,
      TextView tvSales,
      WebView wvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.butDetailAddshop = butDetailAddshop;
    this.butDetailBuy = butDetailBuy;
    this.detailBanner = detailBanner;
    this.detailBannerSize = detailBannerSize;
    this.detailPrice = detailPrice;
    this.icReturn = icReturn;
    this.incluedItemComment = incluedItemComment;
    this.ivCollect = ivCollect;
    this.llCommentTitle = llCommentTitle;
    this.llContentCustomer = llContentCustomer;
    this.llLookCommentall = llLookCommentall;
    this.llShoppingCart = llShoppingCart;
    this.rlAttributes = rlAttributes;
    this.rlBanner = rlBanner;
    this.rlChooseIn = rlChooseIn;
    this.rvChooseSp = rvChooseSp;
    this.tvAttribute = tvAttribute;
    this.tvCategoryName = tvCategoryName;
    this.tvChooseSpCount = tvChooseSpCount;
    this.tvCommentCount = tvCommentCount;
    this.tvLookmoreComment = tvLookmoreComment;
    this.tvName = tvName;
    this.tvSales = tvSales;
    this.wvDetail = wvDetail;
  }
}
