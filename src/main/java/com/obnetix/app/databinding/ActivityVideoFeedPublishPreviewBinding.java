/*
 * Binds the activity_video_feed_publish_preview layout: a LinearLayout root with a preview frame,
 * a title frame and a close image. inflate always routes through bind. bind reuses the root as
 * flParent, then looks up the three children by id, so only those lookups can end in the
 * NullPointerException that names a missing id. rootView and flParent refer to the same
 * LinearLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ActivityVideoFeedPublishPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flParent;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  public ActivityVideoFeedPublishPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flParent, @NonNull FrameLayout flPreview, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.flPreview = flPreview;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFeedPublishPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFeedPublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, leaving addView below as the only attach.
    View root = inflater.inflate(R.layout.activity_video_feed_publish_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFeedPublishPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root, not looked up, so this step cannot break out; a root of another type
      // fails at once with ClassCastException.
      LinearLayout flParent = (LinearLayout) rootView;

      // From here id is set before each search, so after a break it names the first missing child;
      // for example, a missing fl_title leaves id at that value.
      id = R.id.fl_preview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; the binding ends with two fields pointing at
      // one view.
      return new ActivityVideoFeedPublishPreviewBinding((LinearLayout) rootView, flParent, flPreview,
          flTitle, ivClose);
    }
    // Runs only after a break and reports the failed id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
