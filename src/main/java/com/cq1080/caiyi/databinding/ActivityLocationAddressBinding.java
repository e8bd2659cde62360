/*
 * Gives typed access to the six views of a screen with a text input, two images, a RecyclerView
 * and two text labels. The protected constructor stores each view once and never reassigns it.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocationAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvLocationAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocationCity;

  /**
   * A subclass must pass the views in parameter order, which follows the alphabetical field names
   * rather than where the views sit in the layout.
   */
  protected ActivityLocationAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch,
      ImageView ivBack,
      ImageView ivClear,
      RecyclerView rvLocationAddress,
      TextView tvCancel,
      TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rvLocationAddress = rvLocationAddress;
    this.tvCancel = tvCancel;
    this.tvLocationCity = tvLocationCity;
  }
}
