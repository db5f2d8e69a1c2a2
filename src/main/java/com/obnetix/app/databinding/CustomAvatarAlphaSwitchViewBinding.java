/*
 * Gives typed access to a FrameLayout holding two avatar image views. inflate builds the layout
 * without attaching it, optionally adds it to the parent and passes the root to bind. bind finds
 * both images by id and throws a NullPointerException naming the first one missing. The root is
 * exposed both as rootView and as flParent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomAvatarAlphaSwitchViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  public CustomAvatarAlphaSwitchViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAvatarAlphaSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAvatarAlphaSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's root, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.custom_avatar_alpha_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAvatarAlphaSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root here means a root that is not a FrameLayout fails with a
      // ClassCastException before the images are looked up.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_avatar_1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      return new CustomAvatarAlphaSwitchViewBinding((FrameLayout) rootView, flParent, ivAvatar1,
          ivAvatar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
