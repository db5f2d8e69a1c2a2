/*
 * Binds the activity_feed_info_all_replies layout, whose root element is itself the all-replies
 * comment view, so there are no children to look up. Both inflate overloads end in bind, which
 * only checks and casts the root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.info.view.FeedTextCommentAllRepliesView;

public final class ActivityFeedInfoAllRepliesBinding implements ViewBinding {
  @NonNull
  public final FeedTextCommentAllRepliesView rootView;

  @NonNull
  public final FeedTextCommentAllRepliesView comments;

  public ActivityFeedInfoAllRepliesBinding(@NonNull FeedTextCommentAllRepliesView rootView,
      @NonNull FeedTextCommentAllRepliesView comments) {
    this.rootView = rootView;
    this.comments = comments;
  }

  @Override
  @NonNull
  public FeedTextCommentAllRepliesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedInfoAllRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedInfoAllRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_info_all_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedInfoAllRepliesBinding bind(@NonNull View rootView) {
    // The explicit check, despite the annotation, makes a null root fail here with a named
    // NullPointerException rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the comments view, so both fields point to the same object. A root of
    // another type throws ClassCastException here.
    FeedTextCommentAllRepliesView comments = (FeedTextCommentAllRepliesView) rootView;

    return new ActivityFeedInfoAllRepliesBinding((FeedTextCommentAllRepliesView) rootView, comments
        );
  }
}
