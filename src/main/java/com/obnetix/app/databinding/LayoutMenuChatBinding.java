/*
 * Binds the chat menu entry: a ConstraintLayout root holding a Guideline, a plain View marker, an
 * ImageView and two TextViews. inflate builds the tree from R.layout.layout_menu_chat, optionally
 * adds it to a parent, and hands the root to bind. bind looks up the five children in a fixed
 * order and raises a NullPointerException naming the first absent one. The root itself fills both
 * rootView and layout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutMenuChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideVerticalCenter;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View haveUnreadChat;

  @NonNull
  public final ImageView ivChat;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvUnreadCount;

  public LayoutMenuChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideVerticalCenter, @NonNull View haveUnreadChat,
      @NonNull ImageView ivChat, @NonNull ConstraintLayout layout, @NonNull TextView tvChat,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.guideVerticalCenter = guideVerticalCenter;
    this.haveUnreadChat = haveUnreadChat;
    this.ivChat = ivChat;
    this.layout = layout;
    this.tvChat = tvChat;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_chat, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuChatBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.guide_vertical_center;
      Guideline guideVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideVerticalCenter == null) {
        break missingId;
      }

      id = R.id.have_unread_chat;
      View haveUnreadChat = ViewBindings.findChildViewById(rootView, id);
      if (haveUnreadChat == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only after the first three views are found, and a missing one of those
      // is reported first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new LayoutMenuChatBinding((ConstraintLayout) rootView, guideVerticalCenter,
          haveUnreadChat, ivChat, layout, tvChat, tvUnreadCount);
    }
    // Example: if tv_chat is found but tv_unread_count is not, id holds R.id.tv_unread_count and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
