/*
 * Holds typed, non-null references to the about-us screen's views: one back image and seven text
 * views. A subclass locates each view and passes it to the constructor. The constructor stores
 * each view once in a final field, so callers can read the views directly without looking them up
 * by id.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyAgreement;

  @NonNull
  public final TextView creditAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView loanAgreement;

  @NonNull
  public final TextView payAgreement;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView tvEdition;

  @NonNull
  public final TextView useAgreement;

  /**
   * Arguments arrive in field order, and the subclass must keep to it: two swapped TextView
   * arguments would still compile but would point each field at the other label.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyAgreement,
      TextView creditAgreement,
      ImageView ivBack,
      TextView loanAgreement,
      TextView payAgreement,
      TextView privacyAgreement,
      TextView tvEdition,
      TextView useAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAgreement = buyAgreement;
    this.creditAgreement = creditAgreement;
    this.ivBack = ivBack;
    this.loanAgreement = loanAgreement;
    this.payAgreement = payAgreement;
    this.privacyAgreement = privacyAgreement;
    this.tvEdition = tvEdition;
    this.useAgreement = useAgreement;
  }
}
