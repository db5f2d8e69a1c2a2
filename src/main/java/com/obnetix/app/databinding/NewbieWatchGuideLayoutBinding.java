/*
 * Holds the views of the newbie watch guide layout: four child views, including a
 * ViewFocusGuideView, under a FrameLayout root. inflate builds the layout detached, adds it to the
 * parent if asked, and hands the root to bind. bind requires all four children in a fixed order
 * plus the FrameLayout root type. The first missing child aborts binding with its resource name.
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
import com.obnetix.app.ui.custom.watchguide.ViewFocusGuideView;

public final class NewbieWatchGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View focusClickView;

  @NonNull
  public final LinearLayout llNewbieGuides;

  @NonNull
  public final TextView tvNewbieGuides;

  /**
   * The lookup is generic, so a view with this id but of another class fails with a
   * ClassCastException at assignment rather than the missing-id error.
   */
  @NonNull
  public final ViewFocusGuideView viewFocusView;

  public NewbieWatchGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View focusClickView, @NonNull LinearLayout llNewbieGuides,
      @NonNull TextView tvNewbieGuides, @NonNull ViewFocusGuideView viewFocusView) {
    this.rootView = rootView;
    this.focusClickView = focusClickView;
    this.llNewbieGuides = llNewbieGuides;
    this.tvNewbieGuides = tvNewbieGuides;
    this.viewFocusView = viewFocusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewbieWatchGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewbieWatchGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newbie_watch_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewbieWatchGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go focus_click_view, ll_newbie_guides, tv_newbie_guides, view_focus_view. For
    // example, with the first two present and tv_newbie_guides missing, view_focus_view is never
    // searched and the error names tv_newbie_guides.
    missingId: {
      id = R.id.focus_click_view;
      View focusClickView = ViewBindings.findChildViewById(rootView, id);
      if (focusClickView == null) {
        break missingId;
      }

      id = R.id.ll_newbie_guides;
      LinearLayout llNewbieGuides = ViewBindings.findChildViewById(rootView, id);
      if (llNewbieGuides == null) {
        break missingId;
      }

      id = R.id.tv_newbie_guides;
      TextView tvNewbieGuides = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieGuides == null) {
        break missingId;
      }

      id = R.id.view_focus_view;
      ViewFocusGuideView viewFocusView = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusView == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after all four children have been found.
      return new NewbieWatchGuideLayoutBinding((FrameLayout) rootView, focusClickView,
          llNewbieGuides, tvNewbieGuides, viewFocusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
