/*
 * Binds the activity_video_cutter layout: a RelativeLayout root with a top bar, back, play and
 * rotate images, a player container frame, duration and next texts, and a ShortVideoEditView. The
 * two inflate overloads inflate that layout without attaching, optionally add it to a parent, then
 * hand the root to bind. bind finds all eight children by id in a fixed order and, if one is
 * absent, throws NullPointerException naming that id, so a returned binding never holds a null
 * field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoEditView;

public final class ActivityVideoCutterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView tvChooseDuration;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ShortVideoEditView videoEditView;

  public ActivityVideoCutterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRotate, @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlay, @NonNull FrameLayout playerContainer,
      @NonNull TextView tvChooseDuration, @NonNull TextView tvNext,
      @NonNull ShortVideoEditView videoEditView) {
    this.rootView = rootView;
    this.btnRotate = btnRotate;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.playerContainer = playerContainer;
    this.tvChooseDuration = tvChooseDuration;
    this.tvNext = tvNext;
    this.videoEditView = videoEditView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, so the root's own layout parameters are not resolved
    // against a container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so adding the root to the parent happens only in the explicit
    // addView step.
    View root = inflater.inflate(R.layout.activity_video_cutter, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and breaks out on null, so after a break id names the first
    // missing view. For example, if iv_play is absent, btnRotate, flTopBar and ivBack are found,
    // and the message names iv_play.
    missingId: {
      id = R.id.btn_rotate;
      // findChildViewById is generic, so a view with the right id but another class throws
      // ClassCastException at this assignment rather than taking the missing-id path.
      ImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.fl_top_bar;
      FrameLayout flTopBar = ViewBindings.findChildViewById(rootView, id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tv_choose_duration;
      TextView tvChooseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDuration == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.video_edit_view;
      ShortVideoEditView videoEditView = ViewBindings.findChildViewById(rootView, id);
      if (videoEditView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a RelativeLayout for this
      // cast to pass.
      return new ActivityVideoCutterBinding((RelativeLayout) rootView, btnRotate, flTopBar, ivBack,
          ivPlay, playerContainer, tvChooseDuration, tvNext, videoEditView);
    }
    // Runs only after a break; it turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
