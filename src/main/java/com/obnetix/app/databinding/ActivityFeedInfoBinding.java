/*
 * Holds typed references to the activity_feed_info layout: a comments view, back and menu images,
 * an empty-content label and a video view. Either inflate overload hands the new tree to bind.
 * bind resolves all five children under the linear-layout root and stops at the first one missing,
 * reporting it by resource name. The fields are final and public, so the holder cannot be changed
 * after construction.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.info.view.FeedTextCommentsView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityFeedInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FeedTextCommentsView commentsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TXCloudVideoView videoView;

  public ActivityFeedInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FeedTextCommentsView commentsView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMenu, @NonNull TextView tvNoContent,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.commentsView = commentsView;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tvNoContent = tvNoContent;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to work out layout params here. Adding to it is a separate step so that
    // attachToParent decides it, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comments_view;
      // A view found under this id but of another type fails with ClassCastException on
      // assignment, not with the missing-view exception below.
      FeedTextCommentsView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityFeedInfoBinding((LinearLayout) rootView, commentsView, ivBack, ivMenu,
          tvNoContent, videoView);
    }
    // id still holds the last id tried, which is the one that came back null. The message
    // therefore names that exact view; for example, it ends in id/tv_no_content when only the
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
