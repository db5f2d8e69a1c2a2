/*
 * Binds the dialog_video_feed_text_comments layout, a FrameLayout root holding one
 * VideoFeedTextCommentsView, to typed fields. Inflation passes the tree to bind, which requires
 * the comments view and then reuses the root as flParent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.videofeed.view.VideoFeedTextCommentsView;

public final class DialogVideoFeedTextCommentsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoFeedTextCommentsView commentsView;

  @NonNull
  public final FrameLayout flParent;

  public DialogVideoFeedTextCommentsBinding(@NonNull FrameLayout rootView,
      @NonNull VideoFeedTextCommentsView commentsView, @NonNull FrameLayout flParent) {
    this.rootView = rootView;
    this.commentsView = commentsView;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFeedTextCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFeedTextCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the binding's root is the
    // inflated view. A null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_video_feed_text_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFeedTextCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comments_view;
      VideoFeedTextCommentsView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      // The cast comes after the lookup here, so a missing comments view is reported by name even
      // when the root is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      return new DialogVideoFeedTextCommentsBinding((FrameLayout) rootView, commentsView,
          flParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
