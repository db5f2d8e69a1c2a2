/*
 * Exposes sixteen views of the lyric container layout as typed final fields: containers, progress
 * indicators, the lyric view, the wave view, the record and download indicators, and text views.
 * The layout is inflated directly into a caller's parent, and bind then searches that parent. The
 * binding's root is therefore the parent itself, typed only as View. Lookups run in a fixed order
 * and stop at the first missing ID. A binding is built only when all sixteen are found, so none of
 * its fields is ever null.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.AccompanyProgressRing;
import com.obnetix.app.ui.custom.AccompanySingMessageView;
import com.obnetix.app.ui.custom.LiveWaveView;
import com.obnetix.app.ui.ktv.lyricview.LyricComponent;

public final class CustomLyricContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AccompanyProgressRing progressRing;

  @NonNull
  public final FrameLayout lyricBasicContainer;

  @NonNull
  public final FrameLayout lyricControlContainer;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ImageView ktvFailIcon;

  @NonNull
  public final ImageView mvRecordOvalIcon;

  @NonNull
  public final LyricComponent ktvLyricView;

  @NonNull
  public final ProgressBar ktvProgressBar;

  @NonNull
  public final LiveWaveView liveWaveView;

  @NonNull
  public final LinearLayout ktvDownloadLayout;

  @NonNull
  public final LinearLayout recordIndicatorLayout;

  @NonNull
  public final AccompanySingMessageView singMessageView;

  @NonNull
  public final TextView ktvDownloadStateText;

  @NonNull
  public final TextView mvRecordText;

  @NonNull
  public final TextView noLyricHintText;

  @NonNull
  public final TextView previewEndText;

  /**
   * Assigns each argument unchanged. Several parameters share a type: three FrameLayout, two
   * ImageView, two LinearLayout and four TextView. A change to the parameter order therefore has
   * to be matched exactly in the call in bind, since a swapped pair of the same type would still
   * compile.
   */
  public CustomLyricContainerBinding(@NonNull View rootView,
      @NonNull AccompanyProgressRing progressRing, @NonNull FrameLayout lyricBasicContainer,
      @NonNull FrameLayout lyricControlContainer, @NonNull FrameLayout progressContainer,
      @NonNull ImageView ktvFailIcon, @NonNull ImageView mvRecordOvalIcon,
      @NonNull LyricComponent ktvLyricView, @NonNull ProgressBar ktvProgressBar,
      @NonNull LiveWaveView liveWaveView, @NonNull LinearLayout ktvDownloadLayout,
      @NonNull LinearLayout recordIndicatorLayout,
      @NonNull AccompanySingMessageView singMessageView, @NonNull TextView ktvDownloadStateText,
      @NonNull TextView mvRecordText, @NonNull TextView noLyricHintText,
      @NonNull TextView previewEndText) {
    this.rootView = rootView;
    this.progressRing = progressRing;
    this.lyricBasicContainer = lyricBasicContainer;
    this.lyricControlContainer = lyricControlContainer;
    this.progressContainer = progressContainer;
    this.ktvFailIcon = ktvFailIcon;
    this.mvRecordOvalIcon = mvRecordOvalIcon;
    this.ktvLyricView = ktvLyricView;
    this.ktvProgressBar = ktvProgressBar;
    this.liveWaveView = liveWaveView;
    this.ktvDownloadLayout = ktvDownloadLayout;
    this.recordIndicatorLayout = recordIndicatorLayout;
    this.singMessageView = singMessageView;
    this.ktvDownloadStateText = ktvDownloadStateText;
    this.mvRecordText = mvRecordText;
    this.noLyricHintText = noLyricHintText;
    this.previewEndText = previewEndText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate form here; the views are attached to parent, so a container is
   * required.
   */
  @NonNull
  public static CustomLyricContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime; this check fails with the message "parent" before
    // the inflater can be called with a null container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent, so the
    // returned view is ignored.
    inflater.inflate(R.layout.custom_lyric_container, parent);
    // Binding parent makes getRoot return the caller's container, and the lookups search all of
    // its children, including views that were in parent before this call.
    return bind(parent);
  }

  @NonNull
  public static CustomLyricContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // For example, if ktv_lyric is absent, the six views found before it are discarded, the nine
    // after it are never searched, and the error names ktv_lyric.
    missingId: {
      id = R.id.accompany_progress_ring;
      // The found view is cast to the declared type at this assignment. A view that has the right
      // ID but a different class throws ClassCastException here, and is not reported as missing.
      AccompanyProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.fl_lyric_basic;
      FrameLayout lyricBasicContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyricBasicContainer == null) {
        break missingId;
      }

      id = R.id.fl_lyric_control;
      FrameLayout lyricControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyricControlContainer == null) {
        break missingId;
      }

      id = R.id.fl_progress_parent;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.iv_ktv_fail;
      ImageView ktvFailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ktvFailIcon == null) {
        break missingId;
      }

      id = R.id.iv_mv_record_oval;
      ImageView mvRecordOvalIcon = ViewBindings.findChildViewById(rootView, id);
      if (mvRecordOvalIcon == null) {
        break missingId;
      }

      id = R.id.ktv_lyric;
      LyricComponent ktvLyricView = ViewBindings.findChildViewById(rootView, id);
      if (ktvLyricView == null) {
        break missingId;
      }

      id = R.id.ktv_progress_bar;
      ProgressBar ktvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ktvProgressBar == null) {
        break missingId;
      }

      id = R.id.live_wave;
      LiveWaveView liveWaveView = ViewBindings.findChildViewById(rootView, id);
      if (liveWaveView == null) {
        break missingId;
      }

      id = R.id.ll_ktv_download;
      LinearLayout ktvDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (ktvDownloadLayout == null) {
        break missingId;
      }

      id = R.id.ll_record_indicator;
      LinearLayout recordIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.sing_message;
      AccompanySingMessageView singMessageView = ViewBindings.findChildViewById(rootView, id);
      if (singMessageView == null) {
        break missingId;
      }

      id = R.id.tv_ktv_download_state;
      TextView ktvDownloadStateText = ViewBindings.findChildViewById(rootView, id);
      if (ktvDownloadStateText == null) {
        break missingId;
      }

      id = R.id.tv_mv_record;
      TextView mvRecordText = ViewBindings.findChildViewById(rootView, id);
      if (mvRecordText == null) {
        break missingId;
      }

      id = R.id.tv_no_lyric_hint;
      TextView noLyricHintText = ViewBindings.findChildViewById(rootView, id);
      if (noLyricHintText == null) {
        break missingId;
      }

      id = R.id.tv_preview_end;
      TextView previewEndText = ViewBindings.findChildViewById(rootView, id);
      if (previewEndText == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View, including the container that inflate passed in,
      // can serve as the root.
      return new CustomLyricContainerBinding(rootView, progressRing, lyricBasicContainer,
          lyricControlContainer, progressContainer, ktvFailIcon, mvRecordOvalIcon, ktvLyricView,
          ktvProgressBar, liveWaveView, ktvDownloadLayout, recordIndicatorLayout, singMessageView,
          ktvDownloadStateText, mvRecordText, noLyricHintText, previewEndText);
    }
    // getResourceName gives package:id/entry, e.g. "Missing required view with ID:
    // com.obnetix.app:id/tv_preview_end". An unknown ID throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
