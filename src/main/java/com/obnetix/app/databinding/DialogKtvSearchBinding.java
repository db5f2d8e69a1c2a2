/*
 * Binds the dialog_ktv_search layout: a FrameLayout root holding two LinearLayouts, a mask, a
 * CustomSearchBar, a ViewStub and two lists, one an EmptyRecyclerView and one a plain
 * RecyclerView. inflate builds the tree and hands it to bind. bind resolves all seven children by
 * id and either returns a holder with every field set or throws. A returned instance therefore
 * never has a null field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.ui.custom.CustomSearchBar;

public final class DialogKtvSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View mask;

  @NonNull
  public final EmptyRecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final CustomSearchBar searchBar;

  /**
   * Refers to the ViewStub as it was found at bind time; this holder does not track any view the
   * stub may later be replaced by.
   */
  @NonNull
  public final ViewStub viewStub;

  public DialogKtvSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llRoot, @NonNull View mask,
      @NonNull EmptyRecyclerView rvSearch, @NonNull RecyclerView rvSearchHistory,
      @NonNull CustomSearchBar searchBar, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.llFeedback = llFeedback;
    this.llRoot = llRoot;
    this.mask = mask;
    this.rvSearch = rvSearch;
    this.rvSearchHistory = rvSearchHistory;
    this.searchBar = searchBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKtvSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKtvSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below rather than to the inflater, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_ktv_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKtvSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, from ll_feedback down to view_stub. When several views are
      // absent, only the earliest one in that order is named in the error.
      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rv_search;
      // The declared type must match the view found under rv_search. A view of another class would
      // fail with a ClassCastException rather than the missing-view error.
      EmptyRecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CustomSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a FrameLayout fails here after all seven
      // lookups have succeeded.
      return new DialogKtvSearchBinding((FrameLayout) rootView, llFeedback, llRoot, mask, rvSearch,
          rvSearchHistory, searchBar, viewStub);
    }
    // This line is reached only through a break. For example, if only rv_search is absent, id
    // still holds R.id.rv_search, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
