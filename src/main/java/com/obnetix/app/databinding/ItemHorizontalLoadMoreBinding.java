/*
 * Binds a FrameLayout-rooted load-more item containing one ProgressBar; bind requires that
 * ProgressBar and exposes the root both as rootView and as parent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemHorizontalLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  public ItemHorizontalLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.parent = flParent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attachment happens below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same object as rootView; the cast throws ClassCastException for any root that is not a
      // FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemHorizontalLoadMoreBinding((FrameLayout) rootView, flParent, progressBar);
    }
    // Reached only when progress_bar is not found, so id holds R.id.progress_bar and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
