/*
 * Binds the publish menu overlay: a FrameLayout holding a menu with two LinearLayout entries and a
 * mask view. inflate builds the tree from the layout and passes it to bind, which resolves the
 * views in order and stops at the first missing id. The root is exposed twice, as rootView and as
 * parent, and both refer to the same FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutCommunityPublishMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final LinearLayout publishMenu;

  @NonNull
  public final LinearLayout publishMoment;

  @NonNull
  public final LinearLayout publishShortVideo;

  @NonNull
  public final View mask;

  public LayoutCommunityPublishMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parent, @NonNull LinearLayout publishMenu,
      @NonNull LinearLayout publishMoment, @NonNull LinearLayout publishShortVideo,
      @NonNull View mask) {
    this.rootView = rootView;
    this.parent = parent;
    this.publishMenu = publishMenu;
    this.publishMoment = publishMoment;
    this.publishShortVideo = publishShortVideo;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityPublishMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the menu detached from any view tree; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityPublishMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_community_publish_menu, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityPublishMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every child id is present.
      FrameLayout parent = (FrameLayout) rootView;
      id = R.id.ll_publish_menu;
      LinearLayout publishMenu = ViewBindings.findChildViewById(rootView, id);
      if (publishMenu == null) {
        break missingId;
      }

      id = R.id.ll_publish_moment;
      LinearLayout publishMoment = ViewBindings.findChildViewById(rootView, id);
      if (publishMoment == null) {
        break missingId;
      }

      id = R.id.ll_publish_short_video;
      LinearLayout publishShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (publishShortVideo == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      return new LayoutCommunityPublishMenuBinding((FrameLayout) rootView, parent, publishMenu,
          publishMoment, publishShortVideo, mask);
    }
    // For example, if the moment entry is absent, id still holds R.id.ll_publish_moment here, and
    // its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
