/*
 * Gives typed access to the views of the item_medal layout: an image and two text views under a
 * LinearLayout root. inflate builds the view tree from the layout and passes its root to bind.
 * bind looks up the three children by ID in a fixed order and builds the holder, or throws naming
 * the first ID it could not find.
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
import com.obnetix.app.ui.custom.SquareImageView;

public final class ItemMedalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivMedal;

  @NonNull
  public final TextView tvLightCount;

  @NonNull
  public final TextView tvMedal;

  public ItemMedalBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivMedal,
      @NonNull TextView tvLightCount, @NonNull TextView tvMedal) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.tvLightCount = tvLightCount;
    this.tvMedal = tvMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if tv_light_count and tv_medal are both absent, the
      // message names tv_light_count, since the block exits at the first null.
      id = R.id.iv_medal;
      SquareImageView ivMedal = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_light_count;
      TextView tvLightCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLightCount == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // raises ClassCastException here rather than the missing-view error.
      return new ItemMedalBinding((LinearLayout) rootView, ivMedal, tvLightCount, tvMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
