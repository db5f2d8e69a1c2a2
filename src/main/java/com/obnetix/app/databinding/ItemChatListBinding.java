/*
 * Holds typed references to the views of the item_chat_list layout, whose root is a FrameLayout.
 * The two inflate overloads build the view tree from R.layout.item_chat_list and pass it to bind.
 * bind resolves each child by id in a fixed order and either returns a complete binding or throws,
 * naming the first id it could not find. Every field is final and set once in the constructor, so
 * no view is looked up again after binding.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object as
   * root.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ConstraintLayout flUser;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivIsOnline;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llRightGroup;

  @NonNull
  public final LinearLayout llSecondLine;

  @NonNull
  public final LinearLayout llUserParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RectSexAgeView rectSexAgeView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final View unreadRedPoint;

  /**
   * Takes views already resolved by bind and does no checks of its own, so a direct caller must
   * pass the matching views in this exact order.
   */
  public ItemChatListBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull Button btnChat, @NonNull FrameLayout flAvatar, @NonNull FrameLayout flParent,
      @NonNull FrameLayout flStatus, @NonNull ConstraintLayout flUser,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivIsOnline, @NonNull ImageView ivLevel,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llRightGroup,
      @NonNull LinearLayout llSecondLine, @NonNull LinearLayout llUserParent,
      @NonNull ProgressBar progressBar, @NonNull RectSexAgeView rectSexAgeView,
      @NonNull ImageView rightArrow, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvUnreadCount, @NonNull View unreadRedPoint) {
    this.root = rootView;
    this.bottomLine = bottomLine;
    this.btnChat = btnChat;
    this.flAvatar = flAvatar;
    this.flParent = flParent;
    this.flStatus = flStatus;
    this.flUser = flUser;
    this.ivAvatar = ivAvatar;
    this.ivIsOnline = ivIsOnline;
    this.ivLevel = ivLevel;
    this.ivStatus = ivStatus;
    this.llRightGroup = llRightGroup;
    this.llSecondLine = llSecondLine;
    this.llUserParent = llUserParent;
    this.progressBar = progressBar;
    this.rectSexAgeView = rectSexAgeView;
    this.rightArrow = rightArrow;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvUnreadCount = tvUnreadCount;
    this.unreadRedPoint = unreadRedPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout attributes are not turned into layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params for the root; adding
    // it to parent is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or addView is
      // called on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children one by one; the labeled block lets any failed lookup jump
   * straight to the error path, with id still holding the id that failed.
   */
  @NonNull
  public static ItemChatListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById returns null when no view with this id is found, and that null is the
      // only failure each step checks for.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      // The root is used directly as flParent instead of being looked up, so this step sets no id
      // and can never break out; the cast throws ClassCastException if the layout's root is not a
      // FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.fl_user;
      ConstraintLayout flUser = ViewBindings.findChildViewById(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_is_online;
      ImageView ivIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOnline == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_right_group;
      LinearLayout llRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRightGroup == null) {
        break missingId;
      }

      id = R.id.ll_second_line;
      LinearLayout llSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (llSecondLine == null) {
        break missingId;
      }

      id = R.id.ll_user_parent;
      LinearLayout llUserParent = ViewBindings.findChildViewById(rootView, id);
      if (llUserParent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rect_sex_age_view;
      RectSexAgeView rectSexAgeView = ViewBindings.findChildViewById(rootView, id);
      if (rectSexAgeView == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.unread_red_point;
      View unreadRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (unreadRedPoint == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. Argument order must match the
      // constructor, because several parameters share a type (tvContent, tvDate, tvName and
      // tvUnreadCount are all TextViews) and a swap would still compile.
      return new ItemChatListBinding((FrameLayout) rootView, bottomLine, btnChat, flAvatar, flParent,
          flStatus, flUser, ivAvatar, ivIsOnline, ivLevel, ivStatus, llRightGroup, llSecondLine,
          llUserParent, progressBar, rectSexAgeView, rightArrow, tvContent, tvDate, tvName,
          tvUnreadCount, unreadRedPoint);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_date
    // yields a message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because once a lookup fails the ids after it are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
