/*
 * Binds the small living-avatar layout, a FrameLayout that holds an avatar image, a spread circle
 * and an indicator text. Either inflate overload creates the tree and passes its root to bind.
 * bind looks up the three children in order and returns a binding only when all three are present,
 * otherwise throwing for the first one missing.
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

public final class CustomLivingAvatarSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View spreadCircle;

  @NonNull
  public final TextView livingIndicatorText;

  public CustomLivingAvatarSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarImage, @NonNull View spreadCircle,
      @NonNull TextView livingIndicatorText) {
    this.root = rootView;
    this.avatarImage = avatarImage;
    this.spreadCircle = spreadCircle;
    this.livingIndicatorText = livingIndicatorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is returned detached and without layout params from a
   * container.
   */
  @NonNull
  public static CustomLivingAvatarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLivingAvatarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields layout params that match parent,
    // while attaching remains the caller's choice; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_living_avatar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLivingAvatarSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // On a missing view, id holds its resource ID and the error names it, e.g. "Missing required
    // view with ID: com.obnetix.app:id/iv_avatar".
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The order fixes which ID is reported: if living_spread_circle and tv_living_indicator are
      // both missing, only living_spread_circle is named, and tv_living_indicator is never
      // searched.
      id = R.id.living_spread_circle;
      View spreadCircle = ViewBindings.findChildViewById(rootView, id);
      if (spreadCircle == null) {
        break missingId;
      }

      id = R.id.tv_living_indicator;
      TextView livingIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (livingIndicatorText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a FrameLayout, even
      // though all three children were found.
      return new CustomLivingAvatarSmallBinding((FrameLayout) rootView, avatarImage, spreadCircle,
          livingIndicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
