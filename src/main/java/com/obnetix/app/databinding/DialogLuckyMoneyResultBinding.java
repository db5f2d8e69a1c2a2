/*
 * Holds direct references to the views of the dialog_lucky_money_result layout, so callers need no
 * repeated ID lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves every required child by ID and passes them, with the root, to the constructor in one
 * fixed order. The object keeps no other state and changes nothing in the view tree. A layout
 * lacking any required ID makes bind throw NullPointerException instead of returning a partly
 * filled binding.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.RoundFrameLayout;
import com.obnetix.app.ui.custom.defense.DefenseFrameLayout;

/**
 * Every field is public, final and set only in the constructor, so a binding keeps pointing at the
 * views it was built with; a freshly inflated layout needs a new binding.
 */
public final class DialogLuckyMoneyResultBinding implements ViewBinding {
  /**
   * Typed as DefenseFrameLayout because bind casts the inflated root to that class; getRoot
   * returns this same object.
   */
  @NonNull
  public final DefenseFrameLayout rootView;

  @NonNull
  public final TextView butFollow;

  @NonNull
  public final FrameLayout flLuckyMoneyBottom;

  @NonNull
  public final FrameLayout flLuckyMoneyStrategy;

  @NonNull
  public final FrameLayout flLuckyMoneyTop;

  @NonNull
  public final RoundFrameLayout flParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llGiftLuckyMoneyStrategy;

  @NonNull
  public final LinearLayout llLuckyMoneyAmount;

  @NonNull
  public final View luckyMoneyBottomArcCover;

  @NonNull
  public final View luckyMoneyBottomRectCover;

  @NonNull
  public final View luckyMoneyTopArcCover;

  @NonNull
  public final View luckyMoneyTopRectCover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGiftStrategy;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoverGrabbedDetail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGrabbedEmpty;

  @NonNull
  public final TextView tvLeftTop;

  @NonNull
  public final TextView tvLuckyMoneyRemark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewbieGuidesFollowShare;

  @NonNull
  public final TextView tvNewbieGuidesRemark;

  @NonNull
  public final TextView tvRightTop;

  /**
   * The arguments are positional and many share the type TextView, so swapping two still compiles
   * but wires fields to the wrong views; this order must match the call at the end of bind.
   * Nothing is checked here, so the non-null guarantee holds only for bindings built by bind.
   */
  public DialogLuckyMoneyResultBinding(@NonNull DefenseFrameLayout rootView,
      @NonNull TextView butFollow, @NonNull FrameLayout flLuckyMoneyBottom,
      @NonNull FrameLayout flLuckyMoneyStrategy, @NonNull FrameLayout flLuckyMoneyTop,
      @NonNull RoundFrameLayout flParent, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llGiftLuckyMoneyStrategy, @NonNull LinearLayout llLuckyMoneyAmount,
      @NonNull View luckyMoneyBottomArcCover, @NonNull View luckyMoneyBottomRectCover,
      @NonNull View luckyMoneyTopArcCover, @NonNull View luckyMoneyTopRectCover,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvGiftStrategy,
      @NonNull TextView tvAmount, @NonNull TextView tvCoverGrabbedDetail,
      @NonNull TextView tvDescription, @NonNull TextView tvFollow, @NonNull TextView tvGiftAmount,
      @NonNull TextView tvGrabbedEmpty, @NonNull TextView tvLeftTop,
      @NonNull TextView tvLuckyMoneyRemark, @NonNull TextView tvName,
      @NonNull TextView tvNewbieGuidesFollowShare, @NonNull TextView tvNewbieGuidesRemark,
      @NonNull TextView tvRightTop) {
    this.rootView = rootView;
    this.butFollow = butFollow;
    this.flLuckyMoneyBottom = flLuckyMoneyBottom;
    this.flLuckyMoneyStrategy = flLuckyMoneyStrategy;
    this.flLuckyMoneyTop = flLuckyMoneyTop;
    this.flParent = flParent;
    this.ivAvatar = ivAvatar;
    this.llGiftLuckyMoneyStrategy = llGiftLuckyMoneyStrategy;
    this.llLuckyMoneyAmount = llLuckyMoneyAmount;
    this.luckyMoneyBottomArcCover = luckyMoneyBottomArcCover;
    this.luckyMoneyBottomRectCover = luckyMoneyBottomRectCover;
    this.luckyMoneyTopArcCover = luckyMoneyTopArcCover;
    this.luckyMoneyTopRectCover = luckyMoneyTopRectCover;
    this.progressBar = progressBar;
    this.rvGiftStrategy = rvGiftStrategy;
    this.tvAmount = tvAmount;
    this.tvCoverGrabbedDetail = tvCoverGrabbedDetail;
    this.tvDescription = tvDescription;
    this.tvFollow = tvFollow;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGrabbedEmpty = tvGrabbedEmpty;
    this.tvLeftTop = tvLeftTop;
    this.tvLuckyMoneyRemark = tvLuckyMoneyRemark;
    this.tvName = tvName;
    this.tvNewbieGuidesFollowShare = tvNewbieGuidesFollowShare;
    this.tvNewbieGuidesRemark = tvNewbieGuidesRemark;
    this.tvRightTop = tvRightTop;
  }

