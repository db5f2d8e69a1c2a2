/*
 * Binds the item_main_live_empty layout, whose root must be a LinearLayout, and its one child with
 * id top_margin. The inflate overloads inflate the layout detached and hand the root to bind. bind
 * throws a NullPointerException naming top_margin if that view is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemMainLiveEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View topMargin;

  public ItemMainLiveEmptyBinding(@NonNull LinearLayout rootView, @NonNull View topMargin) {
    this.rootView = rootView;
    this.topMargin = topMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the item root rather than the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_live_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveEmptyBinding bind(@NonNull View rootView) {
    View topMargin = ViewBindings.findChildViewById(rootView, R.id.top_margin);
    if (topMargin == null) {
      String missingId = rootView.getResources().getResourceName(R.id.top_margin);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root of another type raises ClassCastException rather
    // than the missing-view error.
    return new ItemMainLiveEmptyBinding((LinearLayout) rootView, topMargin);
  }
}
