/*
 * Holds typed references to the views of the fragment_moment_location_around layout, whose root is
 * a LinearLayout. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 * On success, the returned object keeps every view in a final, non-null field.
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

public final class FragmentMomentLocationAroundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLocationMap;

  @NonNull
  public final FrameLayout flSearch;

  /**
   * This is the same LinearLayout object as rootView, because bind casts the root into this field
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llLocationAll;

  @NonNull
  public final RecyclerView rvLocationMap;

  @NonNull
  public final TextView tvSearch;

  public FragmentMomentLocationAroundBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLocationMap, @NonNull FrameLayout flSearch,
      @NonNull LinearLayout llLocationAll, @NonNull RecyclerView rvLocationMap,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.flLocationMap = flLocationMap;
    this.flSearch = flSearch;
    this.llLocationAll = llLocationAll;
    this.rvLocationMap = rvLocationMap;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentLocationAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentLocationAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it, and the inflater does not
    // attach it. The addView below does the attaching, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_moment_location_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentLocationAroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor and leaves id holding the lookup that failed. For example, if
    // fl_location_map and fl_search are found but rv_location_map is not, id equals
    // R.id.rv_location_map, and that resource name goes into the message.
    missingId: {
      id = R.id.fl_location_map;
      FrameLayout flLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (flLocationMap == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      // No id lookup happens here, and a root that is not a LinearLayout fails the cast with
      // ClassCastException.
      LinearLayout llLocationAll = (LinearLayout) rootView;

      id = R.id.rv_location_map;
      RecyclerView rvLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationMap == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentMomentLocationAroundBinding((LinearLayout) rootView, flLocationMap,
          flSearch, llLocationAll, rvLocationMap, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
