/*
 * Binds the contributors screen layout. inflate turns the layout resource into a view tree and
 * hands its root to bind, which finds the frame and list children and wraps them with the root in
 * one immutable holder. The root itself must be a SwipeRefreshLayout, and it fills both rootView
 * and swipeRefreshLayout, so those two fields always hold the same object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentContributorsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final RecyclerView rvContributors;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentContributorsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout flParent, @NonNull RecyclerView rvContributors,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.rvContributors = rvContributors;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching is left to the
    // next step. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contributors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributorsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves the labeled block with id holding the lookup that failed. For example, if
    // fl_parent is found but rv_contributors is absent, id stays at R.id.rv_contributors and the
    // error names that resource.
    missingId: {
      id = R.id.fl_parent;
      FrameLayout flParent = ViewBindings.findChildViewById(rootView, id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.rv_contributors;
      RecyclerView rvContributors = ViewBindings.findChildViewById(rootView, id);
      if (rvContributors == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the refresh layout; a root of another type
      // ends in ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentContributorsBinding((SwipeRefreshLayout) rootView, flParent,
          rvContributors, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
