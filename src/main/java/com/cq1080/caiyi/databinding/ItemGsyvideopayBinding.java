/*
 * Holds typed references to a play icon and a video view inside one inflated item layout, so
 * callers reach them directly instead of searching the view tree. The subclass supplies both views
 * through the constructor, once.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGsyvideopayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final VideoView videoView;

  protected ItemGsyvideopayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.videoView = videoView;
  }
}
