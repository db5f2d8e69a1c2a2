/*
 * Holds typed references to the views of the include_lao_you_chat_button layout, whose root is a
 * FrameLayout, so callers reach its two icons, three LinearLayouts and two TextViews without
 * repeated lookups. Both inflate paths build the view tree and then hand it to bind. bind looks up
 * each child by id and either returns a fully filled binding or throws on the first id it cannot
 * find. All fields are final and set once in the constructor.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class IncludeLaoYouChatButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView followText;

  public IncludeLaoYouChatButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivChat,
      @NonNull ImageView ivFollow, @NonNull LinearLayout llChat, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llFollow, @NonNull TextView tvChat, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.chatIcon = ivChat;
    this.followIcon = ivFollow;
    this.chatLayout = llChat;
    this.editLayout = llEdit;
    this.followLayout = llFollow;
    this.chatText = tvChat;
    this.followText = tvFollow;
  }

  /**
   * Returns the FrameLayout passed in at construction, the inflated layout root, which callers add
   * to or find in their hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLaoYouChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container, and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLaoYouChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the layout's own root is returned,
    // not the parent; the parent only supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_lao_you_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLaoYouChatButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in a fixed order, so if both iv_chat and tv_follow were absent, the error
    // would name iv_chat.
    missingId: {
      id = R.id.iv_chat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new IncludeLaoYouChatButtonBinding((FrameLayout) rootView, ivChat, ivFollow, llChat,
          llEdit, llFollow, tvChat, tvFollow);
    }
    // Turns the numeric id into its full resource name so the message is readable rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
