/*
 * Exposes seventeen text views of a layout as public final fields: tv1 to tv7, tvs1 to tvs7, tvN1,
 * tvSign and tvSignNum. The constructor takes them in alphabetical order of field name, which the
 * implementation meets by picking array slots out of order, and passes its first three arguments
 * to ViewDataBinding.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyIntegralBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvN1;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvs1;

  @NonNull
  public final TextView tvs2;

  @NonNull
  public final TextView tvs3;

  @NonNull
  public final TextView tvs4;

  @NonNull
  public final TextView tvs5;

  @NonNull
  public final TextView tvs6;

  @NonNull
  public final TextView tvs7;

  /**
   * Each parameter goes to the field of the same name with no check of its own; the numbered
   * fields arrive as two runs, tv1 to tv7 and later tvs1 to tvs7.
   */
  protected ActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tv4,
      TextView tv5,
      TextView tv6,
      TextView tv7,
      TextView tvN1,
      TextView tvSign,
      TextView tvSignNum,
      TextView tvs1,
      TextView tvs2,
      TextView tvs3,
      TextView tvs4,
      TextView tvs5,
      TextView tvs6,
      TextView tvs7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvN1 = tvN1;
    this.tvSign = tvSign;
    this.tvSignNum = tvSignNum;
    this.tvs1 = tvs1;
    this.tvs2 = tvs2;
    this.tvs3 = tvs3;
    this.tvs4 = tvs4;
    this.tvs5 = tvs5;
    this.tvs6 = tvs6;
    this.tvs7 = tvs7;
  }
}
