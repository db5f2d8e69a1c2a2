/*
 * Binds the item_show_more_or_hide layout, whose LinearLayout root holds a dividing line, an
 * ImageView, an inner LinearLayout and a TextView. inflate builds the tree and passes its root to
 * bind. bind finds the four children in order. It either builds the binding or throws a
 * NullPointerException naming the first missing id. Unlike the FrameLayout bindings, no field
 * holds the root twice.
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

public final class ItemShowMoreOrHideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout applyGrabbedDetails;

  /**
   * Holds the dividing_line view, typed only as View.
   */
  @NonNull
  public final View fragment;

  /**
   * Holds the iv_show_or_hide image.
   */
  @NonNull
  public final ImageView grabAnimator;

  /**
   * Holds the ll_show_or_hide LinearLayout, a child distinct from the root in applyGrabbedDetails.
   */
  @NonNull
  public final LinearLayout squareService;

  @NonNull
  public final TextView tvShowOrHide;

  public ItemShowMoreOrHideBinding(@NonNull LinearLayout rootView, @NonNull View dividingLine,
      @NonNull ImageView ivShowOrHide, @NonNull LinearLayout llShowOrHide,
      @NonNull TextView tvShowOrHide) {
    this.applyGrabbedDetails = rootView;
    this.fragment = dividingLine;
    this.grabAnimator = ivShowOrHide;
    this.squareService = llShowOrHide;
    this.tvShowOrHide = tvShowOrHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return applyGrabbedDetails;
  }

  @NonNull
  public static ItemShowMoreOrHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMoreOrHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout's own root is returned for bind; the parent, when
    // given, supplies layout params.
    View root = inflater.inflate(R.layout.item_show_more_or_hide, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMoreOrHideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // All four children are searched for, because none of them is the root itself.
      id = R.id.dividing_line;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.iv_show_or_hide;
      ImageView ivShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOrHide == null) {
        break missingId;
      }

      id = R.id.ll_show_or_hide;
      LinearLayout llShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (llShowOrHide == null) {
        break missingId;
      }

      id = R.id.tv_show_or_hide;
      TextView tvShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrHide == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root that is not a LinearLayout fails with ClassCastException.
      return new ItemShowMoreOrHideBinding((LinearLayout) rootView, dividingLine, ivShowOrHide,
          llShowOrHide, tvShowOrHide);
    }
    // If dividing_line and tv_show_or_hide are both absent, id is R.id.dividing_line here, since
    // the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
