/*
 * Binds the item_short_play_vip_strategy layout, whose root is a SquareFrameLayout, exposing a
 * stroke view and two TextViews for price and type. inflate creates the tree and passes its root
 * to bind. bind looks up three child ids in order. It either builds the binding or throws a
 * NullPointerException that names the first id it did not find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareFrameLayout;

public final class ItemShortPlayVipStrategyBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout applyGrabbedDetails;

  /**
   * Refers to the same SquareFrameLayout as applyGrabbedDetails, because bind passes rootView as
   * flParent.
   */
  @NonNull
  public final SquareFrameLayout fragment;

  /**
   * Holds the view with id stroke.
   */
  @NonNull
  public final View grabAnimator;

  /**
   * Holds the tv_price TextView.
   */
  @NonNull
  public final TextView squareService;

  @NonNull
  public final TextView tvType;

  public ItemShortPlayVipStrategyBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout flParent, @NonNull View stroke, @NonNull TextView tvPrice,
      @NonNull TextView tvType) {
    this.applyGrabbedDetails = rootView;
    this.fragment = flParent;
    this.grabAnimator = stroke;
    this.squareService = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return applyGrabbedDetails;
  }

  @NonNull
  public static ItemShortPlayVipStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortPlayVipStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout's own root comes back for bind; the parent, when
    // given, supplies layout params.
    View root = inflater.inflate(R.layout.item_short_play_vip_strategy, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortPlayVipStrategyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a SquareFrameLayout fails with
      // ClassCastException before any missing-child error can occur.
      SquareFrameLayout flParent = (SquareFrameLayout) rootView;

      // If stroke is found but tv_price is not, id equals R.id.tv_price when the block is left, so
      // the message names tv_price.
      id = R.id.stroke;
      View stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemShortPlayVipStrategyBinding((SquareFrameLayout) rootView, flParent, stroke,
          tvPrice, tvType);
    }
    // Reports the id assigned just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
