/*
 * Binds the custom_live_show_match_matching layout, holding twenty child views plus the
 * LinearLayout root in public final fields. inflate turns the layout into views, optionally adds
 * the root to a parent, then delegates to bind. bind looks up each child by id in a fixed order:
 * the buttons first, then the images, the containers, the two custom views and the text views. The
 * first lookup that comes back null stops the sequence and raises an exception naming that id, so
 * callers get either a complete binding or none. Field names differ from the ids, for example
 * connectionDotsLayout for ll_connection_dots_group.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.AvatarAlphaSwitchView;
import com.obnetix.app.ui.custom.ProgressRing;

public final class CustomLiveShowMatchMatchingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelMatchingButton;

  @NonNull
  public final Button failLeftButton;

  @NonNull
  public final Button failRightButton;

  @NonNull
  public final Button startMatchingButton;

  @NonNull
  public final ImageView anchorAvatar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView failCoverImage;

  @NonNull
  public final ImageView oppositeAvatar;

  /**
   * Bound to R.id.ll_connection_dots_group; the field name drops the word group.
   */
  @NonNull
  public final LinearLayout connectionDotsLayout;

  @NonNull
  public final LinearLayout matchFailLayout;

  /**
   * Typed as ProgressRing and bound to R.id.progress_ring; bind fails with a cast error if the
   * view at that id is another class.
   */
  @NonNull
  public final ProgressRing progressRing;

  /**
   * Typed as AvatarAlphaSwitchView and bound to R.id.switch_view.
   */
  @NonNull
  public final AvatarAlphaSwitchView switchView;

  @NonNull
  public final TextView anchorText;

  @NonNull
  public final TextView hideText;

  @NonNull
  public final TextView oppositeText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView startTimerText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes twenty-one parameters in the order bind passes them: root, buttons, image views, linear
   * layouts, the two custom views, then text views. Reordering one side without the other would
   * mix up same-typed arguments, such as the four Buttons or seven TextViews, with no compile
   * error.
   */
  public CustomLiveShowMatchMatchingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelMatching, @NonNull Button btnFailLeft,
      @NonNull Button btnFailRight, @NonNull Button btnStartMatching,
      @NonNull ImageView ivAnchorAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivFailCover, @NonNull ImageView ivOppositeAvatar,
      @NonNull LinearLayout llConnectionDotsGroup, @NonNull LinearLayout llMatchFail,
      @NonNull ProgressRing progressRing, @NonNull AvatarAlphaSwitchView switchView,
      @NonNull TextView tvAnchor, @NonNull TextView tvHide, @NonNull TextView tvOpposite,
      @NonNull TextView tvRule, @NonNull TextView tvStartTimer, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelMatchingButton = btnCancelMatching;
    this.failLeftButton = btnFailLeft;
    this.failRightButton = btnFailRight;
    this.startMatchingButton = btnStartMatching;
    this.anchorAvatar = ivAnchorAvatar;
    this.backIcon = ivBack;
    this.closeIcon = ivClose;
    this.failCoverImage = ivFailCover;
    this.oppositeAvatar = ivOppositeAvatar;
    this.connectionDotsLayout = llConnectionDotsGroup;
    this.matchFailLayout = llMatchFail;
    this.progressRing = progressRing;
    this.switchView = switchView;
    this.anchorText = tvAnchor;
    this.hideText = tvHide;
    this.oppositeText = tvOpposite;
    this.ruleText = tvRule;
    this.startTimerText = tvStartTimer;
    this.timerText = tvTimer;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing the View return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static CustomLiveShowMatchMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveShowMatchMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_live_show_match_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveShowMatchMatchingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the id that was missing, and
    // the later lookups never run. With twenty lookups, a layout lacking only tv_title passes
    // nineteen checks and fails at the last one.
    missingId: {
      id = R.id.btn_cancel_matching;
      Button btnCancelMatching = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMatching == null) {
        break missingId;
      }

      id = R.id.btn_fail_left;
      Button btnFailLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnFailLeft == null) {
        break missingId;
      }

      id = R.id.btn_fail_right;
      Button btnFailRight = ViewBindings.findChildViewById(rootView, id);
      if (btnFailRight == null) {
        break missingId;
      }

      id = R.id.btn_start_matching;
      Button btnStartMatching = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMatching == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      ImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fail_cover;
      ImageView ivFailCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFailCover == null) {
        break missingId;
      }

      id = R.id.iv_opposite_avatar;
      ImageView ivOppositeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOppositeAvatar == null) {
        break missingId;
      }

      id = R.id.ll_connection_dots_group;
      LinearLayout llConnectionDotsGroup = ViewBindings.findChildViewById(rootView, id);
      if (llConnectionDotsGroup == null) {
        break missingId;
      }

      id = R.id.ll_match_fail;
      LinearLayout llMatchFail = ViewBindings.findChildViewById(rootView, id);
      if (llMatchFail == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      // A view at progress_ring whose class is not ProgressRing fails the generic cast with a
      // ClassCastException. It does not produce null or the missing-id message.
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.switch_view;
      AvatarAlphaSwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_opposite;
      TextView tvOpposite = ViewBindings.findChildViewById(rootView, id);
      if (tvOpposite == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_start_timer;
      TextView tvStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimer == null) {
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

      // Only reached when all twenty lookups found a view; the LinearLayout cast fixes the root
      // type of this layout.
      return new CustomLiveShowMatchMatchingBinding((LinearLayout) rootView, btnCancelMatching,
          btnFailLeft, btnFailRight, btnStartMatching, ivAnchorAvatar, ivBack, ivClose,
          ivFailCover, ivOppositeAvatar, llConnectionDotsGroup, llMatchFail, progressRing,
          switchView, tvAnchor, tvHide, tvOpposite, tvRule, tvStartTimer, tvTimer, tvTitle);
    }
    // Converts the int id into its full resource name in package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
