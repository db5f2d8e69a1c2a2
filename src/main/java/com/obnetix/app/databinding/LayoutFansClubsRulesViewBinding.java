/*
 * Binds the layout_fans_clubs_rules_view layout, rooted at a FrameLayout, to two children: a
 * FrameLayout container and a back ImageView. The inflate overloads end in bind, which requires
 * both children and throws with the missing id's name if either is absent. Callers get the views
 * as public fields and the root through getRoot.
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

public final class LayoutFansClubsRulesViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout child distinct from rootView. bind finds it by its own id, not by taking the
   * root.
   */
  @NonNull
  public final FrameLayout flFansClubRulesContentParent;

  @NonNull
  public final ImageView ivBack;

  public LayoutFansClubsRulesViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFansClubRulesContentParent, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.flFansClubRulesContentParent = flFansClubRulesContentParent;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansClubsRulesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansClubsRulesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, which is what bind needs to
    // search.
    View root = inflater.inflate(R.layout.layout_fans_clubs_rules_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansClubsRulesViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // fl_fans_club_rules_content_parent is checked first. If both children are missing, the
    // exception names that id, not iv_back.
    missingId: {
      id = R.id.fl_fans_club_rules_content_parent;
      FrameLayout flFansClubRulesContentParent = ViewBindings.findChildViewById(rootView, id);
      if (flFansClubRulesContentParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both children
      // have been found.
      return new LayoutFansClubsRulesViewBinding((FrameLayout) rootView,
          flFansClubRulesContentParent, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
