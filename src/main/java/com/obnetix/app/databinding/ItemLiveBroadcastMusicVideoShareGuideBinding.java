/*
 * Binds the item_live_broadcast_music_video_share_guide layout, whose FrameLayout root doubles as
 * the container and holds one share-guide text. inflate builds the tree and passes it to bind,
 * which finds the text by ID or throws an exception naming it.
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

public final class ItemLiveBroadcastMusicVideoShareGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView shareGuide;

  public ItemLiveBroadcastMusicVideoShareGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMvShareGuide, @NonNull TextView tvShareGuide) {
    this.rootView = rootView;
    this.container = flMvShareGuide;
    this.shareGuide = tvShareGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastMusicVideoShareGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastMusicVideoShareGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the method returns the item root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_broadcast_music_video_share_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastMusicVideoShareGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up: a root of another type throws ClassCastException before
      // any child search.
      FrameLayout flMvShareGuide = (FrameLayout) rootView;

      id = R.id.tv_share_guide;
      TextView tvShareGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGuide == null) {
        break missingId;
      }

      return new ItemLiveBroadcastMusicVideoShareGuideBinding((FrameLayout) rootView,
          flMvShareGuide, tvShareGuide);
    }
    // tv_share_guide is the only lookup that can break out, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
