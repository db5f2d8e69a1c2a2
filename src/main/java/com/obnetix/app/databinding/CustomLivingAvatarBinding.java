/*
 * Binds the living-avatar layout, whose top view is a ConstraintLayout, to typed fields for the
 * follow container, avatar and follow images, spread circle and indicator text. inflate builds the
 * tree and hands its root to bind, which looks up five children by ID in order and throws on the
 * first one absent. The root is exposed twice, as root and as livingAvatarRoot, and both fields
 * hold the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomLivingAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout followContainer;

  @NonNull
  public final ConstraintLayout livingAvatarRoot;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView followIcon;

  /**
   * Typed as plain View, so any view class with this ID is accepted; only its presence is checked.
   */
  @NonNull
  public final View spreadCircle;

  @NonNull
  public final TextView livingIndicatorText;

  public CustomLivingAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout followContainer, @NonNull ConstraintLayout livingAvatarRoot,
      @NonNull ImageView avatarImage, @NonNull ImageView followIcon, @NonNull View spreadCircle,
      @NonNull TextView livingIndicatorText) {
    this.root = rootView;
    this.followContainer = followContainer;
    this.livingAvatarRoot = livingAvatarRoot;
    this.avatarImage = avatarImage;
    this.followIcon = followIcon;
    this.spreadCircle = spreadCircle;
    this.livingIndicatorText = livingIndicatorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and leaves the view detached; the caller must add getRoot to a
   * container.
   */
  @NonNull
  public static CustomLivingAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLivingAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, and with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_living_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLivingAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fl_follow;
      FrameLayout followContainer = ViewBindings.findChildViewById(rootView, id);
      if (followContainer == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so no missing-view check applies to it.
      // If rootView is not a ConstraintLayout, this cast throws ClassCastException. That can only
      // happen after fl_follow has been found, because a missing fl_follow has already left the
      // block.
      ConstraintLayout livingAvatarRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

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

      // The same cast is repeated here, which is why root and livingAvatarRoot refer to one and
      // the same view.
      return new CustomLivingAvatarBinding((ConstraintLayout) rootView, followContainer,
          livingAvatarRoot, avatarImage, followIcon, spreadCircle, livingIndicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
