/*
 * Holds direct references to an image view and a text view found below a given root, so callers
 * avoid repeated lookups. inflate adds the layout's views straight into the supplied parent and
 * then binds against that parent. bind can also be called on its own for any view that already
 * contains both children. Either way, a missing child ends in a NullPointerException that names
 * its ID.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutProfileForestEntryBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivForestEntry;

  @NonNull
  public final TextView tvForestEntry;

  public LayoutProfileForestEntryBinding(@NonNull View rootView, @NonNull ImageView ivForestEntry,
      @NonNull TextView tvForestEntry) {
    this.rootView = rootView;
    this.ivForestEntry = ivForestEntry;
    this.tvForestEntry = tvForestEntry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileForestEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout's views are attached to parent and parent then becomes
    // the root, so without one there is nothing to hold them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_profile_forest_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutProfileForestEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. If
    // iv_forest_entry is found but tv_forest_entry is not, the error names tv_forest_entry.
    missingId: {
      id = R.id.iv_forest_entry;
      ImageView ivForestEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivForestEntry == null) {
        break missingId;
      }

      id = R.id.tv_forest_entry;
      TextView tvForestEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvForestEntry == null) {
        break missingId;
      }

      return new LayoutProfileForestEntryBinding(rootView, ivForestEntry, tvForestEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
