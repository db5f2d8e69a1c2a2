/*
 * Gives typed access to the views of the item_live_audience layout, including two app-specific
 * view types, so item code can reach them without ID lookups. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and then calls bind. bind checks six children in
 * a fixed order and stops at the first missing one. The root FrameLayout is stored twice, as
 * rootView and as flParent.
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
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import com.obnetix.app.ui.profile.SquareBorderIconView;

public final class ItemLiveAudienceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContributorUserPhoto contributorUserPhoto;

  @NonNull
  public final View crownBorder;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivMetal;

  @NonNull
  public final SquareBorderIconView squareBorderIconView;

  @NonNull
  public final TextView tvConsumption;

  public ItemLiveAudienceBinding(@NonNull FrameLayout rootView,
      @NonNull ContributorUserPhoto contributorUserPhoto, @NonNull View crownBorder,
      @NonNull FrameLayout flParent, @NonNull ImageView ivCrown, @NonNull ImageView ivMetal,
      @NonNull SquareBorderIconView squareBorderIconView, @NonNull TextView tvConsumption) {
    // The fields are final and set once, and the binding never searches the tree again, so a view
    // swapped into the hierarchy later is not reflected here.
    this.rootView = rootView;
    this.contributorUserPhoto = contributorUserPhoto;
    this.crownBorder = crownBorder;
    this.flParent = flParent;
    this.ivCrown = ivCrown;
    this.ivMetal = ivMetal;
    this.squareBorderIconView = squareBorderIconView;
    this.tvConsumption = tvConsumption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent, when given, only
    // supplies layout params; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_live_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAudienceBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById returns the view typed as the assigned variable, so if the layout puts a
      // different class under this ID the assignment throws ClassCastException instead of giving
      // the missing-view message.
      ContributorUserPhoto contributorUserPhoto = ViewBindings.findChildViewById(rootView, R.id.contributor_user_photo);
      if (contributorUserPhoto == null) {
        id = R.id.contributor_user_photo;
        break missingId;
      }

      View crownBorder = ViewBindings.findChildViewById(rootView, R.id.crown_border);
      if (crownBorder == null) {
        id = R.id.crown_border;
        break missingId;
      }

      // Taken from the root rather than searched, so it can never be missing; the cast needs the
      // layout root to be a FrameLayout, and the returned binding passes this same object as
      // rootView.
      FrameLayout flParent = (FrameLayout) rootView;

      ImageView ivCrown = ViewBindings.findChildViewById(rootView, R.id.iv_crown);
      if (ivCrown == null) {
        id = R.id.iv_crown;
        break missingId;
      }

      ImageView ivMetal = ViewBindings.findChildViewById(rootView, R.id.iv_metal);
      if (ivMetal == null) {
        id = R.id.iv_metal;
        break missingId;
      }

      SquareBorderIconView squareBorderIconView = ViewBindings.findChildViewById(rootView, R.id.square_border_icon_view);
      if (squareBorderIconView == null) {
        id = R.id.square_border_icon_view;
        break missingId;
      }

      TextView tvConsumption = ViewBindings.findChildViewById(rootView, R.id.tv_consumption);
      if (tvConsumption == null) {
        id = R.id.tv_consumption;
        break missingId;
      }

      // Reached only when all six lookups succeed. The arguments must keep the constructor's
      // order, which has two ImageView parameters in a row that the compiler cannot tell apart.
      return new ItemLiveAudienceBinding((FrameLayout) rootView, contributorUserPhoto, crownBorder,
          flParent, ivCrown, ivMetal, squareBorderIconView, tvConsumption);
    }
    // getResourceName gives the "package:type/entry" form. A missing tv_consumption, for example,
    // yields "Missing required view with ID: com.obnetix.app:id/tv_consumption".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
