/*
 * Holds the views of the item_chat_banner_notice_message layout: a FrameLayout root with a button
 * text and a content text. bind takes the root itself as flContentParent, then looks up the two
 * texts by id. It throws a NullPointerException naming the first one missing, and otherwise builds
 * the holder. The inflate overloads only create the tree and defer to bind.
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

public final class ItemChatBannerNoticeMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView. It gets no id lookup, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout flContentParent;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  public ItemChatBannerNoticeMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentParent, @NonNull TextView tvButton,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContentParent = flContentParent;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBannerNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBannerNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, reaches bind. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_chat_banner_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBannerNoticeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any text view is searched.
      FrameLayout flContentParent = (FrameLayout) rootView;

      // Lookups follow the order tv_button, then tv_content. If only tv_content is absent, id is
      // R.id.tv_content at the break.
      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatBannerNoticeMessageBinding((FrameLayout) rootView, flContentParent,
          tvButton, tvContent);
    }
    // Builds a message ending in the full resource name of the missing text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
