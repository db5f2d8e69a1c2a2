/*
 * Gives typed access to the views of the pager_feed_coterie_discover layout so callers skip their
 * own id lookups. Both inflate overloads build the view tree and hand it to bind, which can also
 * wrap a tree inflated elsewhere. bind finds each required child by id and passes them all to the
 * constructor. All fields are final and set once, and the root must be a LinearLayout. A missing
 * child stops binding with a NullPointerException naming that child.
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

public final class PagerFeedCoterieDiscoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout coterieLayout;

  @NonNull
  public final FrameLayout coterieErrorLayout;

  @NonNull
  public final RecyclerView coterieRecycler;

  @NonNull
  public final TextView reloadText;

  public PagerFeedCoterieDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCoterie, @NonNull FrameLayout flCoterieError,
      @NonNull RecyclerView rvCoterie, @NonNull TextView tvReload) {
    this.root = rootView;
    this.coterieLayout = flCoterie;
    this.coterieErrorLayout = flCoterieError;
    this.coterieRecycler = rvCoterie;
    this.reloadText = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PagerFeedCoterieDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerFeedCoterieDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The view is added
    // afterwards only when asked, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.pager_feed_coterie_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFeedCoterieDiscoverBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing
    int id;
    // A failed lookup breaks out of this block, past the return and into the throw. Lookups run in
    // this order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.fl_coterie;
      FrameLayout flCoterie = ViewBindings.findChildViewById(rootView, R.id.fl_coterie);
      if (flCoterie == null) {
        break missingId;
      }

      id = R.id.fl_coterie_error;
      FrameLayout flCoterieError = ViewBindings.findChildViewById(rootView, R.id.fl_coterie_error);
      if (flCoterieError == null) {
        break missingId;
      }

      id = R.id.rv_coterie;
      RecyclerView rvCoterie = ViewBindings.findChildViewById(rootView, R.id.rv_coterie);
      if (rvCoterie == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, R.id.tv_reload);
      if (tvReload == null) {
        break missingId;
      }

      return new PagerFeedCoterieDiscoverBinding((LinearLayout) rootView, flCoterie,
          flCoterieError, rvCoterie, tvReload);
    }
    // Example: if fl_coterie is found but fl_coterie_error is not, id still holds
    // R.id.fl_coterie_error, and the message ends with its full name in
    // package:id/fl_coterie_error form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
