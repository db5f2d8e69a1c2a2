/*
 * Binds the dialog_video_feed_accompany_search layout to final fields: a FrameLayout root over a
 * back ImageView, a LinearLayout, a mask view, an EmptyRecyclerView and a ViewStub. Inflation
 * leads into bind, which resolves the five children in order. bind throws a NullPointerException
 * naming the first that is absent, so a returned binding never holds a null view. rootView and
 * flParent are the same FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;

public final class DialogVideoFeedAccompanySearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View mask;

  @NonNull
  public final EmptyRecyclerView rvSearch;

  /**
   * Holds the stub as found at bind time. Once a ViewStub is inflated it removes itself from the
   * hierarchy, so after that this reference no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub viewStub;

  public DialogVideoFeedAccompanySearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull ImageView ivBack, @NonNull LinearLayout llRoot,
      @NonNull View mask, @NonNull EmptyRecyclerView rvSearch, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.mask = mask;
    this.rvSearch = rvSearch;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFeedAccompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFeedAccompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, and is
    // added by addView afterwards. This way the root handed to bind is always the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_video_feed_accompany_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFeedAccompanySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      EmptyRecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // The stub is matched by id like the other views, so binding succeeds only while the stub is
      // still in the tree, before it has been inflated.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new DialogVideoFeedAccompanySearchBinding((FrameLayout) rootView, flParent, ivBack,
          llRoot, mask, rvSearch, viewStub);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
