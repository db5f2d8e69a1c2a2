/*
 * Binds a layout with no id-bearing child views, so the binding holds only its root. inflate adds
 * the layout straight into a required parent and binds that parent as the root.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class IncludeAlbumVideoEditBackBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludeAlbumVideoEditBackBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAlbumVideoEditBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's views to parent, which is why
    // parent, not a new view, becomes the root.
    inflater.inflate(R.layout.include_album_video_edit_back, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeAlbumVideoEditBackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so bind only fails when rootView is null.
    return new IncludeAlbumVideoEditBackBinding(rootView);
  }
}
