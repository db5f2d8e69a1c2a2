/*
 * Declares the data-binding base type for the custom_short_video_player layout, exposing its
 * eleven views as typed final fields. Every static inflate and bind overload routes to
 * ViewDataBinding's shared helpers with this layout's resource ID. The overloads without a
 * component argument substitute DataBindingUtil's default component.
 * CustomShortVideoPlayerBindingImpl supplies the views through the constructor.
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

import com.obnetix.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class CustomShortVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flCoverDefault;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flVideoParent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverLoadingIndicator;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View progressBottomMask;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView tvLoadingHint;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The fields are assigned positionally,
   * so a subclass must pass each view in its matching parameter position.
   */
  public CustomShortVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCover, FrameLayout flCoverDefault, FrameLayout flParent,
      FrameLayout flVideoParent, ImageView ivCover, ImageView ivCoverLoadingIndicator,
      ImageView ivPlay, View progressBottomMask, View progressView, TextView tvLoadingHint,
      TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCover = flCover;
    this.flCoverDefault = flCoverDefault;
    this.flParent = flParent;
    this.flVideoParent = flVideoParent;
    this.ivCover = ivCover;
    this.ivCoverLoadingIndicator = ivCoverLoadingIndicator;
    this.ivPlay = ivPlay;
    this.progressBottomMask = progressBottomMask;
    this.progressView = progressView;
    this.tvLoadingHint = tvLoadingHint;
    this.videoView = videoView;
  }

  @NonNull
  public static CustomShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree: this delegates to the component overload, which inflates with
    // no root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the layout is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<CustomShortVideoPlayerBinding>inflateInternal(inflater, R.layout.custom_short_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomShortVideoPlayerBinding>inflateInternal(inflater, R.layout.custom_short_video_player, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default component.
   */
  public static CustomShortVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomShortVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout ID and view; the cast assumes
    // view came from custom_short_video_player.
    return (CustomShortVideoPlayerBinding)bind(component, view, R.layout.custom_short_video_player);
  }
}
