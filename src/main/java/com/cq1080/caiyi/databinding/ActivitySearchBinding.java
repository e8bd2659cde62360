/*
 * Holds non-null references to the search screen's views: the search field and button, the return
 * and delete icons, a history container, three RecyclerViews and the tvHot text view. A subclass
 * passes each view to the constructor, which stores it in a final field so screen code can reach
 * any of them directly.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchNow;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final TextView tvHot;

  /**
   * Parameters follow alphabetical field order, btSearch first and tvHot last, and must match the
   * order in which the subclass passes its casts.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSearch,
      EditText etSearch,
      ImageView ivDelete,
      ImageView ivReturn,
      RelativeLayout rlHistory,
      RecyclerView rvSearch,
      RecyclerView rvSearchHistory,
      RecyclerView rvSearchNow,
      ImageView searchDelete,
      TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivReturn = ivReturn;
    this.rlHistory = rlHistory;
    this.rvSearch = rvSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchNow = rvSearchNow;
    this.searchDelete = searchDelete;
    this.tvHot = tvHot;
  }
}
