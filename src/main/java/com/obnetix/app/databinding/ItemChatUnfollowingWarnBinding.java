/*
 * Binds the item_chat_unfollowing_warn layout to an object that exposes its FrameLayout root and
 * one required text view. Both inflate overloads end in bind, which is also the entry point for a
 * view inflated elsewhere. If the layout lacks the text view, bind throws instead of returning a
 * partly filled binding.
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

public final class ItemChatUnfollowingWarnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvUnFollowingWarn;

  public ItemChatUnfollowingWarnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvUnFollowingWarn) {
    this.root = rootView;
    this.tvUnFollowingWarn = tvUnFollowingWarn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatUnfollowingWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnfollowingWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_unfollowing_warn, parent, false);
    if (attachToParent) {
      // Attaching after inflation, instead of letting the inflater attach, keeps the returned view
      // the layout root itself rather than the parent. bind needs that root for its cast.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnfollowingWarnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_un_following_warn;
      TextView tvUnFollowingWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFollowingWarn == null) {
        break missingId;
      }

      return new ItemChatUnfollowingWarnBinding((FrameLayout) rootView, tvUnFollowingWarn);
    }
    // This line is reached only through a break, so id still holds the lookup that failed; here
    // that can only be R.id.tv_un_following_warn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
