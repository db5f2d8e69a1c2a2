/*
 * Builds the view holder for item_text_chat_message, whose LinearLayout root holds a ProgressBar,
 * a failure ImageView and a TextView for the content. inflate creates the tree, and bind resolves
 * the three children by id in the order progress, fail icon, content, stopping at the first one
 * missing. contentLayout and rootView refer to the same LinearLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemTextChatMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView failIcon;

  @NonNull
  public final ProgressBar progress;

  /**
   * Parameter order differs from field order: progress and failIcon come before contentLayout and
   * content, so callers must pass arguments in this sequence.
   */
  public ItemTextChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progress, @NonNull ImageView failIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView content) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.content = content;
    this.failIcon = failIcon;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_text_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextChatMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.chat_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.iv_chat_fail;
      ImageView failIcon = ViewBindings.findChildViewById(rootView, id);
      if (failIcon == null) {
        break missingId;
      }

      // The root doubles as contentLayout; a root of another type throws ClassCastException here
      // rather than the missing-view NullPointerException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemTextChatMessageBinding((LinearLayout) rootView, progress, failIcon,
          contentLayout, content);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_content yields
    // a message ending in a name of the form package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
