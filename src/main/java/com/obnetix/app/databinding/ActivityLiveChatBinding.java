/*
 * Declares the data-binding contract for the activity_live_chat layout. It holds the views that
 * have ids and three bindable values: a duration, the user being chatted with, and a stream type.
 * Subclasses implement the setters and push values into views. Every inflate and bind overload
 * funnels into ViewDataBinding's static helpers with the same layout id, so the binding class that
 * comes back is chosen by the data-binding runtime, not here.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.model.db.SavedUser;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityLiveChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chattingAvatarPreview;

  @NonNull
  public final FrameLayout controlContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChattingAvatarCover;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final FrameLayout llMp4GiftContainer;

  @NonNull
  public final FrameLayout llSpecialGiftContainer;

  @NonNull
  public final FrameLayout llSpineGiftContainer;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final LinearLayout llTopProfile;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final TXCloudVideoView videoViewAudioPull;

  @NonNull
  public final TXCloudVideoView videoViewPublish;

  @NonNull
  public final TXCloudVideoView videoViewVideoPull;

  /**
   * Backing value for the duration variable, read by getDuration. It is written only by the
   * subclass's setDuration.
   */
  @Bindable
  public int mDuration;

  /**
   * Backing value for the chatting user. It may be null, and the getter returns it without
   * copying.
   */
  @Bindable
  public SavedUser mChattingUser;

  /**
   * Backing value for the stream type, read by getStreamType. It is written only by the subclass's
   * setStreamType.
   */
  @Bindable
  public int mStreamType;

  public ActivityLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chattingAvatarPreview, FrameLayout controlContainer, ImageView ivAvatar,
      ImageView ivChattingAvatarCover, ImageView ivMinimize, FrameLayout llMp4GiftContainer,
      FrameLayout llSpecialGiftContainer, FrameLayout llSpineGiftContainer,
      LinearLayout llTopInfo, LinearLayout llTopProfile, TextView tvCenterName, TextView tvHint,
      TextView tvNameTop, TXCloudVideoView videoViewAudioPull, TXCloudVideoView videoViewPublish,
      TXCloudVideoView videoViewVideoPull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chattingAvatarPreview = chattingAvatarPreview;
    this.controlContainer = controlContainer;
    this.ivAvatar = ivAvatar;
    this.ivChattingAvatarCover = ivChattingAvatarCover;
    this.ivMinimize = ivMinimize;
    this.llMp4GiftContainer = llMp4GiftContainer;
    this.llSpecialGiftContainer = llSpecialGiftContainer;
    this.llSpineGiftContainer = llSpineGiftContainer;
    this.llTopInfo = llTopInfo;
    this.llTopProfile = llTopProfile;
    this.tvCenterName = tvCenterName;
    this.tvHint = tvHint;
    this.tvNameTop = tvNameTop;
    this.videoViewAudioPull = videoViewAudioPull;
    this.videoViewPublish = videoViewPublish;
    this.videoViewVideoPull = videoViewVideoPull;
  }

  /**
   * Abstract so that the generated subclass decides whether a change marks views dirty and
   * schedules a rebind.
   */
  public abstract void setDuration(int duration);

  public int getDuration() {
    return mDuration;
  }

  public abstract void setChattingUser(@Nullable SavedUser chattingUser);

  @Nullable
  public SavedUser getChattingUser() {
    return mChattingUser;
  }

  public abstract void setStreamType(int streamType);

  public int getStreamType() {
    return mStreamType;
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default binding component DataBindingUtil has registered, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is never attached to a parent. The result is cast to this type, so the
    // layout id must map to a binding that extends this class.
    return (ActivityLiveChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_chat, null, false, component);
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, except that the root and attachToRoot are passed on, so the
    // runtime can attach the inflated view to root.
    return (ActivityLiveChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_chat, root, attachToRoot, component);
  }

  public static ActivityLiveChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, which checks the view against the
    // activity_live_chat layout before creating the binding.
    return (ActivityLiveChatBinding)bind(component, view, R.layout.activity_live_chat);
  }
}
