/*
 * Holds the views of the video feed accompany page under a FrameLayout root: an EmptyRecyclerView,
 * a LinearLayout and three TextViews. inflate builds the page detached, attaches it when asked and
 * calls bind. bind casts the root first, then looks up the five children in a fixed order. It
 * stops at the first missing one with an exception naming it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;

public final class PageVideoFeedAccompanyListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Not a separate child: bind passes the root itself, so this field and rootView refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flParentVideoFeedAccompanyPage;

  @NonNull
  public final LinearLayout llEmptyWithButton;

  @NonNull
  public final EmptyRecyclerView rvAccompany;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyGoTo;

  @NonNull
  public final TextView tvEmptyWithButton;

  public PageVideoFeedAccompanyListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParentVideoFeedAccompanyPage, @NonNull LinearLayout llEmptyWithButton,
      @NonNull EmptyRecyclerView rvAccompany, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyGoTo, @NonNull TextView tvEmptyWithButton) {
    this.rootView = rootView;
    this.flParentVideoFeedAccompanyPage = flParentVideoFeedAccompanyPage;
    this.llEmptyWithButton = llEmptyWithButton;
    this.rvAccompany = rvAccompany;
    this.tvEmpty = tvEmpty;
    this.tvEmptyGoTo = tvEmptyGoTo;
    this.tvEmptyWithButton = tvEmptyWithButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVideoFeedAccompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVideoFeedAccompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be resolved for
    // that parent; addView below is the only place the page gets attached.
    View root = inflater.inflate(R.layout.page_video_feed_accompany_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVideoFeedAccompanyListBinding bind(@NonNull View rootView) {
    // The cast happens before the lookups, so a non-FrameLayout root fails with ClassCastException
    // ahead of any missing-id check.
    FrameLayout flParentVideoFeedAccompanyPage = (FrameLayout) rootView;

    int id;
    // Order is ll_empty_with_button, rv_accompany, tv_empty, tv_empty_go_to, tv_empty_with_button.
    // Because id is reassigned before each search, a break leaves it on the failing one, for
    // example rv_accompany when only the LinearLayout was found.
    missingId: {
      id = R.id.ll_empty_with_button;
      LinearLayout llEmptyWithButton = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyWithButton == null) {
        break missingId;
      }

      id = R.id.rv_accompany;
      EmptyRecyclerView rvAccompany = ViewBindings.findChildViewById(rootView, id);
      if (rvAccompany == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_go_to;
      TextView tvEmptyGoTo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGoTo == null) {
        break missingId;
      }

      id = R.id.tv_empty_with_button;
      TextView tvEmptyWithButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWithButton == null) {
        break missingId;
      }

      return new PageVideoFeedAccompanyListBinding((FrameLayout) rootView,
          flParentVideoFeedAccompanyPage, llEmptyWithButton, rvAccompany, tvEmpty, tvEmptyGoTo,
          tvEmptyWithButton);
    }
    // getResourceName turns the int id back into a package:type/entry name for the message; it is
    // called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
