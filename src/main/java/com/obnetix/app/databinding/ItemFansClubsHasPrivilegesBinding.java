/*
 * Binds the item_fans_clubs_has_privileges layout, exposing the root FrameLayout with an ImageView
 * as icon and a TextView as text. Both inflate overloads produce the view tree and delegate to
 * bind. bind looks up iv_has_privileges and then tv_has_privileges, and constructs the binding
 * only when both are found.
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

public final class ItemFansClubsHasPrivilegesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public ItemFansClubsHasPrivilegesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHasPrivileges, @NonNull TextView tvHasPrivileges) {
    this.root = rootView;
    this.icon = ivHasPrivileges;
    this.text = tvHasPrivileges;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFansClubsHasPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps only its own layout attributes and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansClubsHasPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_fans_clubs_has_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansClubsHasPrivilegesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      ImageView ivHasPrivileges = ViewBindings.findChildViewById(rootView, R.id.iv_has_privileges);
      if (ivHasPrivileges == null) {
        id = R.id.iv_has_privileges;
        break missingId;
      }

      TextView tvHasPrivileges = ViewBindings.findChildViewById(rootView, R.id.tv_has_privileges);
      if (tvHasPrivileges == null) {
        id = R.id.tv_has_privileges;
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemFansClubsHasPrivilegesBinding((FrameLayout) rootView, ivHasPrivileges,
          tvHasPrivileges);
    }
    // This is reached only after a break. id then holds the first missing ID, and the thrown
    // NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
