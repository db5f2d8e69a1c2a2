/*
 * Binds the item_clickable_image_chat_message layout: a LinearLayout root holding a rounded image
 * container, the image view, and an error row with its text. inflate creates the view tree and
 * passes its root to bind. bind resolves the four children in a fixed order and either returns a
 * complete binding or throws an error naming the first missing id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.RoundFrameLayout;

public final class ItemClickableImageChatMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RoundFrameLayout flImageContent;

  @NonNull
  public final ImageView ivImageChat;

  @NonNull
  public final LinearLayout llImageError;

  @NonNull
  public final TextView tvError;

  public ItemClickableImageChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout flImageContent, @NonNull ImageView ivImageChat,
      @NonNull LinearLayout llImageError, @NonNull TextView tvError) {
    this.root = rootView;
    this.flImageContent = flImageContent;
    this.ivImageChat = ivImageChat;
    this.llImageError = llImageError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemClickableImageChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickableImageChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes the root's layout
    // params, and parent.addView below does the attaching, so the root rather than the parent is
    // what reaches bind.
    View root = inflater.inflate(R.layout.item_clickable_image_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickableImageChatMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_image_content;
      // The RoundFrameLayout type is inferred from the assignment. If the view with this id is of
      // another class, the mismatch surfaces here as ClassCastException, not as a missing-view
      // error.
      RoundFrameLayout flImageContent = ViewBindings.findChildViewById(rootView, id);
      if (flImageContent == null) {
        break missingId;
      }

      id = R.id.iv_image_chat;
      ImageView ivImageChat = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChat == null) {
        break missingId;
      }

      id = R.id.ll_image_error;
      LinearLayout llImageError = ViewBindings.findChildViewById(rootView, id);
      if (llImageError == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ItemClickableImageChatMessageBinding((LinearLayout) rootView, flImageContent,
          ivImageChat, llImageError, tvError);
    }
    // Turns the numeric id into its full resource name (package:type/entry), so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
