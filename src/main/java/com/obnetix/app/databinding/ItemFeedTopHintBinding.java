/*
 * View binding for the feed top hint item: a FrameLayout root that must contain the
 * tv_feed_top_hint TextView. inflate builds the tree, optionally adds it to the parent, and
 * returns the result of bind. bind looks up the TextView by ID and throws NullPointerException
 * naming the resource when it is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemFeedTopHintBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvFeedTopHint;

  public ItemFeedTopHintBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvFeedTopHint) {
    this.rootView = rootView;
    this.tvFeedTopHint = tvFeedTopHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedTopHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedTopHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself; addView then
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_top_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedTopHintBinding bind(@NonNull View rootView) {
    // A null result means the layout has no descendant with this ID.
    TextView tvFeedTopHint = ViewBindings.findChildViewById(rootView, R.id.tv_feed_top_hint);
    if (tvFeedTopHint == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv_feed_top_hint);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
    return new ItemFeedTopHintBinding((FrameLayout) rootView, tvFeedTopHint);
  }
}
