/*
 * Binds the item_load_more layout to typed fields: a FrameLayout root with a ProgressBar and a
 * TextView inside it. Both inflate paths end in bind. bind takes the root as flLoadMore and looks
 * up the two children by id. It throws with the missing id's resource name if either is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flLoadMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNoMore;

  public ItemLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoadMore,
      @NonNull ProgressBar progressBar, @NonNull TextView tvNoMore) {
    this.root = rootView;
    this.flLoadMore = flLoadMore;
    this.progressBar = progressBar;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root its layout params without attaching it. addView does the
    // attaching when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // flLoadMore is the root, cast without a lookup. Because it comes before the first id
      // assignment and never breaks, every break below happens after id has been set. That keeps
      // id definitely assigned for the name lookup after the block.
      FrameLayout flLoadMore = (FrameLayout) rootView;

      id = R.id.progress_bar;
      // progress_bar is searched first. If it is missing, tv_no_more is not searched at all, and
      // the error names progress_bar.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      return new ItemLoadMoreBinding((FrameLayout) rootView, flLoadMore, progressBar, tvNoMore);
    }
    // getResourceName maps the failing id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
