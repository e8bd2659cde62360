/*
 * Abstract binding base for a single-image comment item, exposing the ImageView as a final field
 * set by the protected constructor.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentIvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentIvs;

  protected ItemCommentIvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentIvs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentIvs = commentIvs;
  }
}
