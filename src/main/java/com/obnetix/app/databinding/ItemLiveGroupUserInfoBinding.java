/*
 * Holds typed references to the views of the item_live_group_user_info layout, including the
 * custom RectMedalGroup and SquareBorderIconView, for code that fills a group member row. inflate
 * creates the layout and hands the new root to bind. bind finds each required child by id and
 * passes them to the constructor. If a child is absent, it fails, naming the first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.profile.SquareBorderIconView;

public final class ItemLiveGroupUserInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final View dividerBottom;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  @NonNull
  public final SquareBorderIconView squareBorderIconView;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  public ItemLiveGroupUserInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnInvite,
      @NonNull View dividerBottom, @NonNull FrameLayout flParent, @NonNull ImageView ivOwner,
      @NonNull RectMedalGroup rectMedalGroup,
      @NonNull SquareBorderIconView squareBorderIconView, @NonNull TextView tvManage,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.dividerBottom = dividerBottom;
    this.flParent = flParent;
    this.ivOwner = ivOwner;
    this.rectMedalGroup = rectMedalGroup;
    this.squareBorderIconView = squareBorderIconView;
    this.tvManage = tvManage;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_group_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. The cast for flParent runs after btn_invite and divider_bottom
   * are found, so a missing one of those is reported before a wrong root type is noticed.
   */
  @NonNull
  public static ItemLiveGroupUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // If square_border_icon_view is missing, id holds R.id.square_border_icon_view when the block
    // is left, and tv_manage, tv_name and tv_state are not searched.
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_owner;
      ImageView ivOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivOwner == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup == null) {
        break missingId;
      }

      id = R.id.square_border_icon_view;
      // The lookup's result type is inferred from this variable. A view that has this id but is of
      // another class therefore fails with ClassCastException at this assignment, not as a missing
      // view.
      SquareBorderIconView squareBorderIconView = ViewBindings.findChildViewById(rootView, id);
      if (squareBorderIconView == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemLiveGroupUserInfoBinding((FrameLayout) rootView, btnInvite, dividerBottom,
          flParent, ivOwner, rectMedalGroup, squareBorderIconView, tvManage, tvName, tvState);
    }
    // Turns the id left by the failed lookup into its resource name, so the exception text names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
