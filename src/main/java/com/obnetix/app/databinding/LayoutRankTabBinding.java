/*
 * Builds the view for a rank tab: a linear layout carrying a label and a tab text view. Callers
 * either inflate a new view, optionally adding it to a parent, or bind an existing one. Both
 * routes end in bind, which needs both text views present and the root to be a LinearLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutRankTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRankLabel;

  @NonNull
  public final TextView tvRankTab;

  public LayoutRankTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRankLabel,
      @NonNull TextView tvRankTab) {
    this.rootView = rootView;
    this.tvRankLabel = tvRankLabel;
    this.tvRankTab = tvRankTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes are not turned into layout params,
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rank_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_rank_label is missing, the block is left before tv_rank_tab is tried, so only the
      // first missing ID is ever reported.
      id = R.id.tv_rank_label;
      TextView tvRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLabel == null) {
        break missingId;
      }

      id = R.id.tv_rank_tab;
      TextView tvRankTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTab == null) {
        break missingId;
      }

      return new LayoutRankTabBinding((LinearLayout) rootView, tvRankLabel, tvRankTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
