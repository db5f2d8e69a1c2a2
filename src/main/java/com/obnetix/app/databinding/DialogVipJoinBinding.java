/*
 * Binds the dialog_vip_join layout's views to typed final fields: two inner containers, two images
 * and a text view. inflate creates the layout and passes it to bind. bind checks each child id in
 * order and throws a NullPointerException naming the first one not found. flParent and root refer
 * to the same FrameLayout instance.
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

public final class DialogVipJoinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flJoin;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvJoinVip;

  public DialogVipJoinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flJoin, @NonNull FrameLayout flParent, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull TextView tvJoinVip) {
    this.root = rootView;
    this.flContent = flContent;
    this.flJoin = flJoin;
    this.flParent = flParent;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvJoinVip = tvJoinVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVipJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipJoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_join;
      FrameLayout flJoin = ViewBindings.findChildViewById(rootView, id);
      if (flJoin == null) {
        break missingId;
      }

      // A cast cannot make the block break, but a root that is not a FrameLayout throws
      // ClassCastException here, and only after fl_content and fl_join are both found. If
      // fl_content is absent, the NullPointerException for it comes first.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_join_vip;
      TextView tvJoinVip = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinVip == null) {
        break missingId;
      }

      // Only reached when all five child lookups succeed.
      return new DialogVipJoinBinding((FrameLayout) rootView, flContent, flJoin, flParent, ivAvatar,
          ivClose, tvJoinVip);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
