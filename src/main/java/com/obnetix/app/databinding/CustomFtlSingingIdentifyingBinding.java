/*
 * Binds the custom_ftl_singing_identifying layout: a FrameLayout root holding three images and one
 * text view. The inflate overloads build the tree and hand it to bind. bind finds the four
 * required views in turn and either returns a binding holding them all or throws, naming the first
 * one that is absent.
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

public final class CustomFtlSingingIdentifyingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The four child fields below are always non-null, because bind refuses to build a binding
   * without them.
   */
  @NonNull
  public final ImageView ivAura;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvIdentifying;

  public CustomFtlSingingIdentifyingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAura, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull TextView tvIdentifying) {
    this.rootView = rootView;
    this.ivAura = ivAura;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvIdentifying = tvIdentifying;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFtlSingingIdentifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFtlSingingIdentifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only provides layout params during inflation. The root is added once,
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_ftl_singing_identifying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFtlSingingIdentifyingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks go in the order iv_aura, iv_avatar, iv_bg, tv_identifying. If iv_bg and
    // tv_identifying are both missing, id still holds iv_bg when the block exits, so the error
    // names only that one.
    missingId: {
      id = R.id.iv_aura;
      ImageView ivAura = ViewBindings.findChildViewById(rootView, id);
      if (ivAura == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_identifying;
      TextView tvIdentifying = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifying == null) {
        break missingId;
      }

      // The cast runs after all four lookups succeed and throws ClassCastException if the root is
      // not a FrameLayout.
      return new CustomFtlSingingIdentifyingBinding((FrameLayout) rootView, ivAura, ivAvatar, ivBg,
          tvIdentifying);
    }
    // Resolves the id captured at the failed lookup into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
