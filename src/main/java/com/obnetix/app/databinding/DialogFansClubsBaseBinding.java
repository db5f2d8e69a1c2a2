/*
 * Holds typed references to the views of the fans-club dialog layout so callers reach them without
 * repeated lookups. inflate builds the layout from R.layout.dialog_fans_clubs_base, adds it to a
 * parent if asked, and hands the new root to bind. bind looks up the thirteen child views by id in
 * a fixed order and passes them to the constructor. If any child is missing, the lookup stops and
 * an exception names that id, so a binding is returned only with every field set. The root view
 * must be a FrameLayout, since bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.fansclubs.FansClubsRulesView;
import com.obnetix.app.ui.feed.view.SquareFolderTextView;

public final class DialogFansClubsBaseBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; it is not the same field as flRoot,
   * which is a child found by id under it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FansClubsRulesView fansClubsRulesView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivFansClubIcon;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final LinearLayout llFansClubMembersCount;

  @NonNull
  public final LinearLayout llFansClubsMedal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFansClubMembersCount;

  @NonNull
  public final SquareFolderTextView tvFansClubName;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMedalUpdate;

  @NonNull
  public final View viewMask;

  /**
   * Only stores the references and checks nothing, so any caller other than bind has to supply
   * views taken from one inflated layout.
   */
  public DialogFansClubsBaseBinding(@NonNull FrameLayout root,
      @NonNull FansClubsRulesView fansClubsRulesView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivFansClubIcon, @NonNull ImageView ivRules,
      @NonNull LinearLayout llFansClubMembersCount, @NonNull LinearLayout llFansClubsMedal,
      @NonNull ProgressBar progressBar, @NonNull TextView tvFansClubMembersCount,
      @NonNull SquareFolderTextView tvFansClubName, @NonNull TextView tvMedalName,
      @NonNull TextView tvMedalUpdate, @NonNull View viewMask) {
    this.root = root;
    this.fansClubsRulesView = fansClubsRulesView;
    this.flContent = flContent;
    this.flRoot = flRoot;
    this.ivFansClubIcon = ivFansClubIcon;
    this.ivRules = ivRules;
    this.llFansClubMembersCount = llFansClubMembersCount;
    this.llFansClubsMedal = llFansClubsMedal;
    this.progressBar = progressBar;
    this.tvFansClubMembersCount = tvFansClubMembersCount;
    this.tvFansClubName = tvFansClubName;
    this.tvMedalName = tvMedalName;
    this.tvMedalUpdate = tvMedalUpdate;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller adds it to a container
   * later.
   */
  @NonNull
  public static DialogFansClubsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansClubsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so inflate returns the layout's own root rather
    // than the parent. bind needs that root, and the view is added to the parent afterwards.
    View root = inflater.inflate(R.layout.dialog_fans_clubs_base, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansClubsBaseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump with one break to the shared error path after
    // it, instead of repeating the throw for each view.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first missing one in
      // this sequence is reported.
      id = R.id.fans_clubs_rules_view;
      FansClubsRulesView fansClubsRulesView = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsRulesView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_fans_club_icon;
      ImageView ivFansClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFansClubIcon == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.ll_fans_club_members_count;
      LinearLayout llFansClubMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (llFansClubMembersCount == null) {
        break missingId;
      }

      id = R.id.ll_fans_clubs_medal;
      LinearLayout llFansClubsMedal = ViewBindings.findChildViewById(rootView, id);
      if (llFansClubsMedal == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_fans_club_members_count;
      TextView tvFansClubMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansClubMembersCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_club_name;
      SquareFolderTextView tvFansClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansClubName == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_medal_update;
      TextView tvMedalUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalUpdate == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the inflated root is a
      // FrameLayout and throws ClassCastException if it is not.
      return new DialogFansClubsBaseBinding((FrameLayout) rootView, fansClubsRulesView, flContent,
          flRoot, ivFansClubIcon, ivRules, llFansClubMembersCount, llFansClubsMedal, progressBar,
          tvFansClubMembersCount, tvFansClubName, tvMedalName, tvMedalUpdate, viewMask);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // view_mask, for example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
