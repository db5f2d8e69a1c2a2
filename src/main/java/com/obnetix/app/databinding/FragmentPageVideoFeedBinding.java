/*
 * Declares the data-binding base type for the fragment_page_video_feed layout and exposes four of
 * its views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. Both bind overloads end in ViewDataBinding.bind with that same id. Unless a
 * component is passed in, each uses DataBindingUtil's default component.
 * FragmentPageVideoFeedBindingImpl is the subclass that supplies the views through this
 * constructor.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.videofeed.widgets.VideoFeedPageWidgets;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class FragmentPageVideoFeedBinding extends ViewDataBinding {
  @NonNull
  public final TXCloudVideoView audioCommentVideoView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flPlayerContainer;

  @NonNull
  public final VideoFeedPageWidgets videoFeedPageWidgets;

  /**
   * _localFieldCount tells the base how many observable fields it tracks, and
   * FragmentPageVideoFeedBindingImpl passes 0.
   */
  public FragmentPageVideoFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TXCloudVideoView audioCommentVideoView, FrameLayout flParent, FrameLayout flPlayerContainer,
      VideoFeedPageWidgets videoFeedPageWidgets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCommentVideoView = audioCommentVideoView;
    this.flParent = flParent;
    this.flPlayerContainer = flPlayerContainer;
    this.videoFeedPageWidgets = videoFeedPageWidgets;
  }

  @NonNull
  public static FragmentPageVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which forwards
    // attachToRoot unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageVideoFeedBinding>inflateInternal(inflater, R.layout.fragment_page_video_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPageVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageVideoFeedBinding>inflateInternal(inflater, R.layout.fragment_page_video_feed, null, false, component);
  }

  /**
   * Unlike the view-binding classes, this bind does no per-id null checks of its own and leaves
   * view lookup to ViewDataBinding.bind.
   */
  public static FragmentPageVideoFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageVideoFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general base type, so the result is cast down to this
    // class.
    return (FragmentPageVideoFeedBinding)bind(component, view, R.layout.fragment_page_video_feed);
  }
}
