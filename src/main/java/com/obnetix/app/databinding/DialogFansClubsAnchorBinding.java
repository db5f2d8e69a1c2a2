/*
 * Binds the anchor-side fans-club dialog layout, which is inflated straight into a caller's
 * container instead of getting its own root. inflate adds the layout's children to parent and then
 * binds parent itself, so root is that container. The members view and the medal update view are
 * then looked up beneath it. bind throws at the first missing id, naming it by resource name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.fansclubs.FansClubsMedalUpdateView;
import com.obnetix.app.ui.fansclubs.FansClubsMembersView;

public final class DialogFansClubsAnchorBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final FansClubsMembersView membersView;

  @NonNull
  public final FansClubsMedalUpdateView medalUpdateView;

  public DialogFansClubsAnchorBinding(@NonNull View rootView,
      @NonNull FansClubsMembersView fansClubsMembersView,
      @NonNull FansClubsMedalUpdateView fansMedalUpdateView) {
    this.root = rootView;
    this.membersView = fansClubsMembersView;
    this.medalUpdateView = fansMedalUpdateView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogFansClubsAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's children are inflated directly into it; a null
    // parent fails here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so no
    // separate addView is needed.
    inflater.inflate(R.layout.dialog_fans_clubs_anchor, parent);
    // Binds parent, not the inflated view, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static DialogFansClubsAnchorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; if the members view is found but the medal view is not,
    // id is R.id.fans_medal_update_view when the exception is built.
    int id;
    missingId: {
      id = R.id.fans_clubs_members_view;
      FansClubsMembersView fansClubsMembersView = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsMembersView == null) {
        break missingId;
      }

      id = R.id.fans_medal_update_view;
      FansClubsMedalUpdateView fansMedalUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (fansMedalUpdateView == null) {
        break missingId;
      }

      return new DialogFansClubsAnchorBinding(rootView, fansClubsMembersView, fansMedalUpdateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
