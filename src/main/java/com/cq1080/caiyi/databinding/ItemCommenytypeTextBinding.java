/*
 * Abstract binding base for a comment-type label item, holding its single TextView as a final
 * public field that the protected constructor fills from its subclass.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommenytypeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCommentType;

  protected ItemCommenytypeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCommentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCommentType = textCommentType;
  }
}
