/*
 * Binds the views of the dialog_short_video_upload_progress layout, including a ProgressRing, into
 * one object of typed references. The inflate overloads create the tree and call bind. bind treats
 * the root itself as flParent and finds the other five views below it by id before calling the
 * constructor. getRoot and flParent therefore return the same FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProgressRing;

public final class DialogShortVideoUploadProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root into both slots rather than searching for it.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flProgressParent;

  @NonNull
  public final FrameLayout flUploadFail;

  @NonNull
  public final ProgressRing progressRing;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProgress;

  public DialogShortVideoUploadProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull FrameLayout flProgressParent,
      @NonNull FrameLayout flUploadFail, @NonNull ProgressRing progressRing,
      @NonNull TextView tvOk, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.flProgressParent = flProgressParent;
    this.flUploadFail = flUploadFail;
    this.progressRing = progressRing;
    this.tvOk = tvOk;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the check below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_short_video_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoUploadProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup and no id assignment happen here, so a root of another type fails with a
      // ClassCastException before any view is searched, not with the missing-view exception.
      FrameLayout flParent = (FrameLayout) rootView;

      // The first assignment to id comes here, so every break below leaves id set to the view just
      // searched for. For example, a missing tv_ok breaks with id equal to R.id.tv_ok after three
      // successful lookups.
      id = R.id.fl_progress_parent;
      FrameLayout flProgressParent = ViewBindings.findChildViewById(rootView, id);
      if (flProgressParent == null) {
        break missingId;
      }

      id = R.id.fl_upload_fail;
      FrameLayout flUploadFail = ViewBindings.findChildViewById(rootView, id);
      if (flUploadFail == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogShortVideoUploadProgressBinding((FrameLayout) rootView, flParent, flProgressParent, flUploadFail, progressRing, tvOk, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
