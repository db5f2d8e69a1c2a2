/*
 * Binds the item_fans_clubs_privileges layout: a root LinearLayout with a privileges ImageView and
 * TextView, exposed as icon and text. The parent field is the root itself, so bind does only two
 * child lookups. inflate builds the tree from the layout and hands it to bind, which either
 * returns the binding or throws, naming the first missing ID.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemFansClubsPrivilegesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView text;

  public ItemFansClubsPrivilegesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrivileges, @NonNull LinearLayout llParent,
      @NonNull TextView tvPrivileges) {
    this.root = rootView;
    this.icon = ivPrivileges;
    this.parent = llParent;
    this.text = tvPrivileges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFansClubsPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansClubsPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only lends layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans_clubs_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansClubsPrivilegesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If iv_privileges is missing, the block breaks before the root is cast, so that error is
    // reported ahead of a wrong root type.
    missingId: {
      ImageView ivPrivileges = ViewBindings.findChildViewById(rootView, R.id.iv_privileges);
      if (ivPrivileges == null) {
        id = R.id.iv_privileges;
        break missingId;
      }

      // This is not a lookup: llParent is rootView cast, so parent and root are the same
      // LinearLayout. The cast throws ClassCastException for any other root type even before
      // tv_privileges is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      TextView tvPrivileges = ViewBindings.findChildViewById(rootView, R.id.tv_privileges);
      if (tvPrivileges == null) {
        id = R.id.tv_privileges;
        break missingId;
      }

      return new ItemFansClubsPrivilegesBinding((LinearLayout) rootView, ivPrivileges, llParent,
          tvPrivileges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
