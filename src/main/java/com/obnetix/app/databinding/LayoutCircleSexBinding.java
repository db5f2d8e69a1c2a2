/*
 * Attaches this layout's views directly to a given parent and wraps that parent together with its
 * one image view, so the binding's root is the parent rather than a new view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutCircleSexBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView sexImage;

  public LayoutCircleSexBinding(@NonNull View rootView, @NonNull ImageView sexImage) {
    this.rootView = rootView;
    this.sexImage = sexImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleSexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form attaches the inflated views to parent, so bind must be handed parent as the root
    // for the image lookup to succeed.
    inflater.inflate(R.layout.layout_circle_sex, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCircleSexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_sex;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      return new LayoutCircleSexBinding(rootView, sexImage);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
