/*
 * Binds the item_live_broadcast_chat_with_image_button layout, whose only view is an ImageView
 * root. inflate creates it unattached, optionally adds it to the parent, then calls bind, which
 * needs no child lookups.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class ItemLiveBroadcastChatWithImageButtonBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView ivChatWithImageButton;

  public ItemLiveBroadcastChatWithImageButtonBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivChatWithImageButton) {
    this.rootView = rootView;
    this.ivChatWithImageButton = ivChatWithImageButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastChatWithImageButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastChatWithImageButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_broadcast_chat_with_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastChatWithImageButtonBinding bind(@NonNull View rootView) {
    // With no children to search, a null root is the one failure checked here, and it is reported
    // by the parameter name rather than by an ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, so both fields hold the same object; the cast throws
    // ClassCastException if the layout root is not an ImageView.
    ImageView ivChatWithImageButton = (ImageView) rootView;

    return new ItemLiveBroadcastChatWithImageButtonBinding((ImageView) rootView, ivChatWithImageButton);
  }
}
