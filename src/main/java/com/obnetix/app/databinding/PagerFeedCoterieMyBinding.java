/*
 * Gives typed access to the views of the pager_feed_coterie_my layout: a LinearLayout root with
 * seven required children, among them a recycler, four frame containers and two text views.
 * inflate creates the tree and delegates to bind, which looks up every child by id in a fixed
 * order before any instance exists, so a binding returned by bind holds no null field. bind also
 * works on a tree inflated elsewhere, as long as its root is a LinearLayout and all seven ids are
 * present; otherwise it throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class PagerFeedCoterieMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout coterieLayout;

  @NonNull
  public final FrameLayout coterieEmptyLayout;

  @NonNull
  public final FrameLayout coterieErrorLayout;

  @NonNull
  public final FrameLayout coterieParentLayout;

  @NonNull
  public final RecyclerView coterieRecycler;

  @NonNull
  public final TextView goToDiscoverText;

  @NonNull
  public final TextView reloadText;

  public PagerFeedCoterieMyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCoterie, @NonNull FrameLayout flCoterieEmpty,
      @NonNull FrameLayout flCoterieError, @NonNull FrameLayout flCoterieParent,
      @NonNull RecyclerView rvCoterie, @NonNull TextView tvGoToDiscover,
      @NonNull TextView tvReload) {
    this.root = rootView;
    this.coterieLayout = flCoterie;
    this.coterieEmptyLayout = flCoterieEmpty;
    this.coterieErrorLayout = flCoterieError;
    this.coterieParentLayout = flCoterieParent;
    this.coterieRecycler = rvCoterie;
    this.goToDiscoverText = tvGoToDiscover;
    this.reloadText = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PagerFeedCoterieMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerFeedCoterieMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent size the root without adding it. addView then
    // runs only when attachToParent is true, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.pager_feed_coterie_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFeedCoterieMyBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing
    int id;
    // Each null lookup breaks straight to the throw below, skipping later lookups and the return.
    // Example: with fl_coterie_parent and tv_reload both absent, the break comes at
    // fl_coterie_parent, the fourth of seven lookups, so only that id is reported.
    missingId: {
      id = R.id.fl_coterie;
      FrameLayout flCoterie = ViewBindings.findChildViewById(rootView, R.id.fl_coterie);
      if (flCoterie == null) {
        break missingId;
      }

      id = R.id.fl_coterie_empty;
      FrameLayout flCoterieEmpty = ViewBindings.findChildViewById(rootView, R.id.fl_coterie_empty);
      if (flCoterieEmpty == null) {
        break missingId;
      }

      id = R.id.fl_coterie_error;
      FrameLayout flCoterieError = ViewBindings.findChildViewById(rootView, R.id.fl_coterie_error);
      if (flCoterieError == null) {
        break missingId;
      }

      id = R.id.fl_coterie_parent;
      FrameLayout flCoterieParent = ViewBindings.findChildViewById(rootView,
          R.id.fl_coterie_parent);
      if (flCoterieParent == null) {
        break missingId;
      }

      id = R.id.rv_coterie;
      RecyclerView rvCoterie = ViewBindings.findChildViewById(rootView, R.id.rv_coterie);
      if (rvCoterie == null) {
        break missingId;
      }

      id = R.id.tv_go_to_discover;
      TextView tvGoToDiscover = ViewBindings.findChildViewById(rootView, R.id.tv_go_to_discover);
      if (tvGoToDiscover == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, R.id.tv_reload);
      if (tvReload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PagerFeedCoterieMyBinding((LinearLayout) rootView, flCoterie, flCoterieEmpty,
          flCoterieError, flCoterieParent, rvCoterie, tvGoToDiscover, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
