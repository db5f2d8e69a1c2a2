/*
 * Binds seven descendants of dialog_community_publish_bottom, among them three Space views and a
 * plain View used as mask, together with the FrameLayout root. inflate produces the tree and
 * passes it to bind. bind must find every id before it builds the binding. Unlike the check-in
 * bindings, no field aliases the root here; the root is reached only through rootView and getRoot.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogCommunityPublishBottomBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Space centerSpace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space leftSpace;

  @NonNull
  public final LinearLayout llPublishMoment;

  @NonNull
  public final LinearLayout llUploadShortVideo;

  @NonNull
  public final View mask;

  @NonNull
  public final Space rightSpace;

  public DialogCommunityPublishBottomBinding(@NonNull FrameLayout rootView,
      @NonNull Space centerSpace, @NonNull ImageView ivClose, @NonNull Space leftSpace,
      @NonNull LinearLayout llPublishMoment, @NonNull LinearLayout llUploadShortVideo,
      @NonNull View mask, @NonNull Space rightSpace) {
    this.rootView = rootView;
    this.centerSpace = centerSpace;
    this.ivClose = ivClose;
    this.leftSpace = leftSpace;
    this.llPublishMoment = llPublishMoment;
    this.llUploadShortVideo = llUploadShortVideo;
    this.mask = mask;
    this.rightSpace = rightSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityPublishBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_community_publish_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityPublishBottomBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.center_space;
      Space centerSpace = ViewBindings.findChildViewById(rootView, id);
      if (centerSpace == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.left_space;
      Space leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.ll_publish_moment;
      LinearLayout llPublishMoment = ViewBindings.findChildViewById(rootView, id);
      if (llPublishMoment == null) {
        break missingId;
      }

      id = R.id.ll_upload_short_video;
      LinearLayout llUploadShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (llUploadShortVideo == null) {
        break missingId;
      }

      // mask is typed as plain View, so any view class carrying this id is accepted.
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.right_space;
      Space rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      // The root is cast only here, because this layout does not look it up under its own id; a
      // non-FrameLayout root throws ClassCastException at this point.
      return new DialogCommunityPublishBottomBinding((FrameLayout) rootView, centerSpace, ivClose,
          leftSpace, llPublishMoment, llUploadShortVideo, mask, rightSpace);
    }
    // Reached only when a lookup returned null; id is converted to its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
