/*
 * Binds the feed menu layout, whose FrameLayout root contains an included menu with id
 * ll_feed_menu. bind finds that child and hands it to IncludeFeedMenuBinding.bind, so the nested
 * layout's required views are checked in that call and its failures propagate from here.
 * parentLayout and rootView are the same FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutVideoFeedMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final IncludeFeedMenuBinding feedMenu;

  public LayoutVideoFeedMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull IncludeFeedMenuBinding llFeedMenu) {
    this.rootView = rootView;
    this.parentLayout = flParent;
    this.feedMenu = llFeedMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFeedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFeedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise the parent only shapes layout params.
    View root = inflater.inflate(R.layout.layout_video_feed_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFeedMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the parent layout, so a root that is not a FrameLayout throws
      // ClassCastException before any id lookup.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ll_feed_menu;
      View llFeedMenu = ViewBindings.findChildViewById(rootView, id);
      if (llFeedMenu == null) {
        break missingId;
      }
      // Only reached once the child exists; whatever the nested bind throws is not caught here.
      IncludeFeedMenuBinding binding_llFeedMenu = IncludeFeedMenuBinding.bind(llFeedMenu);

      return new LayoutVideoFeedMenuBinding((FrameLayout) rootView, flParent, binding_llFeedMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
