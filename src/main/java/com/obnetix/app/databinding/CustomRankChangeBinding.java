/*
 * Holds typed references to the custom_rank_change layout: background, level and thunder images, a
 * content LinearLayout, and message and name texts. bind looks up the six children by id in a
 * fixed order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind, and the
 * root FrameLayout is held twice, as rootView and as parent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomRankChangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView thunder;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  public CustomRankChangeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull ImageView ivBg, @NonNull ImageView ivLevel, @NonNull ImageView ivThunder,
      @NonNull LinearLayout llContentParent, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.parent = flParent;
    this.background = ivBg;
    this.level = ivLevel;
    this.thunder = ivThunder;
    this.contentParent = llContentParent;
    this.message = tvMessage;
    this.name = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRankChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRankChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_rank_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRankChangeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is itself the parent container, so it needs no lookup; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      // Children are checked in the order iv_bg, iv_level, iv_thunder, ll_content_parent,
      // tv_message, tv_name. If iv_level and tv_name are both absent, only iv_level is reported.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_thunder;
      ImageView ivThunder = ViewBindings.findChildViewById(rootView, id);
      if (ivThunder == null) {
        break missingId;
      }

      id = R.id.ll_content_parent;
      // The found view is cast to the declared type, so a view of another class with this id
      // throws ClassCastException rather than the missing-view error.
      LinearLayout llContentParent = ViewBindings.findChildViewById(rootView, id);
      if (llContentParent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CustomRankChangeBinding((FrameLayout) rootView, flParent, ivBg, ivLevel, ivThunder,
          llContentParent, tvMessage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
