/*
 * Exposes the layout's icReturn ImageView, a RecyclerView and the tvTilte TextView as final
 * fields, each assigned once after ViewDataBinding receives the binding component, root and
 * observed-field count.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCommodittListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icReturn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTilte;

  /**
   * Views arrive in alphabetical field order, icReturn first.
   */
  protected ActivityCommodittListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icReturn,
      RecyclerView rv,
      TextView tvTilte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icReturn = icReturn;
    this.rv = rv;
    this.tvTilte = tvTilte;
  }
}
