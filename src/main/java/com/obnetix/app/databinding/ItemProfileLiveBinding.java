/*
 * Binds the cover image, animation view and three TextViews of item_profile_live to typed fields
 * for a LinearLayout root. The inflate overloads produce the root and delegate to bind; bind
 * checks the five children in field order, stops at the first one missing and reports only that
 * one.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LivingAnimView;
import com.obnetix.app.ui.custom.RoundImageView;

public final class ItemProfileLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LivingAnimView livingAnimView;

  @NonNull
  public final TextView tvAudiencesCount;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNameTitle;

  public ItemProfileLiveBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull LivingAnimView livingAnimView, @NonNull TextView tvAudiencesCount,
      @NonNull TextView tvCity, @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.livingAnimView = livingAnimView;
    this.tvAudiencesCount = tvAudiencesCount;
    this.tvCity = tvCity;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, so the root then gets no
    // parent-specific layout parameters and is not attached.
    View root = inflater.inflate(R.layout.item_profile_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById searches below the root, not the root itself; a view found with this id
      // but of another class makes the assignment throw ClassCastException instead of taking the
      // missing-view path.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.living_anim_view;
      LivingAnimView livingAnimView = ViewBindings.findChildViewById(rootView, id);
      if (livingAnimView == null) {
        break missingId;
      }

      id = R.id.tv_audiences_count;
      TextView tvAudiencesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiencesCount == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast assumes the top view of the
      // layout is a LinearLayout.
      return new ItemProfileLiveBinding((LinearLayout) rootView, ivCover, livingAnimView,
          tvAudiencesCount, tvCity, tvNameTitle);
    }
    // With, say, tv_city absent, id still holds R.id.tv_city here, so the message ends with the
    // package-qualified name of tv_city and tv_name_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
