/*
 * Declares the fields and factory methods for the data-bound dialog_album_photo_preview layout: a
 * FrameLayout root, a content LinearLayout, a photo RecyclerView and a caption TextView. Inflate
 * and bind calls made without a component fill in DataBindingUtil's default component and go to
 * the deprecated overloads, which call the library with this layout's id.
 * DialogAlbumPhotoPreviewBindingImpl supplies the views through the constructor.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;

public abstract class DialogAlbumPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvEditCaption;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 0.
   */
  public DialogAlbumPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flParent, LinearLayout llContent, RecyclerView rvPhotos,
      TextView tvEditCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.llContent = llContent;
    this.rvPhotos = rvPhotos;
    this.tvEditCaption = tvEditCaption;
  }

  @NonNull
  public static DialogAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave it to the caller to place the returned root.
    return ViewDataBinding.<DialogAlbumPhotoPreviewBinding>inflateInternal(inflater, R.layout.dialog_album_photo_preview, null, false, component);
  }

  @NonNull
  public static DialogAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlbumPhotoPreviewBinding>inflateInternal(inflater, R.layout.dialog_album_photo_preview, root, attachToRoot, component);
  }

  public static DialogAlbumPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlbumPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library returns a binding for this layout id.
    return (DialogAlbumPhotoPreviewBinding)bind(component, view, R.layout.dialog_album_photo_preview);
  }
}
