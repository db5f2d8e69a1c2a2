/*
 * Declares the data-binding holder for activity_album_photo_preview, exposing its frame root,
 * close and delete images, photo list, pager and two text views as final fields. The static
 * inflate and bind methods pass through ViewDataBinding, using DataBindingUtil's default component
 * when none is given. ActivityAlbumPhotoPreviewBindingImpl supplies the concrete views and the
 * rebind bookkeeping.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.R;

public abstract class ActivityAlbumPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ViewPager2 vpPhotos;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  public ActivityAlbumPhotoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flParent, ImageView ivClose, ImageView ivDelete,
      RecyclerView rvPhotos, TextView tvChange, TextView tvIndex, ViewPager2 vpPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.rvPhotos = rvPhotos;
    this.tvChange = tvChange;
    this.tvIndex = tvIndex;
    this.vpPhotos = vpPhotos;
  }

  @NonNull
  public static ActivityAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fetch DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied as layout params and
    // nothing is attached.
    return ViewDataBinding.<ActivityAlbumPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_album_photo_preview, null, false, component);
  }

  @NonNull
  public static ActivityAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlbumPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<ActivityAlbumPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_album_photo_preview, root, attachToRoot, component);
  }

  public static ActivityAlbumPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumPhotoPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast relies on that layout id
    // always yielding this binding type.
    return (ActivityAlbumPhotoPreviewBinding)bind(component, view, R.layout.activity_album_photo_preview);
  }
}
