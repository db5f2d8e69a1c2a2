/*
 * Holds typed references to the views of one item in the video feed's audio comments, built on a
 * FrameLayout root. The inflate overloads both end in bind, which also accepts a tree that is
 * already inflated. bind checks fifteen required children in a fixed order, stops at the first one
 * that is absent and throws an exception naming it. Otherwise it passes every view to the
 * constructor, which stores them in final fields.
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
import com.obnetix.app.ui.voicechat.base.AudioCommentView;

/**
 * Defines bindings for custom_video_feed_audio_comment_item.xml.
 * @see #inflate(LayoutInflater)
 * @see #bind(View)
 */
public final class CustomVideoFeedAudioCommentItemBinding implements ViewBinding {
  /**
   * Outermost view; bind casts the root to FrameLayout, so a tree with another root type fails
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AudioCommentView audioCommentView;

  @NonNull
  public final FrameLayout flCurrentOperationParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivRepliedAvatar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyTitle;

  /**
   * Assigns the views as given; bind is the path that ensures each one came from the layout.
   */
  public CustomVideoFeedAudioCommentItemBinding(@NonNull FrameLayout rootView,
      @NonNull AudioCommentView audioCommentView,
      @NonNull FrameLayout flCurrentOperationParent, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLike, @NonNull ImageView ivMicrophone,
      @NonNull ImageView ivRepliedAvatar, @NonNull ImageView ivShare, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llContent, @NonNull TextView tvCity, @NonNull TextView tvEmptyHint,
      @NonNull TextView tvLikes, @NonNull TextView tvMyName, @NonNull TextView tvReply,
      @NonNull TextView tvReplyTitle) {
    this.rootView = rootView;
    this.audioCommentView = audioCommentView;
    this.flCurrentOperationParent = flCurrentOperationParent;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivMicrophone = ivMicrophone;
    this.ivRepliedAvatar = ivRepliedAvatar;
    this.ivShare = ivShare;
    this.llCity = llCity;
    this.llContent = llContent;
    this.tvCity = tvCity;
    this.tvEmptyHint = tvEmptyHint;
    this.tvLikes = tvLikes;
    this.tvMyName = tvMyName;
    this.tvReply = tvReply;
    this.tvReplyTitle = tvReplyTitle;
  }

  /**
   * Returns the root to attach when inflate was called without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached so parent only provides layout parameters, then adds the root manually;
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static CustomVideoFeedAudioCommentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_video_feed_audio_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No parent, so the item root gets no layout parameters until a caller places it in a container.
   */
  @NonNull
  public static CustomVideoFeedAudioCommentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each child below is required, and any single null result aborts the bind, so no binding is
   * built from a partial match.
   */
  @NonNull
  public static CustomVideoFeedAudioCommentItemBinding bind(
      @NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it identifies the missing view.
    int id;
    // Each break jumps past the return to the error path below the block.
    missingId: {
      id = R.id.audio_comment_view;
      // The lookup returns the type the variable expects, so a view of another class under this ID
      // throws ClassCastException instead of the missing-ID error.
      AudioCommentView audioCommentView = ViewBindings.findChildViewById(rootView, id);
      if (audioCommentView == null) {
        break missingId;
      }

      id = R.id.fl_current_operation_parent;
      FrameLayout flCurrentOperationParent = ViewBindings.findChildViewById(rootView, id);
      if (flCurrentOperationParent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.iv_replied_avatar;
      ImageView ivRepliedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRepliedAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      // R.id.ll_content is the same constant the comments layout uses; the search is limited to
      // this root's children, so the two layouts do not interfere.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      TextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, in alphabetical order of ID name.
      return new CustomVideoFeedAudioCommentItemBinding((FrameLayout) rootView, audioCommentView,
          flCurrentOperationParent, ivAvatar, ivLike, ivMicrophone, ivRepliedAvatar, ivShare,
          llCity, llContent, tvCity, tvEmptyHint, tvLikes, tvMyName, tvReply, tvReplyTitle);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
