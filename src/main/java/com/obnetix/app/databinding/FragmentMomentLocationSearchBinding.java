/*
 * Binds the views of the fragment_moment_location_search layout: an EditText, a RecyclerView and
 * three TextViews under a LinearLayout root. The inflate overloads build that tree and pass its
 * root to bind. bind resolves the children in a fixed order and stops at the first absent one with
 * a NullPointerException that carries its resource name. When all are found, every field is
 * non-null.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentMomentLocationSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the root LinearLayout, the same object as rootView, because bind takes it from the root
   * rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout flSearchContent;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchResultEmpty;

  @NonNull
  public final TextView tvSearchType;

  public FragmentMomentLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout flSearchContent,
      @NonNull RecyclerView rvSearchResult, @NonNull TextView tvCancel,
      @NonNull TextView tvSearchResultEmpty, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearchContent = flSearchContent;
    this.rvSearchResult = rvSearchResult;
    this.tvCancel = tvCancel;
    this.tvSearchResultEmpty = tvSearchResultEmpty;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The root is added to parent afterwards, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_moment_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentLocationSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported, because a break jumps past the return with id still
    // set to the failing lookup. For example, if et_search and rv_search_result are found but
    // tv_cancel is not, the message names R.id.tv_cancel.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before any later lookup
      // runs.
      LinearLayout flSearchContent = (LinearLayout) rootView;

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_result_empty;
      TextView tvSearchResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      return new FragmentMomentLocationSearchBinding((LinearLayout) rootView, etSearch,
          flSearchContent, rvSearchResult, tvCancel, tvSearchResultEmpty, tvSearchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
