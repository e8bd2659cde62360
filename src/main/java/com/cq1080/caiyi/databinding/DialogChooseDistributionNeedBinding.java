/*
 * Holds final references to six id-bearing views of this dialog layout: a CheckBox, an EditText,
 * an ImageView, a RecyclerView and two TextViews. A subclass fills them once from its constructor,
 * and no binding variables are declared.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogChooseDistributionNeedBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etDisSpecial;

  @NonNull
  public final ImageView icDialogNeedCannel;

  @NonNull
  public final RecyclerView rvChooseDisNeed;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvEnsure;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks. Each view argument is stored unchanged in the field of the same name.
   */
  protected DialogChooseDistributionNeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb,
      EditText etDisSpecial,
      ImageView icDialogNeedCannel,
      RecyclerView rvChooseDisNeed,
      TextView tvClean,
      TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.etDisSpecial = etDisSpecial;
    this.icDialogNeedCannel = icDialogNeedCannel;
    this.rvChooseDisNeed = rvChooseDisNeed;
    this.tvClean = tvClean;
    this.tvEnsure = tvEnsure;
  }
}
