/*
 * Holds the two views of a chat screen, a ChatLayout from the Tencent IM UI kit and an ImageView,
 * as typed final fields. The protected constructor assigns each once from views a subclass has
 * already located.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final ImageView ivPhone;

  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatLayout chatLayout,
      ImageView ivPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.ivPhone = ivPhone;
  }
}
