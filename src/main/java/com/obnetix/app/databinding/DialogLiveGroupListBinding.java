/*
 * Binds the dialog_live_group_list layout to typed fields: the root FrameLayout plus seven
 * children, one of them the custom EmptyRecyclerView. inflate always builds the tree detached and
 * hands its root to bind. bind looks up each child by id in a fixed order and throws on the first
 * one absent, so a binding it returns has every field filled.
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

public final class DialogLiveGroupListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flInvitation;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View mask;

  @NonNull
  public final EmptyRecyclerView rvShows;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Assigns the references without checks; bind is what makes sure each one is non-null.
   */
  public DialogLiveGroupListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flInvitation, @NonNull LinearLayout llRoot, @NonNull View mask,
      @NonNull EmptyRecyclerView rvShows, @NonNull TextView tvBottom, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.flInvitation = flInvitation;
    this.llRoot = llRoot;
    this.mask = mask;
    this.rvShows = rvShows;
    this.tvBottom = tvBottom;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the caller must attach the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the new root and not the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_live_group_list, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_invitation;
      FrameLayout flInvitation = ViewBindings.findChildViewById(rootView, id);
      if (flInvitation == null) {
        break missingId;
      }

      // Found among the root's descendants, so llRoot is a child LinearLayout and a different view
      // from rootView.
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

      // The lookup is generic and its type comes from this assignment, so a view with this id but
      // of another class throws ClassCastException instead of the missing-view error.
      id = R.id.rv_shows;
      EmptyRecyclerView rvShows = ViewBindings.findChildViewById(rootView, id);
      if (rvShows == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all seven lookups have passed; any other
      // root type throws ClassCastException.
      return new DialogLiveGroupListBinding((FrameLayout) rootView, flBottom, flInvitation, llRoot,
          mask, rvShows, tvBottom, tvEmpty);
    }
    // id holds the first id that failed. For example, if tv_bottom is absent, the five lookups
    // before it succeed, and the message ends in id/tv_bottom while tv_empty goes unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
