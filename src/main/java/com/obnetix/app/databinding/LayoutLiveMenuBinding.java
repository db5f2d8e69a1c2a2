/*
 * Typed, final fields give access to a ConstraintLayout root with a Guideline, a plain View, an
 * ImageView and a TextView. inflate creates the tree and bind looks up the four children in
 * declaration order, returning a binding only if all four exist. The no-parent inflate passes a
 * null parent with no attachment, so the inflater has no parent from which to build the root's
 * layout params.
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

public final class LayoutLiveMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideMenuVerticalCenter;

  @NonNull
  public final View haveUnreadChat;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenuUnreadCount;

  public LayoutLiveMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideMenuVerticalCenter, @NonNull View haveUnreadChat,
      @NonNull ImageView ivMenu, @NonNull TextView tvMenuUnreadCount) {
    this.rootView = rootView;
    this.guideMenuVerticalCenter = guideMenuVerticalCenter;
    this.haveUnreadChat = haveUnreadChat;
    this.ivMenu = ivMenu;
    this.tvMenuUnreadCount = tvMenuUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached below only when requested, so
    // a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and the first break ends the block. If have_unread_chat and
    // iv_menu are both absent, the exception names only have_unread_chat.
    missingId: {
      id = R.id.guide_menu_vertical_center;
      Guideline guideMenuVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideMenuVerticalCenter == null) {
        break missingId;
      }

      id = R.id.have_unread_chat;
      View haveUnreadChat = ViewBindings.findChildViewById(rootView, id);
      if (haveUnreadChat == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_unread_count;
      TextView tvMenuUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuUnreadCount == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed; a different root
      // type throws ClassCastException here.
      return new LayoutLiveMenuBinding((ConstraintLayout) rootView, guideMenuVerticalCenter,
          haveUnreadChat, ivMenu, tvMenuUnreadCount);
    }
    // getResourceName turns the failed id into its full resource name, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
