/*
 * Holds references to the views of the laoyou_activity_feed_publish screen: the text entry, its
 * length-limit label, two FeedPublishEditItem rows, a title layout and two RecyclerViews. inflate
 * builds the tree and attaches it only when asked, then bind looks up all eight children by id. No
 * field other than rootView refers to the root, so each of the eight must exist as a descendant
 * with a matching id. A missing id aborts binding with an exception naming it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishEditItem;
import com.obnetix.app.ui.feed.view.FeedPublishTitleLayout;

public final class LaoyouActivityFeedPublishBinding implements ViewBinding {
  /**
   * Returned by getRoot; the only field not found by id lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FeedPublishEditItem editLocation;

  @NonNull
  public final FeedPublishEditItem editTopic;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FeedPublishTitleLayout momentTitleLayout;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  @NonNull
  public final TextView tvContentLengthLimit;

  public LaoyouActivityFeedPublishBinding(@NonNull FrameLayout rootView,
      @NonNull FeedPublishEditItem editLocation, @NonNull FeedPublishEditItem editTopic,
      @NonNull EditText etContent, @NonNull LinearLayout llContent,
      @NonNull FeedPublishTitleLayout momentTitleLayout, @NonNull RecyclerView rvLocation,
      @NonNull RecyclerView rvSelectPhoto, @NonNull TextView tvContentLengthLimit) {
    this.rootView = rootView;
    this.editLocation = editLocation;
    this.editTopic = editTopic;
    this.etContent = etContent;
    this.llContent = llContent;
    this.momentTitleLayout = momentTitleLayout;
    this.rvLocation = rvLocation;
    this.rvSelectPhoto = rvSelectPhoto;
    this.tvContentLengthLimit = tvContentLengthLimit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaoyouActivityFeedPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers such as an activity's setContentView, where no parent exists at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaoyouActivityFeedPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params here; attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.laoyou_activity_feed_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaoyouActivityFeedPublishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing the exception names the first
    // one checked.
    missingId: {
      id = R.id.edit_location;
      FeedPublishEditItem editLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.edit_topic;
      FeedPublishEditItem editTopic = ViewBindings.findChildViewById(rootView, id);
      if (editTopic == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // llContent is a child found by id, not the root, so the root and llContent are different
      // objects.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.moment_title_layout;
      FeedPublishTitleLayout momentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (momentTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.rv_select_photo;
      RecyclerView rvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content_length_limit;
      TextView tvContentLengthLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLengthLimit == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new LaoyouActivityFeedPublishBinding((FrameLayout) rootView, editLocation, editTopic,
          etContent, llContent, momentTitleLayout, rvLocation, rvSelectPhoto, tvContentLengthLimit);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
