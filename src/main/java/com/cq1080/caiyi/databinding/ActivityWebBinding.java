/*
 * Holds the views of a web-page screen: a back icon, a ProgressBar, a title TextView and the
 * WebView. The subclass locates each view and passes it to the constructor, which keeps it in a
 * final field.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ProgressBar pro,
      TextView title,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pro = pro;
    this.title = title;
    this.webView = webView;
  }
}
