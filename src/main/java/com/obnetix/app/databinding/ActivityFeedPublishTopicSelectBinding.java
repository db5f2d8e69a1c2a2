/*
 * Binds the activity_feed_publish_topic_select layout, exposing its topic list and custom title
 * bar under a linear-layout root. Both inflate paths finish in bind. bind looks up the list first
 * and the title second, so when both are absent only the list's id is reported.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.FeedPublishTitleLayout;

public final class ActivityFeedPublishTopicSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final FeedPublishTitleLayout topicSelectTitle;

  public ActivityFeedPublishTopicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopics, @NonNull FeedPublishTitleLayout topicSelectTitle) {
    this.rootView = rootView;
    this.rvTopics = rvTopics;
    this.topicSelectTitle = topicSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedPublishTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no inherited layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedPublishTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_publish_topic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedPublishTopicSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control leaves this labeled block only through break, and each break follows a null lookup.
    // The code after the block therefore runs only for a missing view, with id set to that view's
    // id.
    missingId: {
      id = R.id.rv_topics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.topic_select_title;
      FeedPublishTitleLayout topicSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicSelectTitle == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout; another root type throws ClassCastException.
      return new ActivityFeedPublishTopicSelectBinding((LinearLayout) rootView, rvTopics,
          topicSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
