/*
 * Declares the binding for the album photo preview layout, exposing the preview image and the
 * selected indicator. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_album_photo_preview, and bind reaches ViewDataBinding's bind with that id. The
 * forms without a component argument use DataBindingUtil.getDefaultComponent(). The constructor
 * only passes the local field count up and stores the two views.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAlbumPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView preview;

  @NonNull
  public final ImageView selected;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. ItemAlbumPhotoPreviewBindingImpl passes 0,
   * so no observable fields are tracked for this layout.
   */
  public ItemAlbumPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView preview, ImageView selected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.selected = selected;
  }

  /**
   * With attachToRoot true the inflated view is also added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoPreviewBinding>inflateInternal(inflater, R.layout.item_album_photo_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoPreviewBinding>inflateInternal(inflater, R.layout.item_album_photo_preview, null, false, component);
  }

  public static ItemAlbumPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAlbumPhotoPreviewBinding)bind(component, view, R.layout.item_album_photo_preview);
  }
}
