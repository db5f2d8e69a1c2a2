/*
 * Binds the item_fans_clubs_dialog_privileges layout: a root FrameLayout holding a privileges
 * ImageView and TextView, exposed as icon and text. inflate builds the tree from the layout, and
 * bind resolves both children by ID, throwing with the resource name of the first one that is
 * missing.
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

public final class ItemFansClubsDialogPrivilegesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public ItemFansClubsDialogPrivilegesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPrivileges, @NonNull TextView tvPrivileges) {
    this.root = rootView;
    this.icon = ivPrivileges;
    this.text = tvPrivileges;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFansClubsDialogPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansClubsDialogPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout params. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_fans_clubs_dialog_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansClubsDialogPrivilegesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // iv_privileges is checked first, so if both views are absent, the message names
    // iv_privileges.
    missingId: {
      ImageView ivPrivileges = ViewBindings.findChildViewById(rootView, R.id.iv_privileges);
      if (ivPrivileges == null) {
        id = R.id.iv_privileges;
        break missingId;
      }

      TextView tvPrivileges = ViewBindings.findChildViewById(rootView, R.id.tv_privileges);
      if (tvPrivileges == null) {
        id = R.id.tv_privileges;
        break missingId;
      }

      // Both children are found before the root is cast, so a missing child is reported even if
      // rootView is not a FrameLayout.
      return new ItemFansClubsDialogPrivilegesBinding((FrameLayout) rootView, ivPrivileges,
          tvPrivileges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
