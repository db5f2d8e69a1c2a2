/*
 * Declares the binding for the album photo preview add layout, whose only exposed view is the add
 * image. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_album_photo_preview_add. Both bind overloads go through ViewDataBinding's bind
 * with the same layout id. The overloads without a component argument supply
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
import com.obnetix.app.ui.custom.SquareImageView;

public abstract class ItemAlbumPhotoPreviewAddBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView add;

  public ItemAlbumPhotoPreviewAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareImageView add) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
  }

  @NonNull
  public static ItemAlbumPhotoPreviewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbumPhotoPreviewAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the component overload it calls passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumPhotoPreviewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoPreviewAddBinding>inflateInternal(inflater, R.layout.item_album_photo_preview_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlbumPhotoPreviewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumPhotoPreviewAddBinding>inflateInternal(inflater, R.layout.item_album_photo_preview_add, null, false, component);
  }

  public static ItemAlbumPhotoPreviewAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumPhotoPreviewAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by layout id, so this cast relies on view having been inflated
    // from this layout.
    return (ItemAlbumPhotoPreviewAddBinding)bind(component, view, R.layout.item_album_photo_preview_add);
  }
}
