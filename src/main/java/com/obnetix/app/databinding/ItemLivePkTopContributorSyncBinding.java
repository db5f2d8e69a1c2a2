/*
 * Binds the item_live_pk_top_contributor_sync layout, whose root is a FrameLayout. inflate builds
 * the view tree and passes its root to bind. bind resolves four children by id in a fixed order
 * and stores the root itself as flParent. It then either returns a complete binding or throws for
 * the first id it cannot find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;

public final class ItemLivePkTopContributorSyncBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ContributorUserPhoto contributorUserPhoto;

  /**
   * Same FrameLayout as rootView, taken from the root cast in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivTopContributor;

  /**
   * Declared as a plain View, so whatever view class the layout uses for this id is accepted with
   * no narrower cast.
   */
  @NonNull
  public final View topContributorLevel;

  @NonNull
  public final TextView tvTopContributor;

  /**
   * Assigns the arguments directly; unlike bind, it does not check that they came from one
   * inflated layout.
   */
  public ItemLivePkTopContributorSyncBinding(@NonNull FrameLayout rootView,
      @NonNull ContributorUserPhoto contributorUserPhoto, @NonNull FrameLayout flParent,
      @NonNull ImageView ivTopContributor, @NonNull View topContributorLevel,
      @NonNull TextView tvTopContributor) {
    this.rootView = rootView;
    this.contributorUserPhoto = contributorUserPhoto;
    this.flParent = flParent;
    this.ivTopContributor = ivTopContributor;
    this.topContributorLevel = topContributorLevel;
    this.tvTopContributor = tvTopContributor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePkTopContributorSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePkTopContributorSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent's layout params apply, then attached by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_pk_top_contributor_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePkTopContributorSyncBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contributor_user_photo;
      ContributorUserPhoto contributorUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contributorUserPhoto == null) {
        break missingId;
      }

      // Uses the root itself as flParent; a root that is not a FrameLayout throws
      // ClassCastException at this cast, before the remaining three ids are checked.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_top_contributor;
      ImageView ivTopContributor = ViewBindings.findChildViewById(rootView, id);
      if (ivTopContributor == null) {
        break missingId;
      }

      id = R.id.top_contributor_level;
      View topContributorLevel = ViewBindings.findChildViewById(rootView, id);
      if (topContributorLevel == null) {
        break missingId;
      }

      id = R.id.tv_top_contributor;
      TextView tvTopContributor = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContributor == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemLivePkTopContributorSyncBinding((FrameLayout) rootView, contributorUserPhoto,
          flParent, ivTopContributor, topContributorLevel, tvTopContributor);
    }
    // Only a break leads here, so id still names the view that was not found; the resource name
    // makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
