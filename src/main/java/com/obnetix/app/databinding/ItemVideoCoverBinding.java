/*
 * Abstract data-binding type for the item_video_cover layout, exposing only the cover image. All
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads reach ViewDataBinding.bind; each returns the concrete subclass. Overloads that lack a
 * component use DataBindingUtil's default.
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

public abstract class ItemVideoCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverView;

  public ItemVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = ivCover;
  }

  @NonNull
  public static ItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, so root and attachToRoot reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is inflated on its own, without parent layout params.
    return ViewDataBinding.<ItemVideoCoverBinding>inflateInternal(inflater, R.layout.item_video_cover, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoCoverBinding>inflateInternal(inflater, R.layout.item_video_cover, root, attachToRoot, component);
  }

  public static ItemVideoCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds, and the cast expects that
    // class to be this type's subclass.
    return (ItemVideoCoverBinding)ViewDataBinding.bind(component, view, R.layout.item_video_cover);
  }
}
