/*
 * Declares the data-binding class for the include_laoyou_comment_indicator layout, exposing three
 * ReceivedCommentsControlButton children as final fields. Every inflate and bind overload funnels
 * into ViewDataBinding's inflateInternal or bind with this layout id, which builds the concrete
 * binding for the layout and fills the fields through the constructor. Overloads without a
 * component argument use DataBindingUtil's default component.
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
import com.obnetix.app.ui.feed.view.ReceivedCommentsControlButton;

public abstract class IncludeLaoyouCommentIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ReceivedCommentsControlButton receivedComments;

  @NonNull
  public final ReceivedCommentsControlButton receivedForwards;

  @NonNull
  public final ReceivedCommentsControlButton receivedSent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches; the
   * subclass for this layout passes zero.
   */
  public IncludeLaoyouCommentIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReceivedCommentsControlButton receivedComments,
      ReceivedCommentsControlButton receivedForwards, ReceivedCommentsControlButton receivedSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receivedComments = receivedComments;
    this.receivedForwards = receivedForwards;
    this.receivedSent = receivedSent;
  }

  @NonNull
  public static IncludeLaoyouCommentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so every
    // parented inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLaoyouCommentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLaoyouCommentIndicatorBinding>inflateInternal(inflater, R.layout.include_laoyou_comment_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLaoyouCommentIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLaoyouCommentIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<IncludeLaoyouCommentIndicatorBinding>inflateInternal(inflater, R.layout.include_laoyou_comment_indicator, null, false, component);
  }

  public static IncludeLaoyouCommentIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLaoyouCommentIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding machinery which concrete binding to build for the given
    // view.
    return (IncludeLaoyouCommentIndicatorBinding)bind(component, view, R.layout.include_laoyou_comment_indicator);
  }
}
