/*
 * Binds the album template pager page, a FrameLayout root containing one RecyclerView found by
 * rv_album_info. inflate creates it detached, optionally adds it to the parent, then calls bind.
 * If the list is missing, binding fails with a NullPointerException naming rv_album_info.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class PagerAlbumTemplateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAlbumInfo;

  public PagerAlbumTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAlbumInfo) {
    this.rootView = rootView;
    this.rvAlbumInfo = rvAlbumInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerAlbumTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerAlbumTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_album_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerAlbumTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_album_info;
      RecyclerView rvAlbumInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumInfo == null) {
        break missingId;
      }

      // The FrameLayout cast follows the successful lookup, so a wrong root type surfaces as
      // ClassCastException only when the child exists.
      return new PagerAlbumTemplateBinding((FrameLayout) rootView, rvAlbumInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
