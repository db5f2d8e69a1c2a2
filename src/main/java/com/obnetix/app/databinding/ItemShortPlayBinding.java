/*
 * Binds the item_short_play layout: a FrameLayout root, a rounded cover image, a placeholder view,
 * four TextViews and a divider view. inflate creates the tree and passes its root to bind. bind
 * looks up six child ids one after another and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. When every lookup succeeds, the binding is
 * returned with all fields set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemShortPlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout applyGrabbedDetails;

  /**
   * Holds the root view again, since bind passes rootView as flParent.
   */
  @NonNull
  public final FrameLayout fragment;

  /**
   * Holds the iv_cover image.
   */
  @NonNull
  public final RoundedImageView grabAnimator;

  /**
   * Holds the place_holder view.
   */
  @NonNull
  public final View squareService;

  @NonNull
  public final TextView tvEpisode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurchaseUntil;

  @NonNull
  public final TextView tvWatchUntil;

  @NonNull
  public final View viewDivider;

  /**
   * Arguments map to fields by position: flParent goes to fragment, ivCover to grabAnimator and
   * placeHolder to squareService. The remaining views keep their names.
   */
  public ItemShortPlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull RoundedImageView ivCover, @NonNull View placeHolder, @NonNull TextView tvEpisode,
      @NonNull TextView tvName, @NonNull TextView tvPurchaseUntil, @NonNull TextView tvWatchUntil,
      @NonNull View viewDivider) {
    this.applyGrabbedDetails = rootView;
    this.fragment = flParent;
    this.grabAnimator = ivCover;
    this.squareService = placeHolder;
    this.tvEpisode = tvEpisode;
    this.tvName = tvName;
    this.tvPurchaseUntil = tvPurchaseUntil;
    this.tvWatchUntil = tvWatchUntil;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return applyGrabbedDetails;
  }

  @NonNull
  public static ItemShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the call returns the layout root; the parent, when given,
    // only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.item_short_play, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortPlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // No lookup is needed for the parent, because it is rootView itself; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      // Lookups run in a fixed order, so if both iv_cover and tv_name are absent, the error names
      // iv_cover.
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.place_holder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.tv_episode;
      TextView tvEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_purchase_until;
      TextView tvPurchaseUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseUntil == null) {
        break missingId;
      }

      id = R.id.tv_watch_until;
      TextView tvWatchUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchUntil == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemShortPlayBinding((FrameLayout) rootView, flParent, ivCover, placeHolder,
          tvEpisode, tvName, tvPurchaseUntil, tvWatchUntil, viewDivider);
    }
    // id holds the id of the lookup that failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
