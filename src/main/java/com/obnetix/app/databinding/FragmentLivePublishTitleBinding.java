/*
 * Binds the fragment_live_publish_title layout, whose root is itself a RecyclerView, so root and
 * rvTitles hold the same view. Both inflate overloads inflate the layout and then hand the result
 * to bind.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class FragmentLivePublishTitleBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView rvTitles;

  public FragmentLivePublishTitleBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView rvTitles) {
    this.root = root;
    this.rvTitles = rvTitles;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLivePublishTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePublishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_publish_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivePublishTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because the root is the list; a root of any other type throws
    // ClassCastException here.
    RecyclerView rvTitles = (RecyclerView) rootView;

    return new FragmentLivePublishTitleBinding((RecyclerView) rootView, rvTitles);
  }
}
