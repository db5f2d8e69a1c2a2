/*
 * Holds typed references to the views of the item_ktv_search_history layout so callers skip
 * repeated ID lookups. Either inflate method builds the view tree and hands it to bind. bind looks
 * up each required child, casts the root, and returns one binding whose final fields never change
 * afterwards. bind can also wrap a tree that was inflated elsewhere.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemKtvSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvKeyword;

  public ItemKtvSearchHistoryBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull FrameLayout flParent, @NonNull ImageView ivDelete, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.divider = divider;
    this.flParent = flParent;
    this.ivDelete = ivDelete;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKtvSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKtvSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params, and attaching is
    // left to the next step, so attachToParent true needs a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ktv_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKtvSearchHistoryBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      // flParent is the root itself, not a child, so the cast throws ClassCastException if the
      // layout root is not a FrameLayout; it runs only after divider has been found, so a missing
      // divider is reported first.
      FrameLayout flParent = (FrameLayout) rootView;

      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (ivDelete == null) {
        id = R.id.iv_delete;
        break missingId;
      }

      TextView tvKeyword = ViewBindings.findChildViewById(rootView, R.id.tv_keyword);
      if (tvKeyword == null) {
        id = R.id.tv_keyword;
        break missingId;
      }

      return new ItemKtvSearchHistoryBinding((FrameLayout) rootView, divider, flParent, ivDelete,
          tvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
