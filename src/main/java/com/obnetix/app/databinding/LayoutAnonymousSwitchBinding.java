/*
 * Holds typed references to the views of the anonymous-switch layout: the root, a contributor
 * photo, two images and five text views. inflate adds the layout's views straight into the given
 * parent and then binds that parent, so the parent itself becomes the root. bind looks up each
 * child by ID in a fixed order. It builds the holder only when every lookup succeeds. Otherwise
 * the first missing ID ends the search and is reported by its resource name. The public final
 * fields are set once by the constructor and never reassigned.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;

public final class LayoutAnonymousSwitchBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the caller's parent group, not a view
   * created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ContributorUserPhoto contributorUserPhoto;

  @NonNull
  public final ImageView indexImage;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final TextView anonymousHintText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView sendGiftText;

  @NonNull
  public final TextView userIncomeText;

  @NonNull
  public final TextView userNameText;

  public LayoutAnonymousSwitchBinding(@NonNull View rootView,
      @NonNull ContributorUserPhoto contributorUserPhoto, @NonNull ImageView ivIndex,
      @NonNull ImageView ivSwitch, @NonNull TextView tvAnonymousHint, @NonNull TextView tvIndex,
      @NonNull TextView tvSendGift, @NonNull TextView tvUserIncome,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.contributorUserPhoto = contributorUserPhoto;
    this.indexImage = ivIndex;
    this.switchImage = ivSwitch;
    this.anonymousHintText = tvAnonymousHint;
    this.indexText = tvIndex;
    this.sendGiftText = tvSendGift;
    this.userIncomeText = tvUserIncome;
    this.userNameText = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnonymousSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected because the parent is both where the layout's views are attached
    // and where bind then searches for them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form with a non-null root attaches the inflated views to parent; the
    // returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.layout_anonymous_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAnonymousSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup record its ID and jump to one shared error path.
    // For example, if iv_switch is absent, contributor_user_photo and iv_index are found first, id
    // becomes R.id.iv_switch, and the message names that resource.
    missingId: {
      // findChildViewById searches only the children of rootView and their descendants, so a root
      // carrying this ID would not match; it returns null when rootView is not a ViewGroup.
      ContributorUserPhoto contributorUserPhoto = ViewBindings.findChildViewById(rootView, R.id.contributor_user_photo);
      if (contributorUserPhoto == null) {
        id = R.id.contributor_user_photo;
        break missingId;
      }
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, R.id.iv_index);
      if (ivIndex == null) {
        id = R.id.iv_index;
        break missingId;
      }
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, R.id.iv_switch);
      if (ivSwitch == null) {
        id = R.id.iv_switch;
        break missingId;
      }
      TextView tvAnonymousHint = ViewBindings.findChildViewById(rootView, R.id.tv_anonymous_hint);
      if (tvAnonymousHint == null) {
        id = R.id.tv_anonymous_hint;
        break missingId;
      }
      TextView tvIndex = ViewBindings.findChildViewById(rootView, R.id.tv_index);
      if (tvIndex == null) {
        id = R.id.tv_index;
        break missingId;
      }
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, R.id.tv_send_gift);
      if (tvSendGift == null) {
        id = R.id.tv_send_gift;
        break missingId;
      }
      TextView tvUserIncome = ViewBindings.findChildViewById(rootView, R.id.tv_user_income);
      if (tvUserIncome == null) {
        id = R.id.tv_user_income;
        break missingId;
      }
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }
      // Reached only when all eight lookups found a view; the argument order must match the
      // constructor's parameter order.
      return new LayoutAnonymousSwitchBinding(rootView, contributorUserPhoto, ivIndex, ivSwitch,
          tvAnonymousHint, tvIndex, tvSendGift, tvUserIncome, tvUserName);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
