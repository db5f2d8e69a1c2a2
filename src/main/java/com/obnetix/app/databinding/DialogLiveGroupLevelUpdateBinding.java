/*
 * Binds the views of the dialog_live_group_level_update layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds every required child by id, stops at the first one absent, and only
 * then calls the constructor. The root FrameLayout fills two fields, rootView and flParent, so
 * both refer to one object; instances hold no other state.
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

public final class DialogLiveGroupLevelUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout flLiveGroupInfo;

  /**
   * When built through bind this is the same object as rootView, because the root is cast rather
   * than searched for.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flUserInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvCheckOutLiveGroupLevel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLiveGroupLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserValidityExplanation;

  /**
   * Stores the references as given, without checks; only bind makes sure each one came from the
   * layout and is non-null.
   */
  public DialogLiveGroupLevelUpdateBinding(@NonNull FrameLayout rootView, @NonNull Button btnOk,
      @NonNull FrameLayout flLiveGroupInfo, @NonNull FrameLayout flParent,
      @NonNull FrameLayout flUserInfo, @NonNull ImageView ivAvatar, @NonNull ImageView ivMedal,
      @NonNull View mask, @NonNull TextView tvCheckOutLiveGroupLevel, @NonNull TextView tvContent,
      @NonNull TextView tvLiveGroupLevel, @NonNull TextView tvTitle,
      @NonNull TextView tvUserValidityExplanation) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.flLiveGroupInfo = flLiveGroupInfo;
    this.flParent = flParent;
    this.flUserInfo = flUserInfo;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.mask = mask;
    this.tvCheckOutLiveGroupLevel = tvCheckOutLiveGroupLevel;
    this.tvContent = tvContent;
    this.tvLiveGroupLevel = tvLiveGroupLevel;
    this.tvTitle = tvTitle;
    this.tvUserValidityExplanation = tvUserValidityExplanation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupLevelUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
    // caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupLevelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent instead of the new root and bind would search the wrong tree; the parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_live_group_level_update, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupLevelUpdateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.fl_live_group_info;
      FrameLayout flLiveGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (flLiveGroupInfo == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root cannot be found this
      // way and is cast instead. A root that is not a FrameLayout throws ClassCastException here,
      // once the first two lookups have passed.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_user_info;
      FrameLayout flUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (flUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_check_out_live_group_level;
      TextView tvCheckOutLiveGroupLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutLiveGroupLevel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_live_group_level;
      TextView tvLiveGroupLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGroupLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_validity_explanation;
      TextView tvUserValidityExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserValidityExplanation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; flParent and the cast rootView are passed
      // as two separate arguments that name the same view.
      return new DialogLiveGroupLevelUpdateBinding((FrameLayout) rootView, btnOk, flLiveGroupInfo,
          flParent, flUserInfo, ivAvatar, ivMedal, mask, tvCheckOutLiveGroupLevel, tvContent,
          tvLiveGroupLevel, tvTitle, tvUserValidityExplanation);
    }
    // Reached only through a break, so id holds the first id, in lookup order, that was absent.
    // For example, if iv_medal is missing, btn_ok through iv_avatar resolve, the break leaves id
    // as R.id.iv_medal, and the message ends in id/iv_medal. Later ids are never checked, so when
    // several views are missing only the first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
