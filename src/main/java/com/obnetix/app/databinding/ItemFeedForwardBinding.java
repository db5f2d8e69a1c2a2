/*
 * Holds the views of the forwarded feed item layout: a LinearLayout root containing a topic frame,
 * video, image, link and solo feed views, a postscripts layout, and a text view. inflate builds
 * the tree, and bind either returns a binding holding every required view or throws naming the
 * first id it could not find. Lookups run in a fixed order, and id always holds the one currently
 * being searched. The root itself fills two fields, rootView and flForward, so both refer to the
 * same LinearLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.FeedImagesView;
import com.obnetix.app.ui.feed.view.FeedVideoView;
import com.obnetix.app.ui.feed.view.LinkFeedView;
import com.obnetix.app.ui.feed.view.PostscriptsLayout;
import com.obnetix.app.ui.feed.view.SoloFeedView;

public final class ItemFeedForwardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FeedVideoView feedVideoView;

  @NonNull
  public final LinearLayout flForward;

  @NonNull
  public final FrameLayout flForwardFeedTopic;

  @NonNull
  public final FeedImagesView imagesFeedView;

  @NonNull
  public final LinkFeedView linkFeedView;

  @NonNull
  public final PostscriptsLayout postscriptsLayout;

  @NonNull
  public final SoloFeedView soloFeedView;

  @NonNull
  public final TextView tvNoOriginalFeed;

  /**
   * Views are stored exactly as given; bind passes the root twice, once as rootView and once as
   * flForward.
   */
  public ItemFeedForwardBinding(@NonNull LinearLayout rootView,
      @NonNull FeedVideoView feedVideoView, @NonNull LinearLayout flForward,
      @NonNull FrameLayout flForwardFeedTopic, @NonNull FeedImagesView imagesFeedView,
      @NonNull LinkFeedView linkFeedView, @NonNull PostscriptsLayout postscriptsLayout,
      @NonNull SoloFeedView soloFeedView, @NonNull TextView tvNoOriginalFeed) {
    this.rootView = rootView;
    this.feedVideoView = feedVideoView;
    this.flForward = flForward;
    this.flForwardFeedTopic = flForwardFeedTopic;
    this.imagesFeedView = imagesFeedView;
    this.linkFeedView = linkFeedView;
    this.postscriptsLayout = postscriptsLayout;
    this.soloFeedView = soloFeedView;
    this.tvNoOriginalFeed = tvNoOriginalFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here, and attaching is left to attachToParent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedForwardBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the code after the labeled block reports the
    // view that failed.
    int id;
    missingId: {
      id = R.id.feed_video_view;
      // findChildViewById searches below the root and never matches the root view itself.
      FeedVideoView feedVideoView = ViewBindings.findChildViewById(rootView, id);
      if (feedVideoView == null) {
        break missingId;
      }

      // The root is the fl_forward view, so no lookup is needed. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout flForward = (LinearLayout) rootView;

      // Order decides the error: if both fl_forward_feed_topic and solo_feed_view are missing,
      // only fl_forward_feed_topic is reported.
      id = R.id.fl_forward_feed_topic;
      FrameLayout flForwardFeedTopic = ViewBindings.findChildViewById(rootView, id);
      if (flForwardFeedTopic == null) {
        break missingId;
      }

      id = R.id.images_feed_view;
      FeedImagesView imagesFeedView = ViewBindings.findChildViewById(rootView, id);
      if (imagesFeedView == null) {
        break missingId;
      }

      id = R.id.link_feed_view;
      LinkFeedView linkFeedView = ViewBindings.findChildViewById(rootView, id);
      if (linkFeedView == null) {
        break missingId;
      }

      id = R.id.postscripts_layout;
      PostscriptsLayout postscriptsLayout = ViewBindings.findChildViewById(rootView, id);
      if (postscriptsLayout == null) {
        break missingId;
      }

      id = R.id.solo_feed_view;
      SoloFeedView soloFeedView = ViewBindings.findChildViewById(rootView, id);
      if (soloFeedView == null) {
        break missingId;
      }

      id = R.id.tv_no_original_feed;
      TextView tvNoOriginalFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOriginalFeed == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeed, so every field of the binding is
      // non-null.
      return new ItemFeedForwardBinding((LinearLayout) rootView, feedVideoView, flForward,
          flForwardFeedTopic, imagesFeedView, linkFeedView, postscriptsLayout, soloFeedView,
          tvNoOriginalFeed);
    }
    // Example message: "Missing required view with ID: com.obnetix.app:id/solo_feed_view". A
    // NullPointerException is thrown even though the cause is the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
