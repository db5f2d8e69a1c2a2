/*
 * Inflates or wraps the album feed template layout and exposes its LinearLayout root and the
 * filter RecyclerView as typed fields. Both inflate overloads hand the new view to bind, which
 * does the lookup and casting, so a returned binding holds non-null views.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentAlbumFeedTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAlbumFilters;

  public FragmentAlbumFeedTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAlbumFilters) {
    this.rootView = rootView;
    this.rvAlbumFilters = rvAlbumFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumFeedTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumFeedTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching afterwards lets the inflater build layout params from it;
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_album_feed_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumFeedTemplateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, so id still holds the id of the missing view when
    // the exception below builds its message.
    missingId: {
      id = R.id.rv_album_filters;
      RecyclerView rvAlbumFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumFilters == null) {
        break missingId;
      }

      return new FragmentAlbumFeedTemplateBinding((LinearLayout) rootView, rvAlbumFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
