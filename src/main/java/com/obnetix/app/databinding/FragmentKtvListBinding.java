/*
 * Binds R.layout.fragment_ktv_list, a FrameLayout with an EmptyRecyclerView and a ViewStub, to
 * final fields. inflate creates the tree, and bind resolves both children, returning the binding
 * or throwing for the first one missing; the root is not cast until the constructor call.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;

public final class FragmentKtvListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EmptyRecyclerView rvAccompany;

  @NonNull
  public final ViewStub viewStub;

  public FragmentKtvListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyRecyclerView rvAccompany, @NonNull ViewStub viewStub) {
    this.root = rootView;
    this.rvAccompany = rvAccompany;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentKtvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKtvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ktv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKtvListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave with break while id keeps the failing
    // resource id for the message below it.
    missingId: {
      id = R.id.rv_accompany;
      EmptyRecyclerView rvAccompany =
          (EmptyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAccompany == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Both children were found here; the FrameLayout cast throws ClassCastException if the
      // layout root has another type.
      return new FragmentKtvListBinding((FrameLayout) rootView, rvAccompany, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
