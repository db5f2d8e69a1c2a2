/*
 * Binds the single live-group layout, eighteen views of mixed platform and custom types, into one
 * object with a field per view. inflate adds the layout into a required parent and binds against
 * that parent, which becomes the root. bind looks up the IDs one after another in the same order
 * as the fields and constructor arguments, stopping at the first one not found and throwing with
 * that ID's resource name. A binding is only ever returned when all eighteen lookups succeed, so
 * holders can use every field without null checks.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.AccompanySingMessageView;
import com.obnetix.app.ui.custom.LiveGroupShowVolumeIndicator;
import com.obnetix.app.ui.custom.LiveGroupVolumeRipple;
import com.obnetix.app.ui.custom.MusicNoteView;
import com.obnetix.app.ui.custom.ProgressRing;
import com.obnetix.app.ui.livegroup.view.LiveGroupShowControlView;
import com.obnetix.app.ui.profile.SquareBorderIconView;

public final class LayoutSingleLiveGroupViewsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View avatarBg;

  @NonNull
  public final LiveGroupShowControlView controlView;

  @NonNull
  public final FrameLayout flActorInfo;

  @NonNull
  public final FrameLayout flAvatarHolder;

  @NonNull
  public final FrameLayout flScBusiness;

  @NonNull
  public final FrameLayout flSingleTopViews;

  @NonNull
  public final FrameLayout flSoundIndicator;

  @NonNull
  public final ImageView ivSoundAvatar;

  @NonNull
  public final FrameLayout musicAnimLayout;

  @NonNull
  public final MusicNoteView musicNote;

  @NonNull
  public final FrameLayout musicScoreContainer;

  @NonNull
  public final ProgressRing previewRing;

  @NonNull
  public final SquareBorderIconView squareBorderIconView;

  @NonNull
  public final TextView tvActorIncome;

  @NonNull
  public final TextView tvActorName;

  @NonNull
  public final AccompanySingMessageView tvSingingScoreRankMessage;

  @NonNull
  public final LiveGroupShowVolumeIndicator volumeIndicator;

  @NonNull
  public final LiveGroupVolumeRipple volumeRipple;

  /**
   * Takes the root followed by the eighteen child views in the order bind finds them; the
   * parameters are positional, so swapping two of the same type, such as any of the six
   * FrameLayouts, would compile but bind the wrong views.
   */
  public LayoutSingleLiveGroupViewsBinding(@NonNull View rootView, @NonNull View avatarBg,
      @NonNull LiveGroupShowControlView controlView, @NonNull FrameLayout flActorInfo,
      @NonNull FrameLayout flAvatarHolder, @NonNull FrameLayout flScBusiness,
      @NonNull FrameLayout flSingleTopViews, @NonNull FrameLayout flSoundIndicator,
      @NonNull ImageView ivSoundAvatar, @NonNull FrameLayout musicAnimLayout,
      @NonNull MusicNoteView musicNote, @NonNull FrameLayout musicScoreContainer,
      @NonNull ProgressRing previewRing, @NonNull SquareBorderIconView squareBorderIconView,
      @NonNull TextView tvActorIncome, @NonNull TextView tvActorName,
      @NonNull AccompanySingMessageView tvSingingScoreRankMessage,
      @NonNull LiveGroupShowVolumeIndicator volumeIndicator,
      @NonNull LiveGroupVolumeRipple volumeRipple) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.controlView = controlView;
    this.flActorInfo = flActorInfo;
    this.flAvatarHolder = flAvatarHolder;
    this.flScBusiness = flScBusiness;
    this.flSingleTopViews = flSingleTopViews;
    this.flSoundIndicator = flSoundIndicator;
    this.ivSoundAvatar = ivSoundAvatar;
    this.musicAnimLayout = musicAnimLayout;
    this.musicNote = musicNote;
    this.musicScoreContainer = musicScoreContainer;
    this.previewRing = previewRing;
    this.squareBorderIconView = squareBorderIconView;
    this.tvActorIncome = tvActorIncome;
    this.tvActorName = tvActorName;
    this.tvSingingScoreRankMessage = tvSingingScoreRankMessage;
    this.volumeIndicator = volumeIndicator;
    this.volumeRipple = volumeRipple;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleLiveGroupViewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null here matters because the parent is both the inflation target and the root
    // that every lookup searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views go into parent directly, so bind searches parent's children and the
    // binding root is the caller's container.
    inflater.inflate(R.layout.layout_single_live_group_views, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSingleLiveGroupViewsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the first missing view;
    // later views are not searched, and if several are absent only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.avatar_bg;
      // avatarBg is typed as a plain View, so any view class carrying this ID satisfies the
      // lookup.
      View avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.control_view;
      // The lookup returns whatever view carries the ID and the assignment casts it to the
      // declared type; a view of another class with this ID causes a ClassCastException rather
      // than the missing-view exception.
      LiveGroupShowControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.fl_actor_info;
      // The six FrameLayout lookups that follow differ only by ID, so each must match its own
      // field.
      FrameLayout flActorInfo = ViewBindings.findChildViewById(rootView, id);
      if (flActorInfo == null) {
        break missingId;
      }

      id = R.id.fl_avatar_holder;
      FrameLayout flAvatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarHolder == null) {
        break missingId;
      }

      id = R.id.fl_sc_business;
      FrameLayout flScBusiness = ViewBindings.findChildViewById(rootView, id);
      if (flScBusiness == null) {
        break missingId;
      }

      id = R.id.fl_single_top_views;
      FrameLayout flSingleTopViews = ViewBindings.findChildViewById(rootView, id);
      if (flSingleTopViews == null) {
        break missingId;
      }

      id = R.id.fl_sound_indicator;
      FrameLayout flSoundIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flSoundIndicator == null) {
        break missingId;
      }

      id = R.id.iv_sound_avatar;
      // If the view with iv_sound_avatar is not found, the earlier seven lookups have already run
      // and the message names iv_sound_avatar, with none of the later IDs checked.
      ImageView ivSoundAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundAvatar == null) {
        break missingId;
      }

      id = R.id.music_anim_layout;
      FrameLayout musicAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicAnimLayout == null) {
        break missingId;
      }

      id = R.id.music_note;
      MusicNoteView musicNote = ViewBindings.findChildViewById(rootView, id);
      if (musicNote == null) {
        break missingId;
      }

      id = R.id.music_score_container;
      FrameLayout musicScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicScoreContainer == null) {
        break missingId;
      }

      id = R.id.preview_ring;
      // previewRing, squareBorderIconView and the other custom view types below are cast the same
      // way as controlView, so each ID must be on a view of the matching class.
      ProgressRing previewRing = ViewBindings.findChildViewById(rootView, id);
      if (previewRing == null) {
        break missingId;
      }

      id = R.id.square_border_icon_view;
      SquareBorderIconView squareBorderIconView = ViewBindings.findChildViewById(rootView, id);
      if (squareBorderIconView == null) {
        break missingId;
      }

      id = R.id.tv_actor_income;
      TextView tvActorIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvActorIncome == null) {
        break missingId;
      }

      id = R.id.tv_actor_name;
      TextView tvActorName = ViewBindings.findChildViewById(rootView, id);
      if (tvActorName == null) {
        break missingId;
      }

      id = R.id.tv_singing_score_rank_message;
      // The field is named like a text view but is typed as AccompanySingMessageView, and the
      // lookup only succeeds if the view with this ID has that type.
      AccompanySingMessageView tvSingingScoreRankMessage =
          ViewBindings.findChildViewById(rootView, id);
      if (tvSingingScoreRankMessage == null) {
        break missingId;
      }

      id = R.id.volume_indicator;
      LiveGroupShowVolumeIndicator volumeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (volumeIndicator == null) {
        break missingId;
      }

      id = R.id.volume_ripple;
      // volume_ripple is the last lookup, so reaching the constructor means every earlier ID was
      // found too.
      LiveGroupVolumeRipple volumeRipple = ViewBindings.findChildViewById(rootView, id);
      if (volumeRipple == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order exactly, matching the order of the
      // lookups above.
      return new LayoutSingleLiveGroupViewsBinding(rootView, avatarBg, controlView, flActorInfo,
          flAvatarHolder, flScBusiness, flSingleTopViews, flSoundIndicator, ivSoundAvatar,
          musicAnimLayout, musicNote, musicScoreContainer, previewRing, squareBorderIconView,
          tvActorIncome, tvActorName, tvSingingScoreRankMessage, volumeIndicator, volumeRipple);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message identifies which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
