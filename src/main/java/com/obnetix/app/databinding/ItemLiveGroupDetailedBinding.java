/*
 * Binds a LinearLayout-rooted item layout holding a square cover image, an indicator frame with
 * its own icon and text, a wave view, a timed red-envelope icon, an accompaniment row and several
 * text labels. inflate builds the tree and hands the root to bind. bind checks sixteen child ids
 * one after another and reuses the root itself as the parent layout. It constructs the binding
 * only when every lookup succeeds. Constructor parameters follow the lookup names while the fields
 * carry different names, so the constructor is the one place where each found view is mapped to
 * its public field.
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
import com.obnetix.app.ui.custom.LiveWaveView;
import com.obnetix.app.ui.custom.SquareImageView;

public final class ItemLiveGroupDetailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accompanyName;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final TextView geoInfo;

  @NonNull
  public final FrameLayout indicatorParent;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final SquareImageView ivCover;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivTimingRedEnvelope;

  @NonNull
  public final TextView levelText;

  /**
   * Declared as the custom wave view type, so the view at live_wave must be that class or bind
   * fails on the cast.
   */
  @NonNull
  public final LiveWaveView liveWave;

  @NonNull
  public final TextView microphoneCount;

  @NonNull
  public final TextView nameText;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout playingAccompany;

  @NonNull
  public final TextView sloganText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView userCountText;

  /**
   * Parameter order follows the lookups, not the field order. The second argument is bottomShadow,
   * the third fills indicatorParent, and llParent fills parentLayout. Many adjacent parameters
   * share the TextView type, so a direct caller must match this list exactly, because swapped
   * arguments still compile.
   */
  public ItemLiveGroupDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomShadow, @NonNull FrameLayout flIndicator,
      @NonNull SquareImageView ivCover, @NonNull ImageView ivIndicator,
      @NonNull ImageView ivTimingRedEnvelope, @NonNull LiveWaveView liveWave,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llPlayingAccompany,
      @NonNull TextView tvAccompanyName, @NonNull TextView tvGeoInfo,
      @NonNull TextView tvIndicator, @NonNull TextView tvLevel,
      @NonNull TextView tvMicrophoneCount, @NonNull TextView tvName, @NonNull TextView tvSlogan,
      @NonNull TextView tvTag, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    // Parameters prefixed tv, fl or ll are stored under renamed fields: for example,
    // tvAccompanyName becomes accompanyName and tvUserCount becomes userCountText.
    this.accompanyName = tvAccompanyName;
    this.bottomShadow = bottomShadow;
    this.geoInfo = tvGeoInfo;
    this.indicatorParent = flIndicator;
    this.indicatorText = tvIndicator;
    this.ivCover = ivCover;
    this.ivIndicator = ivIndicator;
    this.ivTimingRedEnvelope = ivTimingRedEnvelope;
    this.levelText = tvLevel;
    this.liveWave = liveWave;
    this.microphoneCount = tvMicrophoneCount;
    this.nameText = tvName;
    this.parentLayout = llParent;
    this.playingAccompany = llPlayingAccompany;
    this.sloganText = tvSlogan;
    this.tagText = tvTag;
    this.userCountText = tvUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params while attachToRoot stays false. attachToParent then adds
   * the root by hand, which needs a non-null parent.
   */
  @NonNull
  public static ItemLiveGroupDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_group_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupDetailedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If tv_slogan is the first absent view, the
    // exception names tv_slogan, and tv_tag and tv_user_count are never searched.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.fl_indicator;
      FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SquareImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_timing_red_envelope;
      ImageView ivTimingRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivTimingRedEnvelope == null) {
        break missingId;
      }

      id = R.id.live_wave;
      // The found view is cast on assignment, so a view at live_wave of another type throws
      // ClassCastException rather than being reported as missing.
      LiveWaveView liveWave = ViewBindings.findChildViewById(rootView, id);
      if (liveWave == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A root that is not a LinearLayout throws
      // ClassCastException once the first six views are found, before the later ids are checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_playing_accompany;
      LinearLayout llPlayingAccompany = ViewBindings.findChildViewById(rootView, id);
      if (llPlayingAccompany == null) {
        break missingId;
      }

      id = R.id.tv_accompany_name;
      TextView tvAccompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompanyName == null) {
        break missingId;
      }

      id = R.id.tv_geo_info;
      TextView tvGeoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoInfo == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_microphone_count;
      TextView tvMicrophoneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // llParent appears twice, as the root argument and again as the parent-layout argument.
      return new ItemLiveGroupDetailedBinding(llParent, bottomShadow, flIndicator, ivCover,
          ivIndicator, ivTimingRedEnvelope, liveWave, llParent, llPlayingAccompany,
          tvAccompanyName, tvGeoInfo, tvIndicator, tvLevel, tvMicrophoneCount, tvName, tvSlogan,
          tvTag, tvUserCount);
    }
    // Reached only by a break, with id naming the failed lookup. The resource name is turned into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
