/*
 * Holds typed references to ten views of the custom_solo_player layout plus one bindable Solo
 * value, and leaves applying that value to a subclass through the abstract setSolo. Callers get an
 * instance either by inflating the layout through the static inflate methods or by wrapping an
 * already inflated view with bind. The plain variants call the component-taking variants, passing
 * the library's default binding component.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.model.data.solo.Solo;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class CustomSoloPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View doubleClickHolder;

  @NonNull
  public final FrameLayout flAlbum;

  @NonNull
  public final SquareLyricView flLyricContainer;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flVideoParent;

  @NonNull
  public final ImageView ivBlurCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View progressBottomMask;

  @NonNull
  public final View progressView;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Written by the subclass's setSolo and read back by getSolo and by the subclass when it
   * rebinds; null until a value is set.
   */
  @Bindable
  public Solo mSolo;

  /**
   * Only stores the view references that the concrete subclass has already located in the inflated
   * tree; _localFieldCount is passed to the base class unchanged.
   */
  public CustomSoloPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View doubleClickHolder, FrameLayout flAlbum, SquareLyricView flLyricContainer,
      FrameLayout flParent, FrameLayout flVideoParent, ImageView ivBlurCover, ImageView ivPlay,
      View progressBottomMask, View progressView, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleClickHolder = doubleClickHolder;
    this.flAlbum = flAlbum;
    this.flLyricContainer = flLyricContainer;
    this.flParent = flParent;
    this.flVideoParent = flVideoParent;
    this.ivBlurCover = ivBlurCover;
    this.ivPlay = ivPlay;
    this.progressBottomMask = progressBottomMask;
    this.progressView = progressView;
    this.videoView = videoView;
  }

  /**
   * The subclass implementation stores the value and requests a rebind, so the views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setSolo(@Nullable Solo solo);

  @Nullable
  public Solo getSolo() {
    return mSolo;
  }

  @Deprecated
  @NonNull
  public static CustomSoloPlayerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_solo_player, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CustomSoloPlayerBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing attachToRoot as true with a null root leaves nothing to attach to; the caller
    // supplies a root whenever attachment is wanted.
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_solo_player, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSoloPlayerBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not handle binding components.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSoloPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSoloPlayerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes that view came from
    // custom_solo_player.
    return (CustomSoloPlayerBinding) ViewDataBinding.bind(component, view, R.layout.custom_solo_player);
  }

  public static CustomSoloPlayerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
