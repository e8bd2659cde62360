/*
 * Holds final references to eight id-bearing views of the distribution dialog layout, among them a
 * RadioGroup, two RadioButtons, a RecyclerView and a VerticalTabLayout. The subclass constructor
 * supplies every view once, the fields are never reassigned, and the layout declares no binding
 * variables.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import q.rorbin.verticaltablayout.VerticalTabLayout;

public abstract class DialogDistributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final RadioButton rbSELFMENTION;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RadioButton rvLOGISTICS;

  @NonNull
  public final VerticalTabLayout tlDay;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvOut;

  /**
   * Each argument is stored as given under the field of the same name. The subclass must pass the
   * views in exactly this parameter order, so that each view lands in the field of its own type.
   */
  protected DialogDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCancel,
      RadioButton rbSELFMENTION,
      RadioGroup rg,
      RecyclerView rv,
      RadioButton rvLOGISTICS,
      VerticalTabLayout tlDay,
      TextView tvEnsure,
      TextView tvOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCancel = icCancel;
    this.rbSELFMENTION = rbSELFMENTION;
    this.rg = rg;
    this.rv = rv;
    this.rvLOGISTICS = rvLOGISTICS;
    this.tlDay = tlDay;
    this.tvEnsure = tvEnsure;
    this.tvOut = tvOut;
  }
}
