/*
 * Provides typed references to the avatar confirmation layout, made of an avatar image, a
 * ProgressRing and a timer text under a FrameLayout root. inflate builds the layout, optionally
 * attaches it, and calls bind. bind resolves the three children in order and throws with the first
 * missing id's resource name.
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
import com.obnetix.app.ui.custom.ProgressRing;

public final class IncludeConfirmAvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ProgressRing progressRing;

  @NonNull
  public final TextView tvTimer;

  public IncludeConfirmAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ProgressRing progressRing, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.progressRing = progressRing;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConfirmAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConfirmAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root only when asked; with attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.include_confirm_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConfirmAvatarBinding bind(@NonNull View rootView) {
    int id;
    // On any break the id variable names the view whose lookup returned null; for example, a
    // layout lacking progress_ring fails after iv_avatar is found.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a FrameLayout.
      return new IncludeConfirmAvatarBinding((FrameLayout) rootView, ivAvatar, progressRing,
          tvTimer);
    }
    // Reached only when a child is missing; the message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
