/*
 * Declares the data-binding type for the my-coterie feed item, which holds a RecyclerView and a
 * TextView. The concrete instance comes from DataBindingUtil through the layout id
 * item_feed_my_coterie, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;

public abstract class ItemFeedMyCoterieBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView checkMoreText;

  /**
   * Called by the generated implementation with views already found; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  public ItemFeedMyCoterieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView checkMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.checkMoreText = checkMoreText;
  }

  @NonNull
  public static ItemFeedMyCoterieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedMyCoterieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedMyCoterieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_feed_my_coterie and returns the binding registered for that
    // layout, so the object returned is the generated implementation, not this abstract type.
    return ViewDataBinding.<ItemFeedMyCoterieBinding>inflateInternal(inflater, R.layout.item_feed_my_coterie, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedMyCoterieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes produce no LayoutParams until the view is
    // added to a parent.
    return ViewDataBinding.<ItemFeedMyCoterieBinding>inflateInternal(inflater, R.layout.item_feed_my_coterie, null, false, component);
  }

  public static ItemFeedMyCoterieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedMyCoterieBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this view by layout id; the view must come from
    // item_feed_my_coterie for the cast to this type to hold.
    return (ItemFeedMyCoterieBinding)bind(component, view, R.layout.item_feed_my_coterie);
  }
}
