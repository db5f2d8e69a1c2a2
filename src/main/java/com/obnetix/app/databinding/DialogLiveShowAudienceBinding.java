/*
 * Binds the dialog_live_show_audience layout, whose root is a SwipeRefreshLayout with a
 * RecyclerView below it. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up rv_audiences below the root and throws a NullPointerException naming it if it is
 * absent. Both swipeRefreshLayout and rootView receive the root cast to SwipeRefreshLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogLiveShowAudienceBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvAudiences;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public DialogLiveShowAudienceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvAudiences, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvAudiences = rvAudiences;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShowAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShowAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. A true attachToParent attaches the root by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_show_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShowAudienceBinding bind(@NonNull View rootView) {
    // The required child is looked up; its id is reported if it is missing.
    int id;
    missingId: {
      id = R.id.rv_audiences;
      RecyclerView rvAudiences = ViewBindings.findChildViewById(rootView, id);
      if (rvAudiences == null) {
        break missingId;
      }

      // The root is cast because findChildViewById searches only below it. A root of another type
      // throws ClassCastException here, after rv_audiences has already been found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new DialogLiveShowAudienceBinding((SwipeRefreshLayout) rootView, rvAudiences,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
