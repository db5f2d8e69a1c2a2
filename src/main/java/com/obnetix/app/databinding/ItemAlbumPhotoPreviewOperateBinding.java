/*
 * Declares the binding for the album photo preview operate layout, exposing a square frame, a
 * delete image and a rounded preview image. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_album_photo_preview_operate. bind reaches
 * ViewDataBinding's bind with the same id and casts the result to this type. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and the deprecated ones accept the
 * component as a plain Object.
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
import com.obnetix.app.ui.custom.SquareFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAlbumPhotoPreviewOperateBinding extends ViewDataBinding {
  /**
   * Set once in the constructor together with delete and preview. All three fields are final, so a
   * binding always points at the views it was built with.
   */
  @NonNull
  public final SquareFrameLayout parent;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundedImageView preview;

  public ItemAlbumPhotoPreviewOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareFrameLayout parent, ImageView delete,
      RoundedImageView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.delete = delete;
    this.preview = preview;
  }

  @NonNull
  public static ItemAlbumPhotoPreviewOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumPhotoPreviewOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the component overload it calls passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumPhotoPreviewOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoPreviewOperateBinding>inflateInternal(inflater, R.layout.item_album_photo_preview_operate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlbumPhotoPreviewOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoPreviewOperateBinding>inflateInternal(inflater, R.layout.item_album_photo_preview_operate, null, false, component);
  }

  public static ItemAlbumPhotoPreviewOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumPhotoPreviewOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by layout id, so this cast relies on view having been inflated
    // from this layout.
    return (ItemAlbumPhotoPreviewOperateBinding)bind(component, view, R.layout.item_album_photo_preview_operate);
  }
}
