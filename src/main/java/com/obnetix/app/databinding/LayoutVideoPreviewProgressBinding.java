/*
 * Holds typed references to the views of the video preview progress layout so callers can reach
 * them without repeated lookups. inflate adds the layout's views straight into a caller-supplied
 * parent and then hands that same parent to bind, which looks up each required child by id and
 * builds the holder. The parent therefore doubles as the binding's root. A missing child stops
 * binding with an exception naming its id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutVideoPreviewProgressBinding implements ViewBinding {
  /**
   * The view the children were found under: the parent given to inflate, or whatever view was
   * given to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flProgressBallPressed;

  @NonNull
  public final FrameLayout flProgressParent;

  @NonNull
  public final View progressBall;

  @NonNull
  public final View progressCurrent;

  @NonNull
  public final View touchMask;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationPressed;

  public LayoutVideoPreviewProgressBinding(@NonNull View rootView,
      @NonNull FrameLayout flProgressBallPressed, @NonNull FrameLayout flProgressParent,
      @NonNull View progressBall, @NonNull View progressCurrent, @NonNull View touchMask,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationPressed) {
    this.rootView = rootView;
    this.flProgressBallPressed = flProgressBallPressed;
    this.flProgressParent = flProgressParent;
    this.progressBall = progressBall;
    this.progressCurrent = progressCurrent;
    this.touchMask = touchMask;
    this.tvDuration = tvDuration;
    this.tvDurationPressed = tvDurationPressed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPreviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation starts, since there
    // would be no root to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to parent, so the bind
    // call that follows searches parent's children for the ids.
    inflater.inflate(R.layout.layout_video_preview_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVideoPreviewProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block id still names
    // the view that was not found; checks run in field order and the first missing one wins.
    missingId: {
      id = R.id.fl_progress_ball_pressed;
      FrameLayout flProgressBallPressed = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBallPressed == null) {
        break missingId;
      }

      id = R.id.fl_progress_parent;
      FrameLayout flProgressParent = ViewBindings.findChildViewById(rootView, id);
      if (flProgressParent == null) {
        break missingId;
      }

      id = R.id.progress_ball;
      View progressBall = ViewBindings.findChildViewById(rootView, id);
      if (progressBall == null) {
        break missingId;
      }

      id = R.id.progress_current;
      View progressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (progressCurrent == null) {
        break missingId;
      }

      id = R.id.touch_mask;
      View touchMask = ViewBindings.findChildViewById(rootView, id);
      if (touchMask == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_pressed;
      TextView tvDurationPressed = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationPressed == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new LayoutVideoPreviewProgressBinding(rootView, flProgressBallPressed,
          flProgressParent, progressBall, progressCurrent, touchMask, tvDuration,
          tvDurationPressed);
    }
    // Example: if progress_ball is absent, the two FrameLayout checks pass, id holds
    // R.id.progress_ball, and the message ends with that resource name in package:id/progress_ball
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
