/*
 * Binds the item_fans_clubs_broadcast layout, whose root is itself a FansClubsStickyView, so root
 * and sticky are the same object. inflate builds that view and passes it to bind, which needs no
 * child lookups.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.sticky.FansClubsStickyView;

public final class ItemFansClubsBroadcastBinding implements ViewBinding {
  @NonNull
  public final FansClubsStickyView root;

  @NonNull
  public final FansClubsStickyView sticky;

  public ItemFansClubsBroadcastBinding(@NonNull FansClubsStickyView rootView,
      @NonNull FansClubsStickyView fansClubsSticky) {
    this.root = rootView;
    this.sticky = fansClubsSticky;
  }

  @Override
  @NonNull
  public FansClubsStickyView getRoot() {
    return root;
  }

  @NonNull
  public static ItemFansClubsBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansClubsBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_fans_clubs_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansClubsBroadcastBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only guard: a null rootView becomes a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView of any other class fails here with ClassCastException.
    FansClubsStickyView fansClubsSticky = (FansClubsStickyView) rootView;

    return new ItemFansClubsBroadcastBinding((FansClubsStickyView) rootView, fansClubsSticky);
  }
}
