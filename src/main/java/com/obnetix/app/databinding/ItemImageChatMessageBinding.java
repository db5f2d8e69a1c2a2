/*
 * Binds a FrameLayout-rooted chat item wrapping one MediaChatView; inflate and bind yield a
 * binding whose parent field is the root itself and whose mediaChatView must exist.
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
import com.obnetix.app.ui.chat.view.MediaChatView;

public final class ItemImageChatMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final MediaChatView mediaChatView;

  public ItemImageChatMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull MediaChatView mediaChatView) {
    this.rootView = rootView;
    this.parent = flParent;
    this.mediaChatView = mediaChatView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps attachment under the caller's control; attachToParent true
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageChatMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a non-FrameLayout root throws ClassCastException before the child
      // search.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.media_chat_view;
      // findChildViewById returns null when no view with this id sits below rootView, which leads
      // to the error path.
      MediaChatView mediaChatView = ViewBindings.findChildViewById(rootView, id);
      if (mediaChatView == null) {
        break missingId;
      }

      return new ItemImageChatMessageBinding((FrameLayout) rootView, flParent, mediaChatView);
    }
    // id is still R.id.media_chat_view here, so the thrown message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
