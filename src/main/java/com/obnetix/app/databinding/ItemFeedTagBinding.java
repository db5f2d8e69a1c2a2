/*
 * Abstract data-binding base for the feed tag layout, exposing its single ImageView as ivTag. The
 * inflate overloads pass the layout resource to ViewDataBinding.inflateInternal, and bind wraps an
 * existing view through ViewDataBinding.bind. The forms without a component delegate to the
 * deprecated ones, using DataBindingUtil's default component. ItemFeedTagBindingImpl supplies the
 * dirty-flag handling.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class ItemFeedTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTag;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to;
   * ItemFeedTagBindingImpl passes 0.
   */
  public ItemFeedTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
  }

  @NonNull
  public static ItemFeedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedTagBinding>inflateInternal(inflater, R.layout.item_feed_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // is not attached anywhere.
    return ViewDataBinding.<ItemFeedTagBinding>inflateInternal(inflater, R.layout.item_feed_tag, null, false, component);
  }

  public static ItemFeedTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_feed_tag, since
    // ViewDataBinding.bind picks the binding for that layout ID.
    return (ItemFeedTagBinding)ViewDataBinding.bind(component, view, R.layout.item_feed_tag);
  }
}
