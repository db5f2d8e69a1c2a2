/*
 * Holds direct references to the views of the custom_search_bar layout, whose root is a
 * FrameLayout holding a search field, clear and search icons, and a close label. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, and then hands it to
 * bind. bind looks up each required view by id and throws as soon as one is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomSearchBarBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvClose;

  public CustomSearchBarBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearchBar,
      @NonNull FrameLayout flParent, @NonNull ImageView ivClear, @NonNull ImageView ivSearch,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.etSearchBar = etSearchBar;
    this.flParent = flParent;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent;
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.custom_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search_bar;
      EditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      // flParent is the root view itself, not a separate child, so it and rootView refer to the
      // same FrameLayout; the cast throws ClassCastException if the root is some other type.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new CustomSearchBarBinding((FrameLayout) rootView, etSearchBar, flParent, ivClear,
          ivSearch, tvClose);
    }
    // Reached only through a break, so id is the first view not found, in the order et_search_bar,
    // iv_clear, iv_search, tv_close; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
