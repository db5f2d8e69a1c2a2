/*
 * Binds the dialog_video_feed_audio_comment_share layout to typed fields; its FrameLayout root
 * contains a close ImageView, a cover ImageView, three LinearLayout rows and a mask view. The
 * inflate overloads create the tree and pass it to bind. bind looks up the six children one by one
 * and constructs the binding only if all are found. Unlike the other bindings here it has no
 * flParent field, so the root is reached only through rootView or getRoot.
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

public final class DialogVideoFeedAudioCommentShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llShareCommunity;

  @NonNull
  public final LinearLayout llShareWechat;

  @NonNull
  public final LinearLayout llShareWechatTimeline;

  @NonNull
  public final View mask;

  public DialogVideoFeedAudioCommentShareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover,
      @NonNull LinearLayout llShareCommunity, @NonNull LinearLayout llShareWechat,
      @NonNull LinearLayout llShareWechatTimeline, @NonNull View mask) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.llShareCommunity = llShareCommunity;
    this.llShareWechat = llShareWechat;
    this.llShareWechatTimeline = llShareWechatTimeline;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFeedAudioCommentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFeedAudioCommentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false and then calling addView keeps the returned root
    // as the inflated view. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_video_feed_audio_comment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFeedAudioCommentShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // No cast happens before the lookups here. A root of the wrong type is therefore detected only
    // by the FrameLayout cast at construction, after all six views have been found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_share_community;
      LinearLayout llShareCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llShareCommunity == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat;
      LinearLayout llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat_timeline;
      LinearLayout llShareWechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechatTimeline == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      return new DialogVideoFeedAudioCommentShareBinding((FrameLayout) rootView, ivClose, ivCover,
          llShareCommunity, llShareWechat, llShareWechatTimeline, mask);
    }
    // Each failed check leaves id at the failing lookup. For example, with the close and cover
    // views present and ll_share_wechat missing, the message reports ll_share_wechat, and later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
