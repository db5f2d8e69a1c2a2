/*
 * Declares the data-binding type for the publish progress dialog, with fields for its content
 * frame, root frame, progress arc and percentage text. It is abstract: inflate and bind route
 * through ViewDataBinding, which picks the concrete class for
 * R.layout.dialog_feed_publish_progress and returns it cast to this type. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Unlike plain view bindings, missing
 * views are not checked here.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.BackgroundProgressArc;

public abstract class DialogFeedPublishProgressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final BackgroundProgressArc progressArc;

  @NonNull
  public final TextView tvProgress;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes its tracking of observable fields; the
   * subclass passes 0, so no field is observed.
   */
  public DialogFeedPublishProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, FrameLayout flParent, BackgroundProgressArc progressArc,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flParent = flParent;
    this.progressArc = progressArc;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DialogFeedPublishProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFeedPublishProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedPublishProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to the concrete binding class, attaching it
    // to root when attachToRoot is true.
    return ViewDataBinding.<DialogFeedPublishProgressBinding>inflateInternal(inflater, R.layout.dialog_feed_publish_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFeedPublishProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedPublishProgressBinding>inflateInternal(inflater, R.layout.dialog_feed_publish_progress, null, false, component);
  }

  public static DialogFeedPublishProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedPublishProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding find the binding class that matches this view; the result
    // is cast to this abstract type.
    return (DialogFeedPublishProgressBinding)bind(component, view, R.layout.dialog_feed_publish_progress);
  }
}
