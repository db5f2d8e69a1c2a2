/*
 * Holds typed references to the views of the gift dialog announcement layout: a FrameLayout root
 * with an avatar image, an info container and two text views. Both inflate methods build the view
 * tree from the layout resource and pass it to bind. bind looks up each child by id in a fixed
 * order and either returns a filled binding or throws, naming the first id it could not find.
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

public final class LayoutLiveGroupMultiGiftDialogAnnouncementBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView clickToSwitchReceiver;

  @NonNull
  public final TextView name;

  public LayoutLiveGroupMultiGiftDialogAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llInfo,
      @NonNull TextView tvClickToSwitchReceiver, @NonNull TextView tvName) {
    this.root = rootView;
    this.avatar = ivAvatar;
    this.info = llInfo;
    this.clickToSwitchReceiver = tvClickToSwitchReceiver;
    this.name = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLiveGroupMultiGiftDialogAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no layout params from a container and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGroupMultiGiftDialogAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that a given parent still supplies layout params; attaching is
    // done by hand below. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_live_group_multi_gift_dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGroupMultiGiftDialogAnnouncementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_click_to_switch_receiver;
      TextView clickToSwitchReceiver = ViewBindings.findChildViewById(rootView, id);
      if (clickToSwitchReceiver == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout. Any other view type throws
      // ClassCastException here, even after all four children were found.
      return new LayoutLiveGroupMultiGiftDialogAnnouncementBinding((FrameLayout) rootView, avatar,
          info, clickToSwitchReceiver, name);
    }
    // Reached only through a break, so id still holds the lookup that failed. If iv_avatar is
    // found but ll_info is not, id is R.id.ll_info and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
