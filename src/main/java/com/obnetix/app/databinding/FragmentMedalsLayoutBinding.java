/*
 * Inflates or wraps the fragment_medals_layout layout, a FrameLayout root holding an empty-state
 * LinearLayout and a RecyclerView. bind requires both views, checks the empty-state view first,
 * and throws with the first missing ID rather than returning a binding with a null field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentMedalsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmptyMedals;

  @NonNull
  public final RecyclerView rvMedals;

  /**
   * Assigns the references unchanged, with no checks; bind performs the lookups before calling it.
   */
  public FragmentMedalsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmptyMedals, @NonNull RecyclerView rvMedals) {
    this.rootView = rootView;
    this.llEmptyMedals = llEmptyMedals;
    this.rvMedals = rvMedals;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView runs afterwards only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_medals_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_empty_medals;
      LinearLayout llEmptyMedals = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyMedals == null) {
        break missingId;
      }

      id = R.id.rv_medals;
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type throws
      // ClassCastException after both views were found.
      return new FragmentMedalsLayoutBinding((FrameLayout) rootView, llEmptyMedals, rvMedals);
    }
    // When both views are absent, the first check breaks out, so the message names only
    // ll_empty_medals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
