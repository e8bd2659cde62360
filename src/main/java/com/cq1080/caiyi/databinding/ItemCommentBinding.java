/*
 * Abstract binding base for a comment item that exposes its star bar, picture list, user avatar
 * image and four text views as final public fields. The subclass resolves the views and supplies
 * them, in parameter order, to the protected constructor. That constructor forwards the binding
 * component, root and observable-field count to ViewDataBinding before storing each view.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cq1080.caiyi.ui.StarBar;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final StarBar fsComment;

  @NonNull
  public final RecyclerView rvItemCommentPicture;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentIn;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StarBar fsComment,
      RecyclerView rvItemCommentPicture,
      TextView tvComment,
      TextView tvCommentIn,
      TextView tvCommentTime,
      ImageView userHead,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsComment = fsComment;
    this.rvItemCommentPicture = rvItemCommentPicture;
    this.tvComment = tvComment;
    this.tvCommentIn = tvCommentIn;
    this.tvCommentTime = tvCommentTime;
    this.userHead = userHead;
    this.userName = userName;
  }
}
