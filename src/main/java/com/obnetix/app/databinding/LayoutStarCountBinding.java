/*
 * Binds the single text view of a star-count layout. inflate adds the layout's children to the
 * given parent and binds that parent; bind throws if no child carries the star-count id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutStarCountBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView starCountView;

  public LayoutStarCountBinding(@NonNull View rootView, @NonNull TextView tv_star_count) {
    this.rootView = rootView;
    this.starCountView = tv_star_count;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent is the root here, so getRoot returns the caller's own container. Calling inflate
    // twice on one parent adds a second set of children to it.
    inflater.inflate(R.layout.layout_star_count, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStarCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_star_count;
      TextView tv_star_count = ViewBindings.findChildViewById(rootView, id);
      if (tv_star_count == null) {
        break missingId;
      }

      return new LayoutStarCountBinding(rootView, tv_star_count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
