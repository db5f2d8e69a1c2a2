/*
 * Gives typed, non-null access to the views of the dialog_live_group_show_ready_confim layout, so
 * callers reach them without lookups of their own. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing view tree to bind. Both paths end in bind, which
 * looks up each required child by ID in a fixed order and only then calls the constructor. The
 * root must be a FrameLayout, and it is stored twice, as rootView and as parent. A missing child
 * stops construction with an exception that names the absent ID.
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
import com.obnetix.app.ui.custom.live.UserCertificateNoticeView;

public final class DialogLiveGroupShowReadyConfimBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; bind passes this same object as
   * parent.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flConfirmParent;

  /**
   * Filled from the constructor's flParent argument, which bind sets to the root itself, so it is
   * not a separate child view.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPublishSound;

  @NonNull
  public final TextView tvPublishVideo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserCertificateNoticeView userCertificateNoticeView;

  public DialogLiveGroupShowReadyConfimBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flConfirmParent, @NonNull FrameLayout flParent,
      @NonNull TextView tvCancel, @NonNull TextView tvPublishSound,
      @NonNull TextView tvPublishVideo, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull UserCertificateNoticeView userCertificateNoticeView) {
    this.rootView = rootView;
    this.flConfirmParent = flConfirmParent;
    this.parent = flParent;
    this.tvCancel = tvCancel;
    this.tvPublishSound = tvPublishSound;
    this.tvPublishVideo = tvPublishVideo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.userCertificateNoticeView = userCertificateNoticeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupShowReadyConfimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupShowReadyConfimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it, and attaching is
    // always left to the step below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_live_group_show_ready_confim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupShowReadyConfimBinding bind(@NonNull View rootView) {
    // Leaving this block early means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.fl_confirm_parent;
      FrameLayout flConfirmParent = ViewBindings.findChildViewById(rootView, id);
      if (flConfirmParent == null) {
        break missingId;
      }

      // The root is cast rather than searched for because it is the parent view itself. A root
      // that is not a FrameLayout throws ClassCastException here, but only after fl_confirm_parent
      // has been found.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_publish_sound;
      TextView tvPublishSound = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishSound == null) {
        break missingId;
      }

      id = R.id.tv_publish_video;
      TextView tvPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishVideo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_certificate_notice_view;
      UserCertificateNoticeView userCertificateNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (userCertificateNoticeView == null) {
        break missingId;
      }

      return new DialogLiveGroupShowReadyConfimBinding((FrameLayout) rootView, flConfirmParent,
          parent, tvCancel, tvPublishSound, tvPublishVideo, tvSubtitle, tvTitle,
          userCertificateNoticeView);
    }
    // Turns the last ID tried into its resource name for the message. For example, if tv_cancel is
    // absent, id still holds R.id.tv_cancel, so the text ends in a name of the form
    // package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
