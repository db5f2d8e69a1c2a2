/*
 * Creates the holder for a comment row from item_text_comment_detailed. The row has a FrameLayout
 * root with top and bottom dividers, an avatar inside two nested FrameLayouts, name, time and
 * comment TextViews, a content LinearLayout, and a like icon and count inside a like LinearLayout.
 * inflate builds the tree and bind resolves twelve children by id, in alphabetical order of the id
 * names, before constructing the holder. The root is stored twice, as rootView and as parent.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTextCommentDetailedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarBorder;

  @NonNull
  public final FrameLayout avatarParent;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likes;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Arguments follow the order in which bind finds the views, not the field order. When the holder
   * is built by bind, rootView and parent receive the same FrameLayout.
   */
  public ItemTextCommentDetailedBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDivider, @NonNull FrameLayout avatarBorder,
      @NonNull FrameLayout avatarParent, @NonNull FrameLayout parent,
      @NonNull RoundedImageView avatar, @NonNull ImageView likeIcon,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout likeLayout,
      @NonNull View topDivider, @NonNull TextView comment, @NonNull TextView likes,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.avatarParent = avatarParent;
    this.comment = comment;
    this.likeIcon = likeIcon;
    this.likes = likes;
    this.likeLayout = likeLayout;
    this.name = name;
    this.parent = parent;
    this.topDivider = topDivider;
    this.time = time;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextCommentDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextCommentDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is invoked on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_text_comment_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextCommentDetailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      // Each lookup searches the views beneath rootView and yields null when none carries the id;
      // parent below is taken by casting the root instead.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.fl_avatar_border;
      FrameLayout avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.fl_avatar_parent;
      FrameLayout avatarParent = ViewBindings.findChildViewById(rootView, id);
      if (avatarParent == null) {
        break missingId;
      }

      // Casting here throws ClassCastException for a root that is not a FrameLayout, but only
      // after the first three children were found; if a divider is missing, the
      // NullPointerException comes first.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The like icon, the like count and their container are each required, so none of the three
      // may be absent from the layout.
      id = R.id.iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_parent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_like_parent;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // top_divider is checked only after the layouts and images, so a row lacking both dividers
      // reports bottom_divider.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // parent is passed as the root and again as the parent field, so getRoot and parent return
      // the same view.
      return new ItemTextCommentDetailedBinding(parent, bottomDivider, avatarBorder,
          avatarParent, parent, avatar, likeIcon, contentLayout, likeLayout, topDivider,
          comment, likes, name, time);
    }
    // If, say, only tv_time is absent, eleven lookups succeed and the message names tv_time, since
    // id was last set to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
