/*
 * Gives direct references to the views of the dialog_medal_list layout, including a nested binding
 * for the view with ID include. bind resolves each ID in alphabetical order and turns the include
 * view into a LayoutMedalsTitleBarBinding. It then hands everything to the constructor. The first
 * absent ID ends bind with NullPointerException naming that ID, so no partly filled binding is
 * ever returned.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.RoundFrameLayout;
import com.obnetix.app.ui.medal.MedalDetailsView;

public final class DialogMedalListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMedalDetails;

  @NonNull
  public final FrameLayout flMedalsContainer;

  @NonNull
  public final RoundFrameLayout flRoot;

  /**
   * Unlike the other fields this holds a binding object, not a view; reach the title bar's views
   * through it, and its root view through its getRoot.
   */
  @NonNull
  public final LayoutMedalsTitleBarBinding titleBar;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final View mask;

  @NonNull
  public final MedalDetailsView medalDetailsView;

  @NonNull
  public final TextView tvMedalsCounts;

  @NonNull
  public final TextView tvUserName;

  /**
   * The include parameter is stored in the titleBar field, so the argument and field names differ;
   * the argument order must match the call at the end of bind, where several parameters share
   * FrameLayout or TextView types and a swap would still compile.
   */
  public DialogMedalListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMedalDetails, @NonNull FrameLayout flMedalsContainer,
      @NonNull RoundFrameLayout flRoot, @NonNull LayoutMedalsTitleBarBinding include,
      @NonNull ImageView ivUser, @NonNull View mask, @NonNull MedalDetailsView medalDetailsView,
      @NonNull TextView tvMedalsCounts, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flMedalDetails = flMedalDetails;
    this.flMedalsContainer = flMedalsContainer;
    this.flRoot = flRoot;
    this.titleBar = include;
    this.ivUser = ivUser;
    this.mask = mask;
    this.medalDetailsView = medalDetailsView;
    this.tvMedalsCounts = tvMedalsCounts;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching LayoutParams while bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_medal_details;
      FrameLayout flMedalDetails = ViewBindings.findChildViewById(rootView, id);
      if (flMedalDetails == null) {
        break missingId;
      }

      id = R.id.fl_medals_container;
      FrameLayout flMedalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMedalsContainer == null) {
        break missingId;
      }

      id = R.id.fl_root;
      RoundFrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only the nested binding's bind needs its concrete class.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow, so anything it throws surfaces before
      // iv_user and the later IDs are checked.
      LayoutMedalsTitleBarBinding binding_include = LayoutMedalsTitleBarBinding.bind(titleBar);

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.medal_details_view;
      MedalDetailsView medalDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailsView == null) {
        break missingId;
      }

      id = R.id.tv_medals_counts;
      TextView tvMedalsCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalsCounts == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds, so a root of another
      // ViewGroup class fails here with ClassCastException.
      return new DialogMedalListBinding((FrameLayout) rootView, flMedalDetails, flMedalsContainer,
          flRoot, binding_include, ivUser, mask, medalDetailsView, tvMedalsCounts, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
