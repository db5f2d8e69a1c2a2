/*
 * Gives typed access to the seven child views of the item_chat_user_info layout, including the
 * custom RectMedalGroup, under a FrameLayout root. inflate builds the layout and delegates to
 * bind, which looks the children up one by one under the root. The binding is constructed only
 * after all of them are found. The fields are final and set once in the constructor, so a binding
 * stays tied to the views of a single inflated layout.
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
import com.obnetix.app.ui.custom.RectMedalGroup;

public final class ItemChatUserInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flLaoyouCard;

  @NonNull
  public final ImageView ivCardAvatar;

  @NonNull
  public final LinearLayout llUserParent;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignature;

  public ItemChatUserInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLaoyouCard, @NonNull ImageView ivCardAvatar,
      @NonNull LinearLayout llUserParent, @NonNull RectMedalGroup rectMedalGroup,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvSignature) {
    this.root = rootView;
    this.flLaoyouCard = flLaoyouCard;
    this.ivCardAvatar = ivCardAvatar;
    this.llUserParent = llUserParent;
    this.rectMedalGroup = rectMedalGroup;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and each one first stores its id, so the error names the first
    // absent view. For example, if both tv_distance and tv_name are missing, the break comes at
    // tv_distance and only that name appears in the message.
    missingId: {
      id = R.id.fl_laoyou_card;
      // findChildViewById searches below the root only, so these ids must belong to descendants,
      // not to the root FrameLayout itself.
      FrameLayout flLaoyouCard = ViewBindings.findChildViewById(rootView, id);
      if (flLaoyouCard == null) {
        break missingId;
      }

      id = R.id.iv_card_avatar;
      ImageView ivCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCardAvatar == null) {
        break missingId;
      }

      id = R.id.ll_user_parent;
      LinearLayout llUserParent = ViewBindings.findChildViewById(rootView, id);
      if (llUserParent == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A layout whose root is not a
      // FrameLayout therefore fails with ClassCastException only when all seven children exist.
      return new ItemChatUserInfoBinding((FrameLayout) rootView, flLaoyouCard, ivCardAvatar,
          llUserParent, rectMedalGroup, tvDistance, tvName, tvSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
