/*
 * Holds the views of the settings screen: a back icon, a notification SwitchCompat, and six
 * TextViews for account, password, cache, feedback, about and exit entries. The subclass supplies
 * each view once through the constructor, and the final fields keep them for the binding's
 * lifetime.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat scNotify;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountSet;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvModifyPwd;

  /**
   * Parameters follow field-name order, not slot order; the subclass's casts are what tie each one
   * to its slot.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      SwitchCompat scNotify,
      TextView tvAboutUs,
      TextView tvAccountSet,
      TextView tvCache,
      TextView tvExit,
      TextView tvFeedBack,
      TextView tvModifyPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.scNotify = scNotify;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSet = tvAccountSet;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.tvFeedBack = tvFeedBack;
    this.tvModifyPwd = tvModifyPwd;
  }
}
