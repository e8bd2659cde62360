/*
 * Abstract binding base for a detail item with a number label and a RecyclerView, both stored as
 * final public fields by the protected constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView rv;

  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView number,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
    this.rv = rv;
  }
}
