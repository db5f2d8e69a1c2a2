/*
 * Wraps the item_chat_followers layout, whose root FrameLayout is the only view it exposes:
 * inflate builds the view tree and hands it to bind, which does no id lookups and stores the root
 * under both fields.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class ItemChatFollowersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flUserBg;

  public ItemChatFollowersBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUserBg) {
    this.root = rootView;
    this.flUserBg = flUserBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent type; attaching happens next only if asked, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFollowersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as flUserBg, so the cast throws ClassCastException if the layout's
    // root is not a FrameLayout.
    FrameLayout flUserBg = (FrameLayout) rootView;

    return new ItemChatFollowersBinding((FrameLayout) rootView, flUserBg);
  }
}
