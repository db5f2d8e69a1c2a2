/*
 * Gives typed access to the views of layout_mv under a FrameLayout root: a TXCloudVideoView, a
 * DoodleGiftShowView, four VideoIconWithNum views, six ImageViews, a LikeAnimImageView, a
 * LivingAvatar and a set of FrameLayout and LinearLayout containers. The inflate overloads inflate
 * the layout unattached, optionally add it to a parent, and pass the result to bind. bind resolves
 * twenty-five children by ID in a fixed order and takes the root itself as flParent. It constructs
 * the holder only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.LivingAvatar;
import com.obnetix.app.ui.custom.VideoIconWithNum;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutMvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Video view type from the Tencent rtmp library; like every field, it is final and non-null once
   * bind succeeds.
   */
  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final DoodleGiftShowView doodleGiftShowView;

  @NonNull
  public final FrameLayout flCommentsLayout;

  @NonNull
  public final FrameLayout flGiftScrollBarContainer;

  /**
   * Not found by ID: bind assigns the root view here, so flParent and root are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flScrollBarContainer;

  @NonNull
  public final FrameLayout flWidgets;

  @NonNull
  public final VideoIconWithNum iconComment;

  @NonNull
  public final VideoIconWithNum iconGift;

  @NonNull
  public final VideoIconWithNum iconLike;

  @NonNull
  public final VideoIconWithNum iconShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShareGuide;

  @NonNull
  public final LikeAnimImageView likeAnimView;

  @NonNull
  public final LivingAvatar livingAvatar;

  @NonNull
  public final LinearLayout llDanmakuContainer;

  /**
   * Typed as FrameLayout, unlike the LinearLayout-typed llDanmakuContainer, llNormalGiftContainer
   * and llScrollParent. The view with ll_mp4_gift_container must be a FrameLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llMp4GiftContainer;

  @NonNull
  public final LinearLayout llNormalGiftContainer;

  @NonNull
  public final LinearLayout llScrollParent;

  @NonNull
  public final FrameLayout llSpecialGiftContainer;

  @NonNull
  public final FrameLayout llSpineGiftContainer;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the top_bg ID.
   */
  @NonNull
  public final View topBg;

  /**
   * Arguments are stored in the order given, and bind passes them by position. Reordering
   * parameters here therefore needs the same change in bind's constructor call, or views of the
   * same type would land in the wrong fields.
   */
  public LayoutMvBinding(@NonNull FrameLayout rootView, @NonNull TXCloudVideoView cloudVideoView,
      @NonNull DoodleGiftShowView doodleGiftShowView, @NonNull FrameLayout flCommentsLayout,
      @NonNull FrameLayout flGiftScrollBarContainer, @NonNull FrameLayout flParent,
      @NonNull FrameLayout flScrollBarContainer, @NonNull FrameLayout flWidgets,
      @NonNull VideoIconWithNum iconComment, @NonNull VideoIconWithNum iconGift,
      @NonNull VideoIconWithNum iconLike, @NonNull VideoIconWithNum iconShare,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull ImageView ivMenu,
      @NonNull ImageView ivPlay, @NonNull ImageView ivReport, @NonNull ImageView ivShareGuide,
      @NonNull LikeAnimImageView likeAnimView, @NonNull LivingAvatar livingAvatar,
      @NonNull LinearLayout llDanmakuContainer, @NonNull FrameLayout llMp4GiftContainer,
      @NonNull LinearLayout llNormalGiftContainer, @NonNull LinearLayout llScrollParent,
      @NonNull FrameLayout llSpecialGiftContainer, @NonNull FrameLayout llSpineGiftContainer,
      @NonNull View topBg) {
    this.root = rootView;
    this.cloudVideoView = cloudVideoView;
    this.doodleGiftShowView = doodleGiftShowView;
    this.flCommentsLayout = flCommentsLayout;
    this.flGiftScrollBarContainer = flGiftScrollBarContainer;
    this.flParent = flParent;
    this.flScrollBarContainer = flScrollBarContainer;
    this.flWidgets = flWidgets;
    this.iconComment = iconComment;
    this.iconGift = iconGift;
    this.iconLike = iconLike;
    this.iconShare = iconShare;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivMenu = ivMenu;
    this.ivPlay = ivPlay;
    this.ivReport = ivReport;
    this.ivShareGuide = ivShareGuide;
    this.likeAnimView = likeAnimView;
    this.livingAvatar = livingAvatar;
    this.llDanmakuContainer = llDanmakuContainer;
    this.llMp4GiftContainer = llMp4GiftContainer;
    this.llNormalGiftContainer = llNormalGiftContainer;
    this.llScrollParent = llScrollParent;
    this.llSpecialGiftContainer = llSpecialGiftContainer;
    this.llSpineGiftContainer = llSpineGiftContainer;
    this.topBg = topBg;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root is detached, and its layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only provides layout params. The view is
    // added afterwards when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_mv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMvBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the block can report which
    // view was absent.
    int id;
    // Each failed check breaks out of this block, skipping the return. The lookups run in field
    // order, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.cloud_video_view;
      // findChildViewById searches the views beneath rootView and returns the one with this ID, or
      // null when none has it. A view of another class with this ID throws ClassCastException at
      // this assignment.
      TXCloudVideoView cloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.doodle_gift_show_view;
      DoodleGiftShowView doodleGiftShowView = ViewBindings.findChildViewById(rootView, id);
      if (doodleGiftShowView == null) {
        break missingId;
      }

      id = R.id.fl_comments_layout;
      FrameLayout flCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCommentsLayout == null) {
        break missingId;
      }

      id = R.id.fl_gift_scroll_bar_container;
      FrameLayout flGiftScrollBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftScrollBarContainer == null) {
        break missingId;
      }

      // flParent comes from casting the root rather than from a lookup, because the searches here
      // only look beneath rootView and would not match the root itself. A root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_scroll_bar_container;
      FrameLayout flScrollBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flScrollBarContainer == null) {
        break missingId;
      }

      id = R.id.fl_widgets;
      FrameLayout flWidgets = ViewBindings.findChildViewById(rootView, id);
      if (flWidgets == null) {
        break missingId;
      }

      id = R.id.icon_comment;
      VideoIconWithNum iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.icon_gift;
      VideoIconWithNum iconGift = ViewBindings.findChildViewById(rootView, id);
      if (iconGift == null) {
        break missingId;
      }

      id = R.id.icon_like;
      VideoIconWithNum iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.icon_share;
      VideoIconWithNum iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_share_guide;
      ImageView ivShareGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivShareGuide == null) {
        break missingId;
      }

      id = R.id.like_anim_view;
      LikeAnimImageView likeAnimView = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimView == null) {
        break missingId;
      }

      id = R.id.living_avatar;
      LivingAvatar livingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (livingAvatar == null) {
        break missingId;
      }

      id = R.id.ll_danmaku_container;
      LinearLayout llDanmakuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDanmakuContainer == null) {
        break missingId;
      }

      id = R.id.ll_mp4_gift_container;
      FrameLayout llMp4GiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMp4GiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_normal_gift_container;
      LinearLayout llNormalGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNormalGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_scroll_parent;
      LinearLayout llScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (llScrollParent == null) {
        break missingId;
      }

      id = R.id.ll_special_gift_container;
      FrameLayout llSpecialGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_spine_gift_container;
      FrameLayout llSpineGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpineGiftContainer == null) {
        break missingId;
      }

      // The last lookup; top_bg must exist as well, so the holder is only built after all
      // twenty-five lookups succeed.
      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and flParent are the same object; every
      // argument here has passed its null check.
      return new LayoutMvBinding((FrameLayout) rootView, cloudVideoView, doodleGiftShowView,
          flCommentsLayout, flGiftScrollBarContainer, flParent, flScrollBarContainer, flWidgets,
          iconComment, iconGift, iconLike, iconShare, ivBack, ivCover, ivMenu, ivPlay, ivReport,
          ivShareGuide, likeAnimView, livingAvatar, llDanmakuContainer, llMp4GiftContainer,
          llNormalGiftContainer, llScrollParent, llSpecialGiftContainer, llSpineGiftContainer,
          topBg);
    }
    // Reached only through a break. For example, if ll_scroll_parent is missing, id equals
    // R.id.ll_scroll_parent and getResourceName yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a holder with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