  /**
   * Narrows the ViewBinding return type so callers get the DefenseFrameLayout without a cast.
   */
  @Override
  @NonNull
  public DefenseFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_*
   * attributes on the layout's root element are dropped; the caller must supply layout params when
   * adding the root to a container.
   */
  @NonNull
  public static DialogLuckyMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyMoneyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds LayoutParams suited to parent but leaves attaching to the
    // next step, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_lucky_money_result, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated and inflates nothing itself. A root that is not a
   * ViewGroup makes the first lookup return null, so the error then names but_follow.
   */
  @NonNull
  public static DialogLuckyMoneyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the ID that
    // failed. Lookups run in alphabetical order of ID, so if both tv_name and tv_amount were
    // missing, the message names tv_amount.
    missingId: {
      id = R.id.but_follow;
      // If an ID occurs more than once below the root, the first match found is used and the
      // others are never bound.
      TextView butFollow = ViewBindings.findChildViewById(rootView, id);
      if (butFollow == null) {
        break missingId;
      }

      id = R.id.fl_lucky_money_bottom;
      FrameLayout flLuckyMoneyBottom = ViewBindings.findChildViewById(rootView, id);
      if (flLuckyMoneyBottom == null) {
        break missingId;
      }

      id = R.id.fl_lucky_money_strategy;
      FrameLayout flLuckyMoneyStrategy = ViewBindings.findChildViewById(rootView, id);
      if (flLuckyMoneyStrategy == null) {
        break missingId;
      }

      id = R.id.fl_lucky_money_top;
      FrameLayout flLuckyMoneyTop = ViewBindings.findChildViewById(rootView, id);
      if (flLuckyMoneyTop == null) {
        break missingId;
      }

      id = R.id.fl_parent;
      // The lookup casts to the declared variable type, so a view with this ID but of another
      // class fails with ClassCastException here, not with the missing-view error.
      RoundFrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_gift_lucky_money_strategy;
      LinearLayout llGiftLuckyMoneyStrategy = ViewBindings.findChildViewById(rootView, id);
      if (llGiftLuckyMoneyStrategy == null) {
        break missingId;
      }

      id = R.id.ll_lucky_money_amount;
      LinearLayout llLuckyMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyMoneyAmount == null) {
        break missingId;
      }

      id = R.id.lucky_money_bottom_arc_cover;
      View luckyMoneyBottomArcCover = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneyBottomArcCover == null) {
        break missingId;
      }

      id = R.id.lucky_money_bottom_rect_cover;
      View luckyMoneyBottomRectCover = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneyBottomRectCover == null) {
        break missingId;
      }

      id = R.id.lucky_money_top_arc_cover;
      View luckyMoneyTopArcCover = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneyTopArcCover == null) {
        break missingId;
      }

      id = R.id.lucky_money_top_rect_cover;
      View luckyMoneyTopRectCover = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneyTopRectCover == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_gift_strategy;
      RecyclerView rvGiftStrategy = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftStrategy == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cover_grabbed_detail;
      TextView tvCoverGrabbedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverGrabbedDetail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_grabbed_empty;
      TextView tvGrabbedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabbedEmpty == null) {
        break missingId;
      }

      id = R.id.tv_left_top;
      TextView tvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_lucky_money_remark;
      TextView tvLuckyMoneyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyMoneyRemark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_newbie_guides_follow_share;
      TextView tvNewbieGuidesFollowShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieGuidesFollowShare == null) {
        break missingId;
      }

      id = R.id.tv_newbie_guides_remark;
      TextView tvNewbieGuidesRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieGuidesRemark == null) {
        break missingId;
      }

      id = R.id.tv_right_top;
      TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another ViewGroup class
      // fails here with ClassCastException.
      return new DialogLuckyMoneyResultBinding((DefenseFrameLayout) rootView, butFollow,
          flLuckyMoneyBottom, flLuckyMoneyStrategy, flLuckyMoneyTop, flParent, ivAvatar,
          llGiftLuckyMoneyStrategy, llLuckyMoneyAmount, luckyMoneyBottomArcCover,
          luckyMoneyBottomRectCover, luckyMoneyTopArcCover, luckyMoneyTopRectCover, progressBar,
          rvGiftStrategy, tvAmount, tvCoverGrabbedDetail, tvDescription, tvFollow, tvGiftAmount,
          tvGrabbedEmpty, tvLeftTop, tvLuckyMoneyRemark, tvName, tvNewbieGuidesFollowShare,
          tvNewbieGuidesRemark, tvRightTop);
    }
    // getResourceName gives the full name of the form package:id/entry, for example ending in
    // id/tv_name, which points straight at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
