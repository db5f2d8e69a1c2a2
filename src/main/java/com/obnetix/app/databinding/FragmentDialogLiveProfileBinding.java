/*
 * Connects the views of the fragment_dialog_live_profile layout to typed, final fields so callers
 * can reach them without their own lookups. A caller gets an instance from one of the inflate
 * methods, which build the view tree and hand its root to bind, or by calling bind directly on a
 * tree that is already inflated. bind looks up each required child by resource ID in a fixed order
 * and stops at the first one it cannot find, throwing an exception that names that ID. Once built,
 * the binding holds the views for as long as the caller keeps it and never reassigns them.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import com.obnetix.app.ui.custom.ProfileData;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.profile.SquareBorderIconView;

/**
 * Every field is final and set once in the constructor; the object holds references only, so the
 * views keep whatever state the caller gives them and the binding adds none of its own.
 */
public final class FragmentDialogLiveProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object here and in rlRoot, so both fields
   * point at one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ContributorUserPhoto contributorUserPhoto;

  /**
   * The FrameLayout fields ending in Layout come from IDs starting with fl_, such as fl_anchor
   * here, so their layout IDs differ from these names.
   */
  @NonNull
  public final FrameLayout anchorLayout;

  @NonNull
  public final FrameLayout chatLayout;

  @NonNull
  public final FrameLayout fansClubsLayout;

  @NonNull
  public final FrameLayout followLayout;

  @NonNull
  public final FrameLayout inviteJointLayout;

  @NonNull
  public final FrameLayout medalsLayout;

  @NonNull
  public final FrameLayout remindLayout;

  @NonNull
  public final FrameLayout sendGiftLayout;

  @NonNull
  public final FrameLayout subBtnMiddleLayout;

  @NonNull
  public final FrameLayout topContributorLayout;

  @NonNull
  public final ProfileData followersNum;

  @NonNull
  public final ProfileData followingNum;

  @NonNull
  public final ImageView ivAssistant;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFirstMedal;

  @NonNull
  public final ImageView ivFollowState;

  @NonNull
  public final ImageView ivSecondMedal;

  @NonNull
  public final ImageView ivThirdMedal;

  @NonNull
  public final ImageView ivUserProfileCardBorder;

  @NonNull
  public final LinearLayout llNameContainer;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llProfileContainer;

  @NonNull
  public final LinearLayout llProfileData;

  /**
   * Bound from ll_user_profile_entry_container, whose ID carries an ll_ prefix that the field name
   * lacks.
   */
  @NonNull
  public final LinearLayout userProfileEntryContainer;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout puts under
   * profile_dialog_bg.
   */
  @NonNull
  public final View profileDialogBg;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  /**
   * Not found by an ID lookup but taken from the root itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SquareBorderIconView squareBorderIconView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvCity;

  /**
   * Looked up under tv_fans_clubs_members_count; the field name differs from the ID, so search the
   * layout by that ID, not by this name.
   */
  @NonNull
  public final TextView fansClubsMembersCountText;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMedalsCounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSquareId;

  /**
   * Stores the views as given, with no null or identity checks; bind is the path that checks each
   * view exists before calling here, so a direct caller must supply the full, matching set itself.
   */
  public FragmentDialogLiveProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ContributorUserPhoto contributorUserPhoto, @NonNull FrameLayout anchorLayout,
      @NonNull FrameLayout chatLayout, @NonNull FrameLayout fansClubsLayout,
      @NonNull FrameLayout followLayout, @NonNull FrameLayout inviteJointLayout,
      @NonNull FrameLayout medalsLayout, @NonNull FrameLayout remindLayout,
      @NonNull FrameLayout sendGiftLayout, @NonNull FrameLayout subBtnMiddleLayout,
      @NonNull FrameLayout topContributorLayout, @NonNull ProfileData followersNum,
      @NonNull ProfileData followingNum, @NonNull ImageView ivAssistant,
      @NonNull ImageView ivClose, @NonNull ImageView ivFirstMedal,
      @NonNull ImageView ivFollowState, @NonNull ImageView ivSecondMedal,
      @NonNull ImageView ivThirdMedal, @NonNull ImageView ivUserProfileCardBorder,
      @NonNull LinearLayout llNameContainer, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llProfileContainer, @NonNull LinearLayout llProfileData,
      @NonNull LinearLayout userProfileEntryContainer, @NonNull View profileDialogBg,
      @NonNull RectMedalGroup rectMedalGroup, @NonNull RelativeLayout rlRoot,
      @NonNull SquareBorderIconView squareBorderIconView, @NonNull TextView tvAdmin,
      @NonNull TextView tvCity, @NonNull TextView fansClubsMembersCountText,
      @NonNull TextView tvFollow, @NonNull TextView tvHome, @NonNull TextView tvManage,
      @NonNull TextView tvMedalsCounts, @NonNull TextView tvName, @NonNull TextView tvReport,
      @NonNull TextView tvSignature, @NonNull TextView tvSquareId) {
    this.rootView = rootView;
    this.contributorUserPhoto = contributorUserPhoto;
    this.anchorLayout = anchorLayout;
    this.chatLayout = chatLayout;
    this.fansClubsLayout = fansClubsLayout;
    this.followLayout = followLayout;
    this.inviteJointLayout = inviteJointLayout;
    this.medalsLayout = medalsLayout;
    this.remindLayout = remindLayout;
    this.sendGiftLayout = sendGiftLayout;
    this.subBtnMiddleLayout = subBtnMiddleLayout;
    this.topContributorLayout = topContributorLayout;
    this.followersNum = followersNum;
    this.followingNum = followingNum;
    this.ivAssistant = ivAssistant;
    this.ivClose = ivClose;
    this.ivFirstMedal = ivFirstMedal;
    this.ivFollowState = ivFollowState;
    this.ivSecondMedal = ivSecondMedal;
    this.ivThirdMedal = ivThirdMedal;
    this.ivUserProfileCardBorder = ivUserProfileCardBorder;
    this.llNameContainer = llNameContainer;
    this.llParent = llParent;
    this.llProfileContainer = llProfileContainer;
    this.llProfileData = llProfileData;
    this.userProfileEntryContainer = userProfileEntryContainer;
    this.profileDialogBg = profileDialogBg;
    this.rectMedalGroup = rectMedalGroup;
    this.rlRoot = rlRoot;
    this.squareBorderIconView = squareBorderIconView;
    this.tvAdmin = tvAdmin;
    this.tvCity = tvCity;
    this.fansClubsMembersCountText = fansClubsMembersCountText;
    this.tvFollow = tvFollow;
    this.tvHome = tvHome;
    this.tvManage = tvManage;
    this.tvMedalsCounts = tvMedalsCounts;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSignature = tvSignature;
    this.tvSquareId = tvSquareId;
  }

  /**
   * Returns the outermost view of the layout, the one to add to a window or parent; it is the same
   * object as rlRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot build layout parameters for the root and the
   * root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentDialogLiveProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLiveProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters of the parent's type;
    // passing false defers attaching, so the step below can do it with addView.
    View root = inflater.inflate(R.layout.fragment_dialog_live_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be a RelativeLayout whose descendants carry every listed ID; a root of
   * another class fails at the cast to RelativeLayout with a ClassCastException, once the lookups
   * before that cast have succeeded.
   */
  @NonNull
  public static FragmentDialogLiveProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, for the error message below.
    int id;
    // Each break leaves this block and skips the return, landing on the throw; reaching the return
    // means every lookup found a view.
    missingId: {
      id = R.id.contributor_user_photo;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if rootView is not a ViewGroup, in which case this first lookup
      // breaks out. Its result is cast to the declared type, so a view of another class under this
      // ID throws ClassCastException here rather than giving null.
      ContributorUserPhoto contributorUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contributorUserPhoto == null) {
        break missingId;
      }

      id = R.id.fl_anchor;
      // Lookups run in declaration order, so when several views are missing only the first one in
      // this sequence is named in the exception; for example, contributor_user_photo is reported
      // before fl_anchor.
      FrameLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.fl_chat;
      FrameLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.fl_fans_clubs;
      FrameLayout fansClubsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsLayout == null) {
        break missingId;
      }

      id = R.id.fl_follow;
      FrameLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.fl_invite_joint;
      FrameLayout inviteJointLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteJointLayout == null) {
        break missingId;
      }

      id = R.id.fl_medals;
      FrameLayout medalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalsLayout == null) {
        break missingId;
      }

      id = R.id.fl_remind;
      FrameLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.fl_send_gift;
      FrameLayout sendGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftLayout == null) {
        break missingId;
      }

      id = R.id.fl_sub_btn_middle;
      FrameLayout subBtnMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (subBtnMiddleLayout == null) {
        break missingId;
      }

      id = R.id.fl_top_contributor;
      FrameLayout topContributorLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContributorLayout == null) {
        break missingId;
      }

      id = R.id.followers_num;
      // ProfileData is a custom view type; the layout must declare this exact class, or a subclass
      // of it, under followers_num for the cast to pass.
      ProfileData followersNum = ViewBindings.findChildViewById(rootView, id);
      if (followersNum == null) {
        break missingId;
      }

      id = R.id.following_num;
      ProfileData followingNum = ViewBindings.findChildViewById(rootView, id);
      if (followingNum == null) {
        break missingId;
      }

      id = R.id.iv_assistant;
      ImageView ivAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistant == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_first_medal;
      ImageView ivFirstMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMedal == null) {
        break missingId;
      }

      id = R.id.iv_follow_state;
      ImageView ivFollowState = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowState == null) {
        break missingId;
      }

      id = R.id.iv_second_medal;
      ImageView ivSecondMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondMedal == null) {
        break missingId;
      }

      id = R.id.iv_third_medal;
      ImageView ivThirdMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdMedal == null) {
        break missingId;
      }

      id = R.id.iv_user_profile_card_border;
      ImageView ivUserProfileCardBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileCardBorder == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      LinearLayout llNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_profile_container;
      LinearLayout llProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileContainer == null) {
        break missingId;
      }

      id = R.id.ll_profile_data;
      LinearLayout llProfileData = ViewBindings.findChildViewById(rootView, id);
      if (llProfileData == null) {
        break missingId;
      }

      id = R.id.ll_user_profile_entry_container;
      LinearLayout userProfileEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileEntryContainer == null) {
        break missingId;
      }

      id = R.id.profile_dialog_bg;
      View profileDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (profileDialogBg == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup == null) {
        break missingId;
      }

      // The root itself is the rl_root layout
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Lookups resume after the root cast; if rootView is not a RelativeLayout, the cast above
      // has already thrown and none of the lookups below run.
      id = R.id.square_border_icon_view;
      SquareBorderIconView squareBorderIconView = ViewBindings.findChildViewById(rootView, id);
      if (squareBorderIconView == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_fans_clubs_members_count;
      TextView fansClubsMembersCountText = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsMembersCountText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_medals_counts;
      TextView tvMedalsCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalsCounts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_square_id;
      TextView tvSquareId = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareId == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; many parameters share
      // a type, so a swap would compile and silently bind the wrong views.
      return new FragmentDialogLiveProfileBinding(rlRoot, contributorUserPhoto, anchorLayout,
          chatLayout, fansClubsLayout, followLayout, inviteJointLayout, medalsLayout,
          remindLayout, sendGiftLayout, subBtnMiddleLayout, topContributorLayout, followersNum,
          followingNum, ivAssistant, ivClose, ivFirstMedal, ivFollowState, ivSecondMedal,
          ivThirdMedal, ivUserProfileCardBorder, llNameContainer, llParent, llProfileContainer,
          llProfileData, userProfileEntryContainer, profileDialogBg, rectMedalGroup, rlRoot,
          squareBorderIconView, tvAdmin, tvCity, fansClubsMembersCountText, tvFollow, tvHome,
          tvManage, tvMedalsCounts, tvName, tvReport, tvSignature, tvSquareId);
    }
    // getResourceName turns the int ID into its full name, in the form package:id/fl_chat when
    // fl_chat is the first missing view, so the message names the layout entry instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller handling a missing-view failure must catch
    // this type; the views already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
