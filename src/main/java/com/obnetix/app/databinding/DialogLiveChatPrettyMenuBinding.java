/*
 * Binds the dialog_live_chat_pretty_menu layout: a FrameLayout root holding an inner FrameLayout
 * and three LiveMenuItem views. inflate builds the tree and passes it to bind. bind fetches
 * fl_menu, item_beauty, item_filter and item_makeup in that order and throws with the name of the
 * first absent id. flParent is the root itself.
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
import com.obnetix.app.ui.custom.live.LiveMenuItem;

public final class DialogLiveChatPrettyMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMenu;

  /**
   * Aliases rootView, since bind assigns both from the same root.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LiveMenuItem itemBeauty;

  @NonNull
  public final LiveMenuItem itemFilter;

  @NonNull
  public final LiveMenuItem itemMakeup;

  public DialogLiveChatPrettyMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMenu, @NonNull FrameLayout flParent, @NonNull LiveMenuItem itemBeauty,
      @NonNull LiveMenuItem itemFilter, @NonNull LiveMenuItem itemMakeup) {
    this.rootView = rootView;
    this.flMenu = flMenu;
    this.flParent = flParent;
    this.itemBeauty = itemBeauty;
    this.itemFilter = itemFilter;
    this.itemMakeup = itemMakeup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveChatPrettyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveChatPrettyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, not by the inflater, so attachToParent true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_live_chat_pretty_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveChatPrettyMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fl_menu;
      FrameLayout flMenu = ViewBindings.findChildViewById(rootView, id);
      if (flMenu == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and reused, so this step cannot raise the
      // missing-view error, only a ClassCastException for a root that is not a FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.item_beauty;
      // Each LiveMenuItem must be found under its own id. When several are absent, the first in
      // the order beauty, filter, makeup is the one reported.
      LiveMenuItem itemBeauty = ViewBindings.findChildViewById(rootView, id);
      if (itemBeauty == null) {
        break missingId;
      }

      id = R.id.item_filter;
      LiveMenuItem itemFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemFilter == null) {
        break missingId;
      }

      id = R.id.item_makeup;
      LiveMenuItem itemMakeup = ViewBindings.findChildViewById(rootView, id);
      if (itemMakeup == null) {
        break missingId;
      }

      // flParent and the cast root are the same object, passed twice to the constructor.
      return new DialogLiveChatPrettyMenuBinding((FrameLayout) rootView, flMenu, flParent,
          itemBeauty, itemFilter, itemMakeup);
    }
    // For example, if only item_filter is absent, the block is left with id equal to
    // R.id.item_filter, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
