/*
 * Declares the binding type for the item_myorder_determine layout. It holds the total price text,
 * the list and the title text as final fields, and offers static factories that either inflate the
 * layout or wrap a view already inflated from it. Each factory that takes no component forwards to
 * its deprecated twin with DataBindingUtil's default component. Those twins hand the layout id to
 * the data binding runtime, which creates the concrete subclass.
 */
package com.cq1080.caiyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq1080.caiyi.R;

public abstract class ItemMyorderDetermineBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPrice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommodityTitle;

  /**
   * Called by the generated subclass once its views are found. _localFieldCount is the number of
   * observed fields the runtime tracks, and the subclass passes 0.
   */
  protected ItemMyorderDetermineBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView allPrice, RecyclerView rv, TextView tvCommodityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPrice = allPrice;
    this.rv = rv;
    this.tvCommodityTitle = tvCommodityTitle;
  }

  @NonNull
  public static ItemMyorderDetermineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderDetermineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through to the inflater unchanged, so attaching is
    // the caller's choice.
    return ViewDataBinding.<ItemMyorderDetermineBinding>inflateInternal(inflater, R.layout.item_myorder_determine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyorderDetermineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderDetermineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemMyorderDetermineBinding>inflateInternal(inflater, R.layout.item_myorder_determine, null, false, component);
  }

  @NonNull
  public static ItemMyorderDetermineBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyorderDetermineBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding for this layout id, and the cast narrows its general
    // ViewDataBinding result to this type.
    return (ItemMyorderDetermineBinding)bind(component, view, R.layout.item_myorder_determine);
  }
}
