/*
 * Declares the fields and factory methods for a data-binding view tree of the video feed screen.
 * The tree holds the view pager, a full-screen panel, playback-rate labels, an audio comment
 * recorder, publishing widgets and a nested empty-loading binding. The class is abstract, so a
 * concrete subclass must supply setViewModel. Every inflate and bind overload goes through
 * ViewDataBinding with R.layout.fragment_video_feed. The two overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.R;
import com.obnetix.app.ui.videofeed.view.VideoFeedViewModel;
import com.obnetix.app.ui.videofeed.widgets.VideoFeedPublicWidgets;
import com.obnetix.app.ui.voicechat.videofeed.AudioCommentRecordView;

public abstract class FragmentVideoFeedBinding extends ViewDataBinding {
  @NonNull
  public final AudioCommentRecordView audioCommentRecordView;

  @NonNull
  public final FrameLayout closeVideoFullScreen;

  @NonNull
  public final LayoutVideoFeedEmptyBinding emptyLoading;

  @NonNull
  public final FrameLayout fullScreenPanel;

  @NonNull
  public final FrameLayout pagerParent;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final FrameLayout reverseVideoPlayState;

  @NonNull
  public final FrameLayout tutorialHolder;

  @NonNull
  public final ImageView reverseVideoPlayStateIcon;

  @NonNull
  public final LinearLayout controlPanelRight;

  @NonNull
  public final VideoFeedPublicWidgets publishWidgets;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView rate1Text;

  @NonNull
  public final TextView rate15Text;

  @NonNull
  public final TextView rate2Text;

  @NonNull
  public final View verticalDraggingBottomBlock;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the view model last handed to the binding. It stays null until setViewModel assigns it,
   * and it is marked Bindable so it can be observed for changes.
   */
  @Bindable
  public VideoFeedViewModel mViewModel;

  /**
   * The constructor parameter names carry prefixes such as fl, iv and tv that the fields drop. For
   * example, flCloseVideoFullScreen is stored in closeVideoFullScreen and tvRate15 in rate15Text,
   * so match by position when editing.
   */
  public FragmentVideoFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioCommentRecordView audioCommentRecordView, FrameLayout flCloseVideoFullScreen,
      LayoutVideoFeedEmptyBinding flEmptyLoading, FrameLayout flFullScreenPanel,
      FrameLayout flPagerParent, FrameLayout flParent, FrameLayout flReverseVideoPlayState,
      FrameLayout flTutorialHolder, ImageView ivReverseVideoPlayState,
      LinearLayout llControlPanelRight, VideoFeedPublicWidgets publishWidgetsView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvRate1, TextView tvRate15, TextView tvRate2,
      View verticalDraggingBottomBlock, ViewPager2 viewPager) {
    // The binding component, root view and local field count go to ViewDataBinding first, before
    // any view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCommentRecordView = audioCommentRecordView;
    this.closeVideoFullScreen = flCloseVideoFullScreen;
    this.emptyLoading = flEmptyLoading;
    this.fullScreenPanel = flFullScreenPanel;
    this.pagerParent = flPagerParent;
    this.parent = flParent;
    this.reverseVideoPlayState = flReverseVideoPlayState;
    this.tutorialHolder = flTutorialHolder;
    this.reverseVideoPlayStateIcon = ivReverseVideoPlayState;
    this.controlPanelRight = llControlPanelRight;
    this.publishWidgets = publishWidgetsView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rate1Text = tvRate1;
    this.rate15Text = tvRate15;
    this.rate2Text = tvRate2;
    this.verticalDraggingBottomBlock = verticalDraggingBottomBlock;
    this.viewPager = viewPager;
  }

  /**
   * No body here; a concrete subclass decides how mViewModel is stored and how the layout reacts
   * to a new or null model.
   */
  public abstract void setViewModel(@Nullable VideoFeedViewModel viewModel);

  @Nullable
  public VideoFeedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Identical to the four-argument form, except that it fills in DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_video_feed through ViewDataBinding.inflateInternal, passing the root and
   * attach flag through unchanged along with the caller's component.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoFeedBinding>inflateInternal(inflater, R.layout.fragment_video_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<FragmentVideoFeedBinding>inflateInternal(inflater, R.layout.fragment_video_feed, null, false, component);
  }

  public static FragmentVideoFeedBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, supplying DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, and the cast narrows it.
    // So the view must come from fragment_video_feed or this cast fails.
    return (FragmentVideoFeedBinding)bind(component, view, R.layout.fragment_video_feed);
  }
}
