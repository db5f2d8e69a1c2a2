/*
 * Holds direct references to thirteen child views of the dialog_check_in layout plus its root, so
 * callers read fields instead of searching the tree. Both inflate overloads build the view tree
 * and hand it to bind. bind looks up each required id in a fixed order and either returns a
 * complete binding or throws, naming the first id it could not find. The root also serves as
 * flParent, so when the binding comes from bind, both fields refer to one FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogCheckInBinding implements ViewBinding {

  /**
   * Returned by getRoot; when the binding is created by bind, this is the same object as flParent.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View buttonBg;

  @NonNull
  public final FrameLayout flDialog;

  @NonNull
  public final FrameLayout flDialogContent;

  @NonNull
  public final FrameLayout flExtraRewards;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeaderRewardsIcon;

  @NonNull
  public final ImageView ivRewardsIcon;

  @NonNull
  public final ImageView ivRewardsTitle;

  @NonNull
  public final LinearLayout llExtraRewards;

  @NonNull
  public final TextView tvExtraRewards;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvRewardsUnit;

  public DialogCheckInBinding(@NonNull FrameLayout rootView, @NonNull View buttonBg,
      @NonNull FrameLayout flDialog, @NonNull FrameLayout flDialogContent,
      @NonNull FrameLayout flExtraRewards, @NonNull FrameLayout flParent,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeaderRewardsIcon,
      @NonNull ImageView ivRewardsIcon, @NonNull ImageView ivRewardsTitle,
      @NonNull LinearLayout llExtraRewards, @NonNull TextView tvExtraRewards,
      @NonNull TextView tvOk, @NonNull TextView tvRewards, @NonNull TextView tvRewardsUnit) {
    this.rootView = rootView;
    this.buttonBg = buttonBg;
    this.flDialog = flDialog;
    this.flDialogContent = flDialogContent;
    this.flExtraRewards = flExtraRewards;
    this.flParent = flParent;
    this.ivClose = ivClose;
    this.ivHeaderRewardsIcon = ivHeaderRewardsIcon;
    this.ivRewardsIcon = ivRewardsIcon;
    this.ivRewardsTitle = ivRewardsTitle;
    this.llExtraRewards = llExtraRewards;
    this.tvExtraRewards = tvExtraRewards;
    this.tvOk = tvOk;
    this.tvRewards = tvRewards;
    this.tvRewardsUnit = tvRewardsUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater generate the root's layout params from it, but nothing is
    // attached here. Attaching happens only through addView below, and that needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.button_bg;
      View buttonBg = ViewBindings.findChildViewById(rootView, id);
      if (buttonBg == null) {
        break missingId;
      }

      id = R.id.fl_dialog;
      FrameLayout flDialog = ViewBindings.findChildViewById(rootView, id);
      if (flDialog == null) {
        break missingId;
      }

      id = R.id.fl_dialog_content;
      FrameLayout flDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (flDialogContent == null) {
        break missingId;
      }

      id = R.id.fl_extra_rewards;
      FrameLayout flExtraRewards = ViewBindings.findChildViewById(rootView, id);
      if (flExtraRewards == null) {
        break missingId;
      }

      // flParent needs no search because the root itself is that view. This cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header_rewards_icon;
      ImageView ivHeaderRewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRewardsIcon == null) {
        break missingId;
      }

      id = R.id.iv_rewards_icon;
      ImageView ivRewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsIcon == null) {
        break missingId;
      }

      id = R.id.iv_rewards_title;
      ImageView ivRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsTitle == null) {
        break missingId;
      }

      id = R.id.ll_extra_rewards;
      LinearLayout llExtraRewards = ViewBindings.findChildViewById(rootView, id);
      if (llExtraRewards == null) {
        break missingId;
      }

      id = R.id.tv_extra_rewards;
      TextView tvExtraRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraRewards == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_rewards_unit;
      TextView tvRewardsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsUnit == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every field of the new binding is
      // non-null.
      return new DialogCheckInBinding((FrameLayout) rootView, buttonBg, flDialog, flDialogContent,
          flExtraRewards, flParent, ivClose, ivHeaderRewardsIcon, ivRewardsIcon, ivRewardsTitle,
          llExtraRewards, tvExtraRewards, tvOk, tvRewards, tvRewardsUnit);
    }
    // Only a break reaches this point, and id still holds the lookup that failed; it is turned
    // into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
