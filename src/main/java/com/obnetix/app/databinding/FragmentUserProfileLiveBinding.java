/*
 * Builds the fragment_user_profile_live view tree and exposes its empty-state view and list as
 * fields. inflate and inflateWithParent create the tree and pass it to bind, and bind can also
 * wrap a tree that already exists. A binding is only returned once both child views are found, so
 * its fields are never null.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.ui.custom.UserEmptyView;

public final class FragmentUserProfileLiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserEmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView rvProfile;

  public FragmentUserProfileLiveBinding(@NonNull FrameLayout rootView,
      @NonNull UserEmptyView emptyView, @NonNull EmptyRecyclerView rvProfile) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvProfile = rvProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileLiveBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_profile_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first miss breaks out with id still set to it. For
    // example, if empty_view exists but rv_profile does not, the error names rv_profile.
    missingId: {
      id = R.id.empty_view;
      UserEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      EmptyRecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentUserProfileLiveBinding((FrameLayout) rootView, emptyView, rvProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
