/*
 * Binds the activity_video_feed layout: a FrameLayout root with a content frame, a widgets frame,
 * a back image and a VideoFeedProgressTouchView. Callers use either inflate overload, which
 * inflates without attaching, adds the root to the parent only on request, and then calls bind.
 * bind resolves the four children by id and returns a fully populated binding, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.main.customui.VideoFeedProgressTouchView;

public final class ActivityVideoFeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout flWidgets;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoFeedProgressTouchView videoFeedProgressTouchView;

  public ActivityVideoFeedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout flWidgets,
      @NonNull ImageView ivBack, @NonNull VideoFeedProgressTouchView videoFeedProgressTouchView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.flWidgets = flWidgets;
    this.ivBack = ivBack;
    this.videoFeedProgressTouchView = videoFeedProgressTouchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_video_feed, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the error report with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.fl_widgets;
      FrameLayout flWidgets = ViewBindings.findChildViewById(rootView, id);
      if (flWidgets == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.video_feed_progress_touch_view;
      // A view with this id but a different class throws ClassCastException at the assignment
      // instead of reaching the missing-id report.
      VideoFeedProgressTouchView videoFeedProgressTouchView = ViewBindings.findChildViewById(rootView, id);
      if (videoFeedProgressTouchView == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root must be a FrameLayout for the cast.
      return new ActivityVideoFeedBinding((FrameLayout) rootView, contentFrame, flWidgets, ivBack,
          videoFeedProgressTouchView);
    }
    // Converts the leftover id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
