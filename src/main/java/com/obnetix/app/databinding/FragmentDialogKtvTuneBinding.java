/*
 * Binds the KTV tuning dialog layout to eighteen typed child references under a FrameLayout root:
 * close and tone step icons, four LinearLayout groups, a mask view, music and voice seek bars, and
 * eight text views. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves every child by id in a fixed order and either returns the complete holder or throws,
 * naming the first id it could not find. The constructor only stores references, so a holder built
 * by hand is not checked.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentDialogKtvTuneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivToneMinus;

  @NonNull
  public final ImageView ivTonePlus;

  @NonNull
  public final LinearLayout llEnvContainer;

  @NonNull
  public final LinearLayout llOriginalAudio;

  @NonNull
  public final LinearLayout llSoundFeedback;

  @NonNull
  public final LinearLayout llToneParent;

  /**
   * Typed as plain View, so the lookup below accepts whatever widget class carries the mask id.
   */
  @NonNull
  public final View mask;

  /**
   * This binding only holds the bars; it sets no range or listener on them.
   */
  @NonNull
  public final SeekBar seekBarMusic;

  @NonNull
  public final SeekBar seekBarVoice;

  @NonNull
  public final TextView tvKtvEnd;

  @NonNull
  public final TextView tvKtvFeedback;

  @NonNull
  public final TextView tvMusicTone;

  @NonNull
  public final TextView tvOriginalAudio;

  @NonNull
  public final TextView tvOriginalAudioTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSoundFeedback;

  @NonNull
  public final TextView tvSoundFeedbackTitle;

  /**
   * Parameter order matches the field order, and bind passes arguments in that same order. Since
   * many parameters share a type, swapping two TextView arguments would compile but bind the wrong
   * views.
   */
  public FragmentDialogKtvTuneBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivToneMinus, @NonNull ImageView ivTonePlus,
      @NonNull LinearLayout llEnvContainer, @NonNull LinearLayout llOriginalAudio,
      @NonNull LinearLayout llSoundFeedback, @NonNull LinearLayout llToneParent,
      @NonNull View mask, @NonNull SeekBar seekBarMusic, @NonNull SeekBar seekBarVoice,
      @NonNull TextView tvKtvEnd, @NonNull TextView tvKtvFeedback, @NonNull TextView tvMusicTone,
      @NonNull TextView tvOriginalAudio, @NonNull TextView tvOriginalAudioTitle,
      @NonNull TextView tvReset, @NonNull TextView tvSoundFeedback,
      @NonNull TextView tvSoundFeedbackTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivToneMinus = ivToneMinus;
    this.ivTonePlus = ivTonePlus;
    this.llEnvContainer = llEnvContainer;
    this.llOriginalAudio = llOriginalAudio;
    this.llSoundFeedback = llSoundFeedback;
    this.llToneParent = llToneParent;
    this.mask = mask;
    this.seekBarMusic = seekBarMusic;
    this.seekBarVoice = seekBarVoice;
    this.tvKtvEnd = tvKtvEnd;
    this.tvKtvFeedback = tvKtvFeedback;
    this.tvMusicTone = tvMusicTone;
    this.tvOriginalAudio = tvOriginalAudio;
    this.tvOriginalAudioTitle = tvOriginalAudioTitle;
    this.tvReset = tvReset;
    this.tvSoundFeedback = tvSoundFeedback;
    this.tvSoundFeedbackTitle = tvSoundFeedbackTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogKtvTuneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogKtvTuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the root is added by addView below, which throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_ktv_tune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogKtvTuneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup share one error path: each break skips the
    // constructor call and jumps straight to building the message from whatever id was last
    // assigned.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tone_minus;
      ImageView ivToneMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivToneMinus == null) {
        break missingId;
      }

      id = R.id.iv_tone_plus;
      ImageView ivTonePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivTonePlus == null) {
        break missingId;
      }

      id = R.id.ll_env_container;
      LinearLayout llEnvContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEnvContainer == null) {
        break missingId;
      }

      id = R.id.ll_original_audio;
      LinearLayout llOriginalAudio = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalAudio == null) {
        break missingId;
      }

      id = R.id.ll_sound_feedback;
      LinearLayout llSoundFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llSoundFeedback == null) {
        break missingId;
      }

      id = R.id.ll_tone_parent;
      LinearLayout llToneParent = ViewBindings.findChildViewById(rootView, id);
      if (llToneParent == null) {
        break missingId;
      }

      // Even a plain View must be present; a missing mask fails binding just like a missing
      // widget.
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // If lookups through mask succeed and seek_bar_music is absent, id stays at
      // R.id.seek_bar_music. seek_bar_voice and the text views are then never searched, and the
      // message ends with that id's entry name.
      id = R.id.seek_bar_music;
      SeekBar seekBarMusic = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMusic == null) {
        break missingId;
      }

      id = R.id.seek_bar_voice;
      SeekBar seekBarVoice = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVoice == null) {
        break missingId;
      }

      id = R.id.tv_ktv_end;
      TextView tvKtvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvKtvEnd == null) {
        break missingId;
      }

      id = R.id.tv_ktv_feedback;
      TextView tvKtvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvKtvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_music_tone;
      TextView tvMusicTone = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTone == null) {
        break missingId;
      }

      id = R.id.tv_original_audio;
      TextView tvOriginalAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAudio == null) {
        break missingId;
      }

      id = R.id.tv_original_audio_title;
      TextView tvOriginalAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sound_feedback;
      TextView tvSoundFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundFeedback == null) {
        break missingId;
      }

      id = R.id.tv_sound_feedback_title;
      TextView tvSoundFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundFeedbackTitle == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups found a view. The cast requires the root to
      // be a FrameLayout and throws ClassCastException otherwise.
      return new FragmentDialogKtvTuneBinding((FrameLayout) rootView, ivClose, ivToneMinus,
          ivTonePlus, llEnvContainer, llOriginalAudio, llSoundFeedback, llToneParent, mask,
          seekBarMusic, seekBarVoice, tvKtvEnd, tvKtvFeedback, tvMusicTone, tvOriginalAudio,
          tvOriginalAudioTitle, tvReset, tvSoundFeedback, tvSoundFeedbackTitle);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view
    // as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
