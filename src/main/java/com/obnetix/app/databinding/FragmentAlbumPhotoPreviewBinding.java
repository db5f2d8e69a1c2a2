/*
 * Abstract data-binding base for the album photo preview layout, holding its single ImageView.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with this layout
 * resource. Overloads without a component supply the default binding component. The instance the
 * library returns for that layout is cast to this type.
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

public abstract class FragmentAlbumPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  /**
   * The view arrives already looked up from the inflated tree; this constructor only stores it, so
   * the caller must take it from the same root it passes to the base class.
   */
  public FragmentAlbumPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = ivPreview;
  }

  @NonNull
  public static FragmentAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and the component is forwarded unchanged
    // to the library.
    return ViewDataBinding.<FragmentAlbumPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_album_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_album_photo_preview, null, false, component);
  }

  public static FragmentAlbumPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the preview layout.
    return (FragmentAlbumPhotoPreviewBinding)bind(component, view, R.layout.fragment_album_photo_preview);
  }
}
