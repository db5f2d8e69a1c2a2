/*
 * Binds the user-info layout rooted at a FrameLayout: a user-data row, two medal groups, a square
 * icon view and a name label. inflate creates the views detached and may add them to a parent.
 * bind then finds the five children beneath the root in a fixed order and either builds the
 * binding or throws, naming the first missing id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.profile.SquareBorderIconView;

public final class IncludeUserInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llUserData;

  @NonNull
  public final RectMedalGroup rectMedalAgeLevel;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  @NonNull
  public final SquareBorderIconView squareBorderIconView;

  @NonNull
  public final TextView tvName;

  public IncludeUserInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llUserData,
      @NonNull RectMedalGroup rectMedalAgeLevel, @NonNull RectMedalGroup rectMedalGroup,
      @NonNull SquareBorderIconView squareBorderIconView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llUserData = llUserData;
    this.rectMedalAgeLevel = rectMedalAgeLevel;
    this.rectMedalGroup = rectMedalGroup;
    this.squareBorderIconView = squareBorderIconView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout parameters are derived from it. Attaching happens
    // only through addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the failure path below can report exactly which of
      // the five views was absent.
      id = R.id.ll_user_data;
      LinearLayout llUserData = ViewBindings.findChildViewById(rootView, id);
      if (llUserData == null) {
        break missingId;
      }

      id = R.id.rect_medal_age_level;
      RectMedalGroup rectMedalAgeLevel = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalAgeLevel == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup == null) {
        break missingId;
      }

      id = R.id.square_border_icon_view;
      SquareBorderIconView squareBorderIconView = ViewBindings.findChildViewById(rootView, id);
      if (squareBorderIconView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout. Binding any other view type throws
      // ClassCastException here, even when all five children were found.
      return new IncludeUserInfoBinding((FrameLayout) rootView, llUserData, rectMedalAgeLevel,
          rectMedalGroup, squareBorderIconView, tvName);
    }
    // For example, if square_border_icon_view is absent, the three earlier lookups succeed, id
    // holds R.id.square_border_icon_view, and the message ends with that resource's
    // package:id/square_border_icon_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
