/*
 * Binds the multi-anchor gift row layout, exposing a divider, avatar, medal icon and three text
 * labels as fields. inflate creates the tree from the layout and hands it to bind, which fetches
 * each child by id in a fixed order and builds the binding only when all are found. The first id
 * that cannot be found is reported in a NullPointerException, so a broken layout fails when the
 * row is created, not when a field is used.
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

public final class ItemLiveGroupMultiAnchorGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  public ItemLiveGroupMultiAnchorGiftBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDivider, @NonNull FrameLayout flParent, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMedal, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.flParent = flParent;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupMultiAnchorGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupMultiAnchorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params; the
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_group_multi_anchor_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupMultiAnchorGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The divider is looked up before the root is cast, so a missing divider is reported as a
      // NullPointerException even when the root is not a FrameLayout.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // From here on, a root of any other type stops bind with ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ItemLiveGroupMultiAnchorGiftBinding((FrameLayout) rootView, bottomDivider, flParent,
          ivAvatar, ivMedal, tvIndex, tvName, tvSend);
    }
    // Turns the numeric id left by the failed step into its resource name for the message, for
    // example the qualified name of tv_send if that is the only child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
