/*
 * Binds the two views of a layout that is inflated directly into a parent the caller supplies, so
 * that parent becomes the binding root. There is only a two-argument inflate, and bind expects the
 * parent, or any view that already holds both children.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

/**
 * Defines bindings for custom_video_feed_audio_comment.xml.
 * @see #inflate(LayoutInflater, ViewGroup)
 * @see #bind(View)
 */
public final class CustomVideoFeedAudioCommentBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the layout was inflated into.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flItemsContainer;

  @NonNull
  public final TextView tvCommentsTitle;

  public CustomVideoFeedAudioCommentBinding(@NonNull View rootView,
      @NonNull FrameLayout flItemsContainer, @NonNull TextView tvCommentsTitle) {
    this.rootView = rootView;
    this.flItemsContainer = flItemsContainer;
    this.tvCommentsTitle = tvCommentsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoFeedAudioCommentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is not enforced; with no parent there would be no root
    // to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's children to parent, which is why bind receives
    // parent rather than a new view.
    inflater.inflate(R.layout.custom_video_feed_audio_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomVideoFeedAudioCommentBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_items_container;
      FrameLayout flItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flItemsContainer == null) {
        break missingId;
      }

      id = R.id.tv_comments_title;
      TextView tvCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsTitle == null) {
        break missingId;
      }

      return new CustomVideoFeedAudioCommentBinding(rootView, flItemsContainer, tvCommentsTitle);
    }
    // Reports whichever of the two IDs was checked first and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
