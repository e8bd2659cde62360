/*
 * Typed holder for the views of the activity_feed_back layout. It exposes eight views as final
 * fields and offers static factories that either inflate that layout or bind a view that was
 * already inflated from it. The public overloads add the default component from DataBindingUtil
 * and delegate to the deprecated overloads, which hand the layout id to ViewDataBinding. The
 * fields are assigned once in the constructor, so callers can keep the references for as long as
 * the binding lives.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final GridView gvPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass can call this, passing views it has already looked up. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseTitle, EditText etContent, GridView gvPic, ImageView ivBack,
      TextView tvCommit, TextView tvNum, TextView tvPic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.etContent = etContent;
    this.gvPic = gvPic;
    this.ivBack = ivBack;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
    this.tvPic = tvPic;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true and a non-null root, the inflated tree
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for activity_feed_back from the view. The cast assumes the
    // view was inflated from that layout.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
