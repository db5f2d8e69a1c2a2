/*
 * Holds direct references to the image view and the text view of the item_chat_system_message
 * layout, so callers reach them without repeated lookups. A caller gets an instance in one of two
 * ways: inflate builds the layout and passes its root to bind, or bind is called on a view already
 * inflated from that layout. bind checks the children in a fixed order and throws on the first one
 * that is missing. A returned instance therefore always has both fields set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemChatSystemMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivShakeHolder;

  @NonNull
  public final TextView tvChatSystemMessage;

  public ItemChatSystemMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivShakeHolder, @NonNull TextView tvChatSystemMessage) {
    this.root = rootView;
    this.ivShakeHolder = ivShakeHolder;
    this.tvChatSystemMessage = tvChatSystemMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_shake_holder;
      ImageView ivShakeHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivShakeHolder == null) {
        break missingId;
      }

      id = R.id.tv_chat_system_message;
      TextView tvChatSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSystemMessage == null) {
        break missingId;
      }

      return new ItemChatSystemMessageBinding((FrameLayout) rootView, ivShakeHolder,
          tvChatSystemMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
