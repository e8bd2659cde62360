/*
 * Gives typed access to the views of the item_rv_msg layout and carries one Notice.ContentBean
 * variable for a message row. inflate creates the views from the layout and bind wraps an existing
 * view; the overloads without a component fill in DataBindingUtil's default component. Of the five
 * exposed views, the subclass writes only imageView5 and textView13 from the data. The others are
 * exposed for direct use by whoever holds the binding.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cq1080.caiyi.R;
import com.cq1080.caiyi.bean.Notice;

public abstract class ItemRvMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView13;

  /**
   * Holds the last ContentBean given to setData; null until set, and read back by getData.
   */
  @Bindable
  protected Notice.ContentBean mData;

  protected ItemRvMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, ImageView ivCover, LinearLayout linearLayout2,
      RelativeLayout relativeLayout2, TextView textView13) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.ivCover = ivCover;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout2 = relativeLayout2;
    this.textView13 = textView13;
  }

  public abstract void setData(@Nullable Notice.ContentBean data);

  @Nullable
  public Notice.ContentBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRvMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvMsgBinding>inflateInternal(inflater, R.layout.item_rv_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // adds it to a container.
    return ViewDataBinding.<ItemRvMsgBinding>inflateInternal(inflater, R.layout.item_rv_msg, null, false, component);
  }

  public static ItemRvMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated from item_rv_msg, cast to this type.
    return (ItemRvMsgBinding)bind(component, view, R.layout.item_rv_msg);
  }
}
