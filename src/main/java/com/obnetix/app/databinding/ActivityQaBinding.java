/*
 * Binds the activity_qa layout: a LinearLayout root with a FrameLayout, a full-width banner
 * container, two ImageViews, a LinearLayout, two RecyclerViews and two TextViews. inflate builds
 * the tree and hands it to bind, which resolves the nine children by id in field order. A binding
 * is returned only when all nine are found. The first missing one aborts with a
 * NullPointerException that names it, so a partly filled binding never comes out of bind.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.liveshow.banner.FullWidthBannerContainer;

public final class ActivityQaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FullWidthBannerContainer fullWidthBannerContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNewFeedback;

  @NonNull
  public final LinearLayout llReceivedNewReply;

  @NonNull
  public final RecyclerView rvHotQuestions;

  @NonNull
  public final RecyclerView rvPillBanner;

  @NonNull
  public final TextView tvFeedbackUser;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus the nine children in the same order bind finds them, and stores them
   * without checks.
   */
  public ActivityQaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull FullWidthBannerContainer fullWidthBannerContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivNewFeedback, @NonNull LinearLayout llReceivedNewReply,
      @NonNull RecyclerView rvHotQuestions, @NonNull RecyclerView rvPillBanner,
      @NonNull TextView tvFeedbackUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.fullWidthBannerContainer = fullWidthBannerContainer;
    this.ivBack = ivBack;
    this.ivNewFeedback = ivNewFeedback;
    this.llReceivedNewReply = llReceivedNewReply;
    this.rvHotQuestions = rvHotQuestions;
    this.rvPillBanner = rvPillBanner;
    this.tvFeedbackUser = tvFeedbackUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout's own root for bind. The view is
    // added to parent below only on request, and that step throws if parent is null.
    View root = inflater.inflate(R.layout.activity_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The nine lookups run in order. If rv_pill_banner is missing, the six before it succeed and
    // id holds R.id.rv_pill_banner at the break. tv_feedback_user and tv_title are then never
    // looked up.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.full_width_banner_container;
      // findChildViewById is generic, so the type is set by this declaration. A view with this id
      // but of another type fails the assignment with a ClassCastException.
      FullWidthBannerContainer fullWidthBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullWidthBannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_new_feedback;
      ImageView ivNewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivNewFeedback == null) {
        break missingId;
      }

      id = R.id.ll_received_new_reply;
      LinearLayout llReceivedNewReply = ViewBindings.findChildViewById(rootView, id);
      if (llReceivedNewReply == null) {
        break missingId;
      }

      id = R.id.rv_hot_questions;
      RecyclerView rvHotQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvHotQuestions == null) {
        break missingId;
      }

      id = R.id.rv_pill_banner;
      RecyclerView rvPillBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvPillBanner == null) {
        break missingId;
      }

      id = R.id.tv_feedback_user;
      TextView tvFeedbackUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityQaBinding((LinearLayout) rootView, flTitle, fullWidthBannerContainer,
          ivBack, ivNewFeedback, llReceivedNewReply, rvHotQuestions, rvPillBanner, tvFeedbackUser,
          tvTitle);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
