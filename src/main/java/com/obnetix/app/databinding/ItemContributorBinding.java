/*
 * Binds a layout holding three ContributeRankView slots and a FrameLayout, keeping them and the
 * root as final fields. inflate builds the tree and calls bind. bind looks up the four children in
 * field order and builds the binding only if all are present; otherwise it throws, naming the
 * first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.profile.multitype.ContributeRankView;

public final class ItemContributorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContributeRankView contributeRank1;

  @NonNull
  public final ContributeRankView contributeRank2;

  @NonNull
  public final ContributeRankView contributeRank3;

  @NonNull
  public final FrameLayout flContributor;

  public ItemContributorBinding(@NonNull FrameLayout rootView,
      @NonNull ContributeRankView contributeRank1, @NonNull ContributeRankView contributeRank2,
      @NonNull ContributeRankView contributeRank3, @NonNull FrameLayout flContributor) {
    this.rootView = rootView;
    this.contributeRank1 = contributeRank1;
    this.contributeRank2 = contributeRank2;
    this.contributeRank3 = contributeRank3;
    this.flContributor = flContributor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only for layout params during inflation. With attachToParent
   * true it must be non-null, because the root is then added with addView.
   */
  @NonNull
  public static ItemContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributorBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it. If rank1 and rank2 are found but rank3 is
    // not, the exception names contribute_rank3 and flContributor is never looked up.
    missingId: {
      id = R.id.contribute_rank1;
      ContributeRankView contributeRank1 = ViewBindings.findChildViewById(rootView, id);
      if (contributeRank1 == null) {
        break missingId;
      }

      id = R.id.contribute_rank2;
      ContributeRankView contributeRank2 = ViewBindings.findChildViewById(rootView, id);
      if (contributeRank2 == null) {
        break missingId;
      }

      id = R.id.contribute_rank3;
      ContributeRankView contributeRank3 = ViewBindings.findChildViewById(rootView, id);
      if (contributeRank3 == null) {
        break missingId;
      }

      id = R.id.fl_contributor;
      FrameLayout flContributor = ViewBindings.findChildViewById(rootView, id);
      if (flContributor == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself must be a FrameLayout or the
      // cast throws.
      return new ItemContributorBinding((FrameLayout) rootView, contributeRank1, contributeRank2,
          contributeRank3, flContributor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
