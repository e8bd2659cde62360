/*
 * Holds final references to the after-sale screen's twelve views: one editable text field, a grid,
 * a recycler list, three layout containers and six labels. A subclass supplies each view exactly
 * once through the constructor. Fields are public and final, so code using the binding reads them
 * directly and cannot replace them.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAfterSaleBinding extends ViewDataBinding {
  /**
   * The only EditText in this binding, and so the one field that takes user input.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final GridView gvPic;

  @NonNull
  public final LinearLayout llApplyReason;

  @NonNull
  public final LinearLayout llReturnMethod;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReturnMethod;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Parameter order follows the fields, which are sorted by name; the subclass reorders its
   * looked-up views to match, so adding a field means changing both places.
   */
  protected ActivityAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason,
      GridView gvPic,
      LinearLayout llApplyReason,
      LinearLayout llReturnMethod,
      RelativeLayout rlAddress,
      RecyclerView rv,
      TextView tvReason,
      TextView tvReturnMethod,
      TextView tvTotalMoney,
      TextView tvUserAddress,
      TextView tvUserName,
      TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.gvPic = gvPic;
    this.llApplyReason = llApplyReason;
    this.llReturnMethod = llReturnMethod;
    this.rlAddress = rlAddress;
    this.rv = rv;
    this.tvReason = tvReason;
    this.tvReturnMethod = tvReturnMethod;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }
}
