/*
 * Binds a plan option row: the root LinearLayout llItem, the tvWallet and tvPrice texts, and a
 * nullable Boolean mIsM. The subclass's setIsM stores the flag and restyles the row on the next
 * pass. getIsM returns the stored value, which is null until set.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPlansBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWallet;

  @Bindable
  protected Boolean mIsM;

  protected ItemRvPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem,
      TextView tvPrice,
      TextView tvWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvPrice = tvPrice;
    this.tvWallet = tvWallet;
  }

  public abstract void setIsM(@Nullable Boolean isM);

  @Nullable
  public Boolean getIsM() {
    return mIsM;
  }
}
