/*
 * Gives typed access to the six child views of the fans-club joining dialog layout, including a
 * RecyclerView for the privilege list and a cost label. inflate creates
 * R.layout.dialog_fans_clubs_joining and passes its root to bind. bind resolves each child by id
 * in a fixed order and builds the binding only when all of them are found; otherwise it throws
 * with the first missing id. The layout root has to be a FrameLayout because of the cast in bind.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogFansClubsJoiningBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llJoinFansClubs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPrivileges;

  @NonNull
  public final TextView tvCost;

  /**
   * Assigns the fields without checks; each argument is expected to come from the same inflated
   * view tree, as bind guarantees.
   */
  public DialogFansClubsJoiningBinding(@NonNull FrameLayout root, @NonNull ImageView ivAnchor,
      @NonNull ImageView ivClose, @NonNull LinearLayout llJoinFansClubs,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPrivileges,
      @NonNull TextView tvCost) {
    this.root = root;
    this.ivAnchor = ivAnchor;
    this.ivClose = ivClose;
    this.llJoinFansClubs = llJoinFansClubs;
    this.progressBar = progressBar;
    this.rvPrivileges = rvPrivileges;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFansClubsJoiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansClubsJoiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout root itself is returned. It is added to parent
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fans_clubs_joining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansClubsJoiningBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Views are checked in this order, and the first absent one decides the id named in the
      // exception.
      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_join_fans_clubs;
      LinearLayout llJoinFansClubs = ViewBindings.findChildViewById(rootView, id);
      if (llJoinFansClubs == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_privileges;
      RecyclerView rvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivileges == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null views; a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new DialogFansClubsJoiningBinding((FrameLayout) rootView, ivAnchor, ivClose,
          llJoinFansClubs, progressBar, rvPrivileges, tvCost);
    }
    // The numeric id is resolved to its resource name, making the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
