/*
 * Binds the joint apply dialog layout, whose root is a FrameLayout, to typed final fields. These
 * are eighteen children looked up by id plus the root, which is stored twice. inflate builds the
 * view tree and hands its root to bind. bind searches the children in field order, stops at the
 * first missing one, and throws a NullPointerException naming it. The constructor is reached only
 * when every child was found, so a binding from bind never holds a null reference.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProgressRing;

public final class DialogJointApplyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCancelApply;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final FrameLayout flApplyTimer;

  @NonNull
  public final FrameLayout flJointApply;

  @NonNull
  public final FrameLayout flJointApplying;

  /**
   * Holds the root itself, not a looked-up child, so flParent and rootView are the same
   * FrameLayout object.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAudienceAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJointApply;

  @NonNull
  public final View mask;

  @NonNull
  public final ProgressRing progressRing;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvApplyingContent;

  @NonNull
  public final TextView tvAudienceName;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each reference as given, with no checks. Only bind ensures the values are non-null and
   * come from one tree, so a direct caller must supply them that way.
   */
  public DialogJointApplyBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancelApply,
      @NonNull Button btnReject, @NonNull Button btnStart, @NonNull FrameLayout flApplyTimer,
      @NonNull FrameLayout flJointApply, @NonNull FrameLayout flJointApplying,
      @NonNull FrameLayout flParent, @NonNull ImageView ivAnchorAvatar,
      @NonNull ImageView ivAudienceAvatar, @NonNull ImageView ivClose,
      @NonNull ImageView ivJointApply, @NonNull View mask, @NonNull ProgressRing progressRing,
      @NonNull TextView tvAnchorName, @NonNull TextView tvApplyingContent,
      @NonNull TextView tvAudienceName, @NonNull TextView tvHide, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelApply = btnCancelApply;
    this.btnReject = btnReject;
    this.btnStart = btnStart;
    this.flApplyTimer = flApplyTimer;
    this.flJointApply = flJointApply;
    this.flJointApplying = flJointApplying;
    this.flParent = flParent;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAudienceAvatar = ivAudienceAvatar;
    this.ivClose = ivClose;
    this.ivJointApply = ivJointApply;
    this.mask = mask;
    this.progressRing = progressRing;
    this.tvAnchorName = tvAnchorName;
    this.tvApplyingContent = tvApplyingContent;
    this.tvAudienceName = tvAudienceName;
    this.tvHide = tvHide;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJointApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJointApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; with true it would return the parent.
    // The root is then attached by hand. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_joint_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJointApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups follow field order, and each one overwrites id before searching. This order decides
    // which id is reported when several views are missing: if both btn_reject and tv_title are
    // absent, the break happens at btn_reject and tv_title is never searched.
    missingId: {
      id = R.id.btn_cancel_apply;
      Button btnCancelApply = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelApply == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.fl_apply_timer;
      FrameLayout flApplyTimer = ViewBindings.findChildViewById(rootView, id);
      if (flApplyTimer == null) {
        break missingId;
      }

      id = R.id.fl_joint_apply;
      FrameLayout flJointApply = ViewBindings.findChildViewById(rootView, id);
      if (flJointApply == null) {
        break missingId;
      }

      id = R.id.fl_joint_applying;
      FrameLayout flJointApplying = ViewBindings.findChildViewById(rootView, id);
      if (flJointApplying == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it cannot trigger the missing-id
      // break. A root that is not a FrameLayout throws a ClassCastException here, before the
      // avatar and later views are searched.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_anchor_avatar;
      ImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_audience_avatar;
      ImageView ivAudienceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_joint_apply;
      ImageView ivJointApply = ViewBindings.findChildViewById(rootView, id);
      if (ivJointApply == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      // findChildViewById is generic, so the assignment to a ProgressRing local inserts a cast. A
      // view with this id that is some other class throws a ClassCastException here instead of
      // returning null.
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_applying_content;
      TextView tvApplyingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyingContent == null) {
        break missingId;
      }

      id = R.id.tv_audience_name;
      TextView tvAudienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceName == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, so swapping two of them would still compile but bind the wrong views. Adding a
      // view means changing the field, the parameter and this call together.
      return new DialogJointApplyBinding((FrameLayout) rootView, btnCancelApply, btnReject, btnStart,
          flApplyTimer, flJointApply, flJointApplying, flParent, ivAnchorAvatar, ivAudienceAvatar,
          ivClose, ivJointApply, mask, progressRing, tvAnchorName, tvApplyingContent,
          tvAudienceName, tvHide, tvTimer, tvTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
