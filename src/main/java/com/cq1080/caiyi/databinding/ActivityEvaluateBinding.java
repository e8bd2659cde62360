/*
 * Holds four public final references into one screen layout, a LinearLayout, a RecyclerView and
 * two StarBar widgets, filled once by the protected constructor that ActivityEvaluateBindingImpl
 * calls.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cq1080.caiyi.ui.StarBar;

public abstract class ActivityEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout driver;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StarBar star1;

  @NonNull
  public final StarBar star2;

  /**
   * star1 and star2 share a type, so only their position in this list keeps each field on its own
   * view.
   */
  protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout driver,
      RecyclerView rv,
      StarBar star1,
      StarBar star2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driver = driver;
    this.rv = rv;
    this.star1 = star1;
    this.star2 = star2;
  }
}
