/*
 * Turns the renew-strategies item layout into an object whose fields are its typed child views.
 * Both inflate overloads create the view tree and then hand its root to bind. bind looks up every
 * required child by id and builds the binding only when all of them are found. If any child is
 * missing it throws, so callers never receive a partly filled binding.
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

public final class ItemFansClubsRenewStrategiesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root to FrameLayout instead of searching
   * for it, because the child lookup searches only below the root and would never match the root
   * itself.
   */
  @NonNull
  public final FrameLayout flParent;

  /**
   * Filled from R.id.tv_cost. text comes from R.id.tv_text and selectedBg from
   * R.id.view_selected_bg.
   */
  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView text;

  @NonNull
  public final FrameLayout selectedBg;

  public ItemFansClubsRenewStrategiesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull TextView tvCost, @NonNull TextView tvText,
      @NonNull FrameLayout viewSelectedBg) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.cost = tvCost;
    this.text = tvText;
    this.selectedBg = viewSelectedBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansClubsRenewStrategiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansClubsRenewStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the right layout params, while false delays attaching
    // until the next step. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fans_clubs_renew_strategies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansClubsRenewStrategiesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order tv_cost, tv_text, view_selected_bg. A failed lookup leaves
    // id holding that value, so the exception below names the first missing view.
    missingId: {
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.tv_cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view_selected_bg;
      FrameLayout viewSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedBg == null) {
        break missingId;
      }

      return new ItemFansClubsRenewStrategiesBinding((FrameLayout) rootView, flParent, cost, text,
          viewSelectedBg);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
