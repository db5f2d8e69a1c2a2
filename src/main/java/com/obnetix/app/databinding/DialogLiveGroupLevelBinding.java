/*
 * Binds the root of the dialog_live_group_level layout and sixteen of its child views to final
 * fields. Both inflate paths inflate without attaching, add the root to a parent only on request,
 * and then call bind, which resolves each id under the root in field order. The binding is built
 * only after every lookup succeeds. The first absent id ends the lookups and is named in the
 * NullPointerException thrown instead. bind requires the root to be a FrameLayout.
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
import com.obnetix.app.ui.custom.ProgressArc;

/**
 * Each field is final and assigned once, so a binding always refers to the views found when it was
 * built.
 */
public final class DialogLiveGroupLevelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The lookup result is assigned to a ProgressArc variable, so the view under arc_progress must
   * be of that type, or bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressArc arcProgress;

  @NonNull
  public final Button btnGoToPublish;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBgStar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMetal;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvContributionGap;

  @NonNull
  public final TextView tvContributionToday;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLiveGroupName;

  @NonNull
  public final TextView tvMyTotalContribution;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View userContributionProgressBg;

  @NonNull
  public final View userContributionProgressCurrent;

  /**
   * Assigns without any checks; only bind guarantees that the arguments are the found, non-null
   * views.
   */
  public DialogLiveGroupLevelBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressArc arcProgress, @NonNull Button btnGoToPublish, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBgStar, @NonNull ImageView ivClose, @NonNull ImageView ivInfo,
      @NonNull ImageView ivMetal, @NonNull View mask, @NonNull TextView tvContributionGap,
      @NonNull TextView tvContributionToday, @NonNull TextView tvLevel,
      @NonNull TextView tvLiveGroupName, @NonNull TextView tvMyTotalContribution,
      @NonNull TextView tvUserName, @NonNull View userContributionProgressBg,
      @NonNull View userContributionProgressCurrent) {
    this.rootView = rootView;
    this.arcProgress = arcProgress;
    this.btnGoToPublish = btnGoToPublish;
    this.ivAvatar = ivAvatar;
    this.ivBgStar = ivBgStar;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivMetal = ivMetal;
    this.mask = mask;
    this.tvContributionGap = tvContributionGap;
    this.tvContributionToday = tvContributionToday;
    this.tvLevel = tvLevel;
    this.tvLiveGroupName = tvLiveGroupName;
    this.tvMyTotalContribution = tvMyTotalContribution;
    this.tvUserName = tvUserName;
    this.userContributionProgressBg = userContributionProgressBg;
    this.userContributionProgressCurrent = userContributionProgressCurrent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a non-null parent the root still takes that parent's
    // layout params, and the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_live_group_level, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming it. For instance, if iv_close
    // is absent, arc_progress through iv_bg_star were already found, and the lookups from iv_info
    // onward never run.
    missingId: {
      id = R.id.arc_progress;
      ProgressArc arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.btn_go_to_publish;
      Button btnGoToPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPublish == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_star;
      ImageView ivBgStar = ViewBindings.findChildViewById(rootView, id);
      if (ivBgStar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_metal;
      ImageView ivMetal = ViewBindings.findChildViewById(rootView, id);
      if (ivMetal == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_contribution_gap;
      TextView tvContributionGap = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionGap == null) {
        break missingId;
      }

      id = R.id.tv_contribution_today;
      TextView tvContributionToday = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionToday == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_live_group_name;
      TextView tvLiveGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGroupName == null) {
        break missingId;
      }

      id = R.id.tv_my_total_contribution;
      TextView tvMyTotalContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTotalContribution == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_contribution_progress_bg;
      View userContributionProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (userContributionProgressBg == null) {
        break missingId;
      }

      id = R.id.user_contribution_progress_current;
      View userContributionProgressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (userContributionProgressCurrent == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new DialogLiveGroupLevelBinding((FrameLayout) rootView, arcProgress, btnGoToPublish,
          ivAvatar, ivBgStar, ivClose, ivInfo, ivMetal, mask, tvContributionGap, tvContributionToday,
          tvLevel, tvLiveGroupName, tvMyTotalContribution, tvUserName, userContributionProgressBg,
          userContributionProgressCurrent);
    }
    // For example, a missing arc view is reported as "com.obnetix.app:id/arc_progress".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
