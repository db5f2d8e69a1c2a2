/*
 * Binds the playback progress container: a frame for the progress bar, a pointer view, a
 * current-progress view and a row with current and total duration texts. inflate adds the layout's
 * contents straight into the caller's parent and then binds that parent, so getRoot returns the
 * parent passed in, not a new view. bind looks up six required children in a fixed order and
 * throws for the first that is missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutVideoFeedProgressContainerBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller passed to inflate or bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout progressParent;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final View pointer;

  @NonNull
  public final View progressCurrent;

  @NonNull
  public final TextView currentDurationText;

  @NonNull
  public final TextView totalDurationText;

  public LayoutVideoFeedProgressContainerBinding(@NonNull View rootView,
      @NonNull FrameLayout flProgressParent, @NonNull LinearLayout llDuration,
      @NonNull View pointer, @NonNull View progressCurrent, @NonNull TextView tvCurrentDuration,
      @NonNull TextView tvTotalDuration) {
    this.rootView = rootView;
    this.progressParent = flProgressParent;
    this.durationLayout = llDuration;
    this.pointer = pointer;
    this.progressCurrent = progressCurrent;
    this.currentDurationText = tvCurrentDuration;
    this.totalDurationText = tvTotalDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFeedProgressContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the two-argument inflate attaches to it, and the binding has no
    // root of its own to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent and
    // returns parent.
    inflater.inflate(R.layout.layout_video_feed_progress_container, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoFeedProgressContainerBinding bind(@NonNull View rootView) {
    // After a break, id holds the first lookup that returned null, e.g. tv_current_duration if
    // both text views are absent.
    int id;
    missingId: {
      id = R.id.fl_progress_parent;
      FrameLayout flProgressParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProgressParent == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.pointer;
      // pointer and progress_current are kept as plain View, so their actual widget class is never
      // checked.
      View pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.progress_current;
      View progressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (progressCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_duration;
      TextView tvCurrentDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDuration == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      return new LayoutVideoFeedProgressContainerBinding(rootView, flProgressParent, llDuration,
          pointer, progressCurrent, tvCurrentDuration, tvTotalDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
