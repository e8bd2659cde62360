/*
 * Exposes the eight views of a login form as typed final fields: two EditText inputs, two images
 * and four text views. The protected constructor assigns each field once, after a subclass has
 * located the views. The ViewDataBinding base holds the root.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginBtLogin;

  @NonNull
  public final EditText loginEtAc;

  @NonNull
  public final EditText loginEtPw;

  @NonNull
  public final ImageView loginIcPw;

  @NonNull
  public final ImageView loginIvWx;

  @NonNull
  public final TextView loginTxForgrt;

  @NonNull
  public final TextView loginTxReg;

  @NonNull
  public final TextView tvUser;

  /**
   * Parameter order matches field declaration order, so a subclass must pass each TextView in its
   * own slot; the compiler cannot catch a swap between views of the same type.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginBtLogin,
      EditText loginEtAc,
      EditText loginEtPw,
      ImageView loginIcPw,
      ImageView loginIvWx,
      TextView loginTxForgrt,
      TextView loginTxReg,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtLogin = loginBtLogin;
    this.loginEtAc = loginEtAc;
    this.loginEtPw = loginEtPw;
    this.loginIcPw = loginIcPw;
    this.loginIvWx = loginIvWx;
    this.loginTxForgrt = loginTxForgrt;
    this.loginTxReg = loginTxReg;
    this.tvUser = tvUser;
  }
}
