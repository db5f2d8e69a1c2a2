/*
 * Binds the contributors dialog layout: a custom contributor container, a linear parent and a mask
 * view, all under a FrameLayout root. inflate creates the layout unattached, optionally adds it to
 * parent, and hands it to bind. bind searches for the three required children in order and throws
 * at the first missing one, naming it by resource name. The root doubles as flRoot, so it must be
 * a FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.profile.view.ContributorContainer;

public final class DialogContributorsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ContributorContainer contributorsContainer;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout contributorParent;

  @NonNull
  public final View mask;

  public DialogContributorsBinding(@NonNull FrameLayout rootView,
      @NonNull ContributorContainer contributorsContainer, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llContributorParent, @NonNull View mask) {
    this.root = rootView;
    this.contributorsContainer = contributorsContainer;
    this.flRoot = flRoot;
    // Filled from the view with id ll_contributor_parent; the field drops the ll prefix that the
    // constructor parameter and the id keep.
    this.contributorParent = llContributorParent;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_contributors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContributorsBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; if mask is missing, id is R.id.mask when the block
    // is left and the message names it.
    int id;
    missingId: {
      id = R.id.contributors_container;
      ContributorContainer contributorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contributorsContainer == null) {
        break missingId;
      }

      // The root itself serves as flRoot, so both fields point to the same FrameLayout and the
      // cast fails for any other root type.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ll_contributor_parent;
      LinearLayout llContributorParent = ViewBindings.findChildViewById(rootView, id);
      if (llContributorParent == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      return new DialogContributorsBinding((FrameLayout) rootView, contributorsContainer, flRoot,
          llContributorParent, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
