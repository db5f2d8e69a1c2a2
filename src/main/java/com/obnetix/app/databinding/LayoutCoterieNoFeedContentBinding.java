/*
 * Holds the views of an inflated empty-feed layout whose root is a LinearLayout and whose single
 * child of interest is a TextView found by id. Both inflate overloads build the tree and pass it
 * to bind, which looks the text view up and returns the holder; bind can also be used on a tree
 * inflated elsewhere.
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

public final class LayoutCoterieNoFeedContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noFeedContent;

  public LayoutCoterieNoFeedContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noFeedContent) {
    this.rootView = rootView;
    this.noFeedContent = noFeedContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoterieNoFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoterieNoFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attaching
    // happens in the next step; with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_coterie_no_feed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoterieNoFeedContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_no_feed_content;
      TextView noFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (noFeedContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup has succeeded, so a missing child is
      // reported before a wrong root type would be.
      return new LayoutCoterieNoFeedContentBinding((LinearLayout) rootView, noFeedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
