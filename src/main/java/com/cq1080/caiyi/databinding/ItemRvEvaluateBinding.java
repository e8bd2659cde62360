/*
 * Gives code that handles an evaluation row direct access to its eight views: a cover ImageView,
 * the tvName, tvSku and tvStu texts, a StarBar, an EditText for content, the tvNmu text and a
 * GridView of pictures. No bindable variables exist, so every value is read from or written to
 * these fields by the caller. The fields are final and are set once, by the constructor, from the
 * views the subclass maps.
 */
package com.cq1080.caiyi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.cq1080.caiyi.ui.StarBar;

public abstract class ItemRvEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final GridView gvPic;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final StarBar star;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNmu;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvStu;

  protected ItemRvEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      GridView gvPic,
      ImageView ivCover,
      StarBar star,
      TextView tvName,
      TextView tvNmu,
      TextView tvSku,
      TextView tvStu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.gvPic = gvPic;
    this.ivCover = ivCover;
    this.star = star;
    this.tvName = tvName;
    this.tvNmu = tvNmu;
    this.tvSku = tvSku;
    this.tvStu = tvStu;
  }
}
