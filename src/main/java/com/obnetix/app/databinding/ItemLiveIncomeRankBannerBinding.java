/*
 * Binds the item_live_income_rank_banner layout: its ConstraintLayout root, a rank container, a
 * rank text, and a name shown in a SquareFolderTextView. inflate creates the layout and passes the
 * root to bind. bind looks up the three children by id and builds the binding, or throws naming
 * the first one absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.SquareFolderTextView;

public final class ItemLiveIncomeRankBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final SquareFolderTextView tvName;

  @NonNull
  public final TextView tvRank;

  public ItemLiveIncomeRankBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull LinearLayout llRank,
      @NonNull SquareFolderTextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.llRank = llRank;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveIncomeRankBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveIncomeRankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params. A null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_live_income_rank_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveIncomeRankBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked. id is still assigned before every break.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SquareFolderTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemLiveIncomeRankBannerBinding((ConstraintLayout) rootView, clParent, llRank,
          tvName, tvRank);
    }
    // Resolves the id left by the failed lookup to its readable name; for example, R.id.tv_rank
    // when tv_rank is the only child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
