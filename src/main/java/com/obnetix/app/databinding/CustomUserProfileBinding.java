/*
 * Holds typed references to the views of the custom_user_profile layout, whose root is a
 * LinearLayout. The two inflate overloads both end in bind, which also accepts a tree that is
 * already inflated. bind looks up fifteen children by ID and stops at the first one that is
 * missing, naming it in the exception it throws. When every lookup succeeds, the found views go
 * into final fields through the constructor, and callers then use those fields for the rest of the
 * binding's life.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProfileData;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.profile.SquareBorderIconView;

/**
 * Defines bindings for custom_user_profile.xml.
 * @see #inflate(LayoutInflater)
 * @see #bind(View)
 */
public final class CustomUserProfileBinding implements ViewBinding {
  /**
   * Outermost view; bind casts the root to LinearLayout, so binding a tree with any other root
   * type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProfileData consumption;

  @NonNull
  public final View enrichRewardsRedPoint;

  @NonNull
  public final ProfileData followersNum;

  @NonNull
  public final ProfileData followingNum;

  @NonNull
  public final ProfileData friendsNum;

  @NonNull
  public final ProfileData income;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llEnrichRewards;

  /**
   * Found by its own ID like the other children rather than taken from the root, so it is a
   * separate view from rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llProfileData;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  @NonNull
  public final SquareBorderIconView squareBorderIconView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSquareId;

  /**
   * Stores the views as given with no checks; only bind ensures each one came from the layout.
   */
  public CustomUserProfileBinding(@NonNull LinearLayout rootView, @NonNull ProfileData consumption,
      @NonNull View enrichRewardsRedPoint, @NonNull ProfileData followersNum,
      @NonNull ProfileData followingNum, @NonNull ProfileData friendsNum, @NonNull ProfileData income,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llEnrichRewards,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llProfileData,
      @NonNull RectMedalGroup rectMedalGroup, @NonNull SquareBorderIconView squareBorderIconView,
      @NonNull TextView tvCopy, @NonNull TextView tvName, @NonNull TextView tvSquareId) {
    this.rootView = rootView;
    this.consumption = consumption;
    this.enrichRewardsRedPoint = enrichRewardsRedPoint;
    this.followersNum = followersNum;
    this.followingNum = followingNum;
    this.friendsNum = friendsNum;
    this.income = income;
    this.ivArrow = ivArrow;
    this.llEnrichRewards = llEnrichRewards;
    this.llParent = llParent;
    this.llProfileData = llProfileData;
    this.rectMedalGroup = rectMedalGroup;
    this.squareBorderIconView = squareBorderIconView;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvSquareId = tvSquareId;
  }

  /**
   * Returns the outermost view to attach when the binding was inflated without a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated unattached so parent only supplies layout parameters; when attachToParent
   * is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static CustomUserProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent, so the root has no container-supplied layout parameters until a
   * caller adds it somewhere.
   */
  @NonNull
  public static CustomUserProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Every child listed below is required; the first null result aborts the whole bind, so a partly
   * matching layout never yields a binding.
   */
  @NonNull
  public static CustomUserProfileBinding bind(
      @NonNull View rootView) {
    // Updated before each lookup, so its value after a break is the ID that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name; if both tv_copy and tv_name were absent, the
      // message would name tv_copy, since it is checked first.
      id = R.id.consumption;
      // findChildViewById returns whatever type the variable expects, so a view of the wrong class
      // under this ID fails with ClassCastException rather than the missing-ID error.
      ProfileData consumption = ViewBindings.findChildViewById(rootView, id);
      if (consumption == null) {
        break missingId;
      }

      id = R.id.enrich_rewards_red_point;
      View enrichRewardsRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (enrichRewardsRedPoint == null) {
        break missingId;
      }

      id = R.id.followers_num;
      ProfileData followersNum = ViewBindings.findChildViewById(rootView, id);
      if (followersNum == null) {
        break missingId;
      }

      id = R.id.following_num;
      ProfileData followingNum = ViewBindings.findChildViewById(rootView, id);
      if (followingNum == null) {
        break missingId;
      }

      id = R.id.friends_num;
      ProfileData friendsNum = ViewBindings.findChildViewById(rootView, id);
      if (friendsNum == null) {
        break missingId;
      }

      id = R.id.income;
      ProfileData income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_enrich_rewards;
      LinearLayout llEnrichRewards = ViewBindings.findChildViewById(rootView, id);
      if (llEnrichRewards == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_profile_data;
      LinearLayout llProfileData = ViewBindings.findChildViewById(rootView, id);
      if (llProfileData == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup == null) {
        break missingId;
      }

      id = R.id.square_border_icon_view;
      SquareBorderIconView squareBorderIconView = ViewBindings.findChildViewById(rootView, id);
      if (squareBorderIconView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_square_id;
      TextView tvSquareId = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareId == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views.
      return new CustomUserProfileBinding((LinearLayout) rootView, consumption, enrichRewardsRedPoint,
          followersNum, followingNum, friendsNum, income, ivArrow, llEnrichRewards, llParent,
          llProfileData, rectMedalGroup, squareBorderIconView, tvCopy, tvName, tvSquareId);
    }
    // Converts the numeric ID to its resource name so the message reads as a layout ID rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
