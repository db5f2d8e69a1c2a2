/*
 * Binds twenty-seven required child views of the showing-place layout after that layout has been
 * added into a caller's container. The views are plain views and FrameLayouts, image and text
 * views, a LinearLayout, the app's custom progress ring, volume indicator and ripple views, and a
 * video view from the imported rtmp UI package. inflate attaches the layout to the given parent
 * and then binds that parent, so root is the caller's container. bind resolves every id in one
 * fixed sequence. It returns a binding only when all of them are found and otherwise throws,
 * naming the first missing id. The binding holds final references and does nothing else with the
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LiveGroupShowVolumeIndicator;
import com.obnetix.app.ui.custom.LiveGroupVolumeRipple;
import com.obnetix.app.ui.custom.ProgressRing;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LayoutLiveGroupShowingPlaceBinding implements ViewBinding {
  @NonNull
  public final View root;

  /**
   * Typed only as View, so code using it gets generic View operations, such as visibility or
   * background, without a cast.
   */
  @NonNull
  public final View avatarBg;

  @NonNull
  public final View connectingAvatarBg;

  @NonNull
  public final FrameLayout audioAvatarHolder;

  @NonNull
  public final FrameLayout audioStateParent;

  @NonNull
  public final FrameLayout connectingParent;

  @NonNull
  public final FrameLayout showingParent;

  @NonNull
  public final FrameLayout soundIndicator;

  @NonNull
  public final ImageView audioState;

  @NonNull
  public final ImageView connectingAvatar;

  @NonNull
  public final ImageView connectingBlurAvatar;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView rightBottom;

  @NonNull
  public final ImageView showingSoundCover;

  @NonNull
  public final ImageView soundAvatar;

  @NonNull
  public final LinearLayout playingAccompany;

  @NonNull
  public final FrameLayout musicScoreContainer;

  /**
   * The type of the field fixes what bind expects. If the layout declared a different class under
   * preview_ring, the assignment in bind would throw ClassCastException rather than return null.
   */
  @NonNull
  public final ProgressRing previewRing;

  @NonNull
  public final View singingBg;

  @NonNull
  public final TextView accompanyName;

  @NonNull
  public final TextView connectingName;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView timer;

  /**
   * Must be declared in the layout as this exact video view class for the typed lookup in bind to
   * succeed.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final LiveGroupShowVolumeIndicator volumeIndicator;

  @NonNull
  public final LiveGroupVolumeRipple volumeRipple;

  /**
   * Parameter order must match the argument list built in bind. Many neighbours share a type, such
   * as seven ImageViews and six TextViews, so swapping two of them would compile and bind the
   * wrong views.
   */
  public LayoutLiveGroupShowingPlaceBinding(@NonNull View rootView, @NonNull View avatarBg,
      @NonNull View connectingAvatarBg, @NonNull FrameLayout flAudioAvatarHolder,
      @NonNull FrameLayout flAudioStateParent, @NonNull FrameLayout flConnectingParent,
      @NonNull FrameLayout flShowingParent, @NonNull FrameLayout flSoundIndicator,
      @NonNull ImageView ivAudioState, @NonNull ImageView ivConnectingAvatar,
      @NonNull ImageView ivConnectingBlurAvatar, @NonNull ImageView ivLock,
      @NonNull ImageView ivRightBottom, @NonNull ImageView ivShowingSoundCover,
      @NonNull ImageView ivSoundAvatar, @NonNull LinearLayout llPlayingAccompany,
      @NonNull FrameLayout musicScoreContainer, @NonNull ProgressRing previewRing,
      @NonNull View singingBg, @NonNull TextView tvAccompanyName,
      @NonNull TextView tvConnectingName, @NonNull TextView tvIncome, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvTimer, @NonNull TXCloudVideoView videoView,
      @NonNull LiveGroupShowVolumeIndicator volumeIndicator,
      @NonNull LiveGroupVolumeRipple volumeRipple) {
    // Each field takes the parameter at the same position. Ids with an fl, iv, ll or tv prefix
    // lose that prefix in the field name, while unprefixed ids such as avatar_bg keep their name
    // in camel case.
    this.root = rootView;
    this.avatarBg = avatarBg;
    this.connectingAvatarBg = connectingAvatarBg;
    this.audioAvatarHolder = flAudioAvatarHolder;
    this.audioStateParent = flAudioStateParent;
    this.connectingParent = flConnectingParent;
    this.showingParent = flShowingParent;
    this.soundIndicator = flSoundIndicator;
    this.audioState = ivAudioState;
    this.connectingAvatar = ivConnectingAvatar;
    this.connectingBlurAvatar = ivConnectingBlurAvatar;
    this.lock = ivLock;
    this.rightBottom = ivRightBottom;
    this.showingSoundCover = ivShowingSoundCover;
    this.soundAvatar = ivSoundAvatar;
    this.playingAccompany = llPlayingAccompany;
    this.musicScoreContainer = musicScoreContainer;
    this.previewRing = previewRing;
    this.singingBg = singingBg;
    this.accompanyName = tvAccompanyName;
    this.connectingName = tvConnectingName;
    this.income = tvIncome;
    this.name = tvName;
    this.order = tvOrder;
    this.timer = tvTimer;
    this.videoView = videoView;
    this.volumeIndicator = volumeIndicator;
    this.volumeRipple = volumeRipple;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLiveGroupShowingPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, because @NonNull does not stop a null. Failing here keeps the
    // inflater and bind from ever seeing a null container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the layout's content to parent, so every id that bind
    // looks for must end up under that parent.
    inflater.inflate(R.layout.layout_live_group_showing_place, parent);
    // bind receives the container, not a new view, and it becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveGroupShowingPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The scan starts at avatar_bg and follows field order. The first null stops it, so views
      // after that point are never searched.
      id = R.id.avatar_bg;
      View avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.connecting_avatar_bg;
      View connectingAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (connectingAvatarBg == null) {
        break missingId;
      }

      id = R.id.fl_audio_avatar_holder;
      FrameLayout audioAvatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (audioAvatarHolder == null) {
        break missingId;
      }

      id = R.id.fl_audio_state_parent;
      FrameLayout audioStateParent = ViewBindings.findChildViewById(rootView, id);
      if (audioStateParent == null) {
        break missingId;
      }

      id = R.id.fl_connecting_parent;
      FrameLayout connectingParent = ViewBindings.findChildViewById(rootView, id);
      if (connectingParent == null) {
        break missingId;
      }

      id = R.id.fl_showing_parent;
      FrameLayout showingParent = ViewBindings.findChildViewById(rootView, id);
      if (showingParent == null) {
        break missingId;
      }

      id = R.id.fl_sound_indicator;
      FrameLayout soundIndicator = ViewBindings.findChildViewById(rootView, id);
      if (soundIndicator == null) {
        break missingId;
      }

      id = R.id.iv_audio_state;
      ImageView audioState = ViewBindings.findChildViewById(rootView, id);
      if (audioState == null) {
        break missingId;
      }

      id = R.id.iv_connecting_avatar;
      ImageView connectingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (connectingAvatar == null) {
        break missingId;
      }

      id = R.id.iv_connecting_blur_avatar;
      ImageView connectingBlurAvatar = ViewBindings.findChildViewById(rootView, id);
      if (connectingBlurAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.iv_right_bottom;
      ImageView rightBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightBottom == null) {
        break missingId;
      }

      id = R.id.iv_showing_sound_cover;
      ImageView showingSoundCover = ViewBindings.findChildViewById(rootView, id);
      if (showingSoundCover == null) {
        break missingId;
      }

      id = R.id.iv_sound_avatar;
      ImageView soundAvatar = ViewBindings.findChildViewById(rootView, id);
      if (soundAvatar == null) {
        break missingId;
      }

      id = R.id.ll_playing_accompany;
      LinearLayout playingAccompany = ViewBindings.findChildViewById(rootView, id);
      if (playingAccompany == null) {
        break missingId;
      }

      id = R.id.music_score_container;
      FrameLayout musicScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicScoreContainer == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to ProgressRing happens at this assignment, and
      // a view of another class under this id fails here.
      id = R.id.preview_ring;
      ProgressRing previewRing = ViewBindings.findChildViewById(rootView, id);
      if (previewRing == null) {
        break missingId;
      }

      id = R.id.singing_bg;
      View singingBg = ViewBindings.findChildViewById(rootView, id);
      if (singingBg == null) {
        break missingId;
      }

      id = R.id.tv_accompany_name;
      TextView accompanyName = ViewBindings.findChildViewById(rootView, id);
      if (accompanyName == null) {
        break missingId;
      }

      id = R.id.tv_connecting_name;
      TextView connectingName = ViewBindings.findChildViewById(rootView, id);
      if (connectingName == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Same typed-lookup rule as preview_ring: the view found under video_view must be the
      // imported video view class.
      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The two custom volume views are checked last, so a layout missing both reports only
      // volume_indicator.
      id = R.id.volume_indicator;
      LiveGroupShowVolumeIndicator volumeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (volumeIndicator == null) {
        break missingId;
      }

      id = R.id.volume_ripple;
      LiveGroupVolumeRipple volumeRipple = ViewBindings.findChildViewById(rootView, id);
      if (volumeRipple == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups return views. The argument order mirrors the
      // constructor's parameters exactly.
      return new LayoutLiveGroupShowingPlaceBinding(rootView, avatarBg, connectingAvatarBg,
          audioAvatarHolder, audioStateParent, connectingParent, showingParent, soundIndicator,
          audioState, connectingAvatar, connectingBlurAvatar, lock, rightBottom, showingSoundCover,
          soundAvatar, playingAccompany, musicScoreContainer, previewRing, singingBg,
          accompanyName, connectingName, income, name, order, timer, videoView, volumeIndicator,
          volumeRipple);
    }
    // If every lookup up to video_view succeeds and volume_indicator is absent, id is
    // R.id.volume_indicator here. The message names that resource and not volume_ripple, which was
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
