/*
 * Binds an item layout whose LinearLayout root holds two TextViews, tvDelete and tvHint. inflate
 * builds the tree and calls bind, which checks both ids in order before constructing the binding.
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

public final class ItemDeletedFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHint;

  public ItemDeletedFeedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeletedFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added through addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static ItemDeletedFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deleted_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletedFeedBinding bind(@NonNull View rootView) {
    int id;
    // If tv_delete is absent, the block exits at once and tv_hint is never searched; the exception
    // then names tv_delete.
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

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new ItemDeletedFeedBinding((LinearLayout) rootView, tvDelete, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
