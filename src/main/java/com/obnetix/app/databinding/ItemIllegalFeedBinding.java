/*
 * Binds a LinearLayout-rooted item with two texts, one for deleting and one for a hint; bind looks
 * both up by id and fails on the first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemIllegalFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView hint;

  public ItemIllegalFeedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.delete = tvDelete;
    this.hint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllegalFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation, while attaching is left to the addView call
    // below when requested.
    View root = inflater.inflate(R.layout.item_illegal_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIllegalFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllegalFeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, tv_delete then tv_hint; a miss breaks out with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows as
      // ClassCastException rather than as a missing-id error.
      return new ItemIllegalFeedBinding((LinearLayout) rootView, tvDelete, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
