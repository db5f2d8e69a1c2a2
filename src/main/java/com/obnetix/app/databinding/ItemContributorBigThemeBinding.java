/*
 * Wraps one inflated item layout, exposing its FrameLayout root and nine child views as final
 * fields so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree from the layout resource and pass it to bind. bind finds each child by id in a fixed order
 * and only then calls the constructor. Beyond those view references the binding keeps no state.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import com.obnetix.app.ui.custom.RectMedalGroup;

public final class ItemContributorBigThemeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContributorUserPhoto contributorUserPhoto;

  @NonNull
  public final FrameLayout flGold;

  @NonNull
  public final LinearLayout llUserData;

  @NonNull
  public final LinearLayout llWeekInfo;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  @NonNull
  public final TextView tvAnonymousTag;

  @NonNull
  public final TextView tvAnonymousUser;

  @NonNull
  public final TextView tvCountGold;

  @NonNull
  public final TextView tvNameGold;

  /**
   * Stores the views as given; only bind checks that they exist.
   */
  public ItemContributorBigThemeBinding(@NonNull FrameLayout rootView,
      @NonNull ContributorUserPhoto contributorUserPhoto, @NonNull FrameLayout flGold,
      @NonNull LinearLayout llUserData, @NonNull LinearLayout llWeekInfo,
      @NonNull RectMedalGroup rectMedalGroup, @NonNull TextView tvAnonymousTag,
      @NonNull TextView tvAnonymousUser, @NonNull TextView tvCountGold,
      @NonNull TextView tvNameGold) {
    this.rootView = rootView;
    this.contributorUserPhoto = contributorUserPhoto;
    this.flGold = flGold;
    this.llUserData = llUserData;
    this.llWeekInfo = llWeekInfo;
    this.rectMedalGroup = rectMedalGroup;
    this.tvAnonymousTag = tvAnonymousTag;
    this.tvAnonymousUser = tvAnonymousUser;
    this.tvCountGold = tvCountGold;
    this.tvNameGold = tvNameGold;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributorBigThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the parent only supplies layout params and the
   * root is added afterwards with addView. attachToParent true therefore needs a non-null parent,
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemContributorBigThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contributor_big_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributorBigThemeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error after the labelled block names the view
    // that was missing.
    int id;
    // Each break skips the return and goes straight to the throw, and lookups stop at the first
    // absent view. For example, if the photo and gold frame exist but the user data layout does
    // not, id still holds R.id.ll_user_data when the message is built.
    missingId: {
      id = R.id.contributor_user_photo;
      ContributorUserPhoto contributorUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contributorUserPhoto == null) {
        break missingId;
      }

      id = R.id.fl_gold;
      FrameLayout flGold = ViewBindings.findChildViewById(rootView, id);
      if (flGold == null) {
        break missingId;
      }

      id = R.id.ll_user_data;
      LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.ll_week_info;
      LinearLayout llWeekInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWeekInfo == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_tag;
      TextView tvAnonymousTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousTag == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_user;
      TextView tvAnonymousUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousUser == null) {
        break missingId;
      }

      id = R.id.tv_count_gold;
      TextView tvCountGold = ViewBindings.findChildViewById(rootView, id);
      if (tvCountGold == null) {
        break missingId;
      }

      id = R.id.tv_name_gold;
      TextView tvNameGold = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGold == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new ItemContributorBigThemeBinding((FrameLayout) rootView, contributorUserPhoto,
          flGold, llUserData, llWeekInfo, rectMedalGroup, tvAnonymousTag, tvAnonymousUser,
          tvCountGold, tvNameGold);
    }
    // getResourceName gives the id's package:type/name form for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
