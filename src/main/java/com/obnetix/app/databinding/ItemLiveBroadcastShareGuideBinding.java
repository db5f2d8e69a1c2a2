/*
 * Binds the item_live_broadcast_share_guide layout: a FrameLayout root that also serves as
 * container, and the share-guide text inside it. inflate creates the tree and hands it to bind,
 * which finds the text by ID and otherwise throws.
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

public final class ItemLiveBroadcastShareGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the root view itself, as bind passes rootView for both fields.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView shareGuide;

  public ItemLiveBroadcastShareGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flShareGuide, @NonNull TextView tvShareGuide) {
    this.rootView = rootView;
    this.container = flShareGuide;
    this.shareGuide = tvShareGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastShareGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastShareGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // while still returning the item root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_live_broadcast_share_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastShareGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flShareGuide = (FrameLayout) rootView;

      id = R.id.tv_share_guide;
      TextView tvShareGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGuide == null) {
        break missingId;
      }

      return new ItemLiveBroadcastShareGuideBinding((FrameLayout) rootView, flShareGuide,
          tvShareGuide);
    }
    // tv_share_guide is the only lookup that can break out, so id always holds it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
