/*
 * Binds layout_two_tab_switch: a ConstraintLayout root with a centre Guideline, two RankTabView
 * tabs and a tab mask view. Callers either inflate it, optionally attaching it to a parent
 * afterwards, or call bind on an existing view. bind checks the four children in order and throws
 * a NullPointerException naming the first one missing, so a returned binding has every field set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.incomerank.RankTabView;

public final class LayoutTwoTabSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final RankTabView leftTab;

  @NonNull
  public final RankTabView rightTab;

  @NonNull
  public final View tabMask;

  public LayoutTwoTabSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull Guideline glCenter,
      @NonNull RankTabView leftTab, @NonNull RankTabView rightTab, @NonNull View tabMask) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.glCenter = glCenter;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.tabMask = tabMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTwoTabSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTwoTabSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; the explicit addView below is then the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_two_tab_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTwoTabSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Trace: with gl_center and left_tab present but right_tab absent, id is R.id.right_tab at the
    // break, and tab_mask is never searched for.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.gl_center;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.left_tab;
      RankTabView leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.right_tab;
      RankTabView rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      id = R.id.tab_mask;
      View tabMask = ViewBindings.findChildViewById(rootView, id);
      if (tabMask == null) {
        break missingId;
      }

      return new LayoutTwoTabSwitchBinding((ConstraintLayout) rootView, clParent, glCenter, leftTab,
          rightTab, tabMask);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
