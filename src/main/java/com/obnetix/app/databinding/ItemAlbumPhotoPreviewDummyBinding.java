/*
 * Declares the binding for the album photo preview dummy layout, which exposes no views, so the
 * binding only inflates or attaches to that layout. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_album_photo_preview_dummy, and bind reaches
 * ViewDataBinding's bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class ItemAlbumPhotoPreviewDummyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, unlike the other preview bindings, because this class declares no
   * view fields.
   */
  public ItemAlbumPhotoPreviewDummyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAlbumPhotoPreviewDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumPhotoPreviewDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumPhotoPreviewDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding. When attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.<ItemAlbumPhotoPreviewDummyBinding>inflateInternal(inflater, R.layout.item_album_photo_preview_dummy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlbumPhotoPreviewDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoPreviewDummyBinding>inflateInternal(inflater, R.layout.item_album_photo_preview_dummy, null, false, component);
  }

  public static ItemAlbumPhotoPreviewDummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumPhotoPreviewDummyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAlbumPhotoPreviewDummyBinding)bind(component, view, R.layout.item_album_photo_preview_dummy);
  }
}
