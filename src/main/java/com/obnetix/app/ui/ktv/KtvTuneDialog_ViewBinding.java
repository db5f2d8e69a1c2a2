/*
 * Connects views in a KtvTuneDialog's layout to the dialog's fields and routes their clicks, in
 * ButterKnife's Unbinder style. The constructor looks up each id under source, casts it to the
 * field type and assigns it. For each clickable id it installs a DebouncedClickListener that
 * forwards the clicked view to target.butterKnifeClick, so one handler must tell the views apart.
 * Clickable views are kept in this object's own fields so that unbind can later detach their
 * listeners, and unbind works only once.
 */
package com.obnetix.app.ui.ktv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class KtvTuneDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is what marks the bindings as
   * cleared.
   */
  public KtvTuneDialog target;

  /**
   * These fields hold every view given a listener, including reset, close, the tone buttons and
   * the mask, which have no field on the dialog, so unbind can still reach them.
   */
  public View viewSoundFeedback;

  public View viewOriginalAudio;

  public View viewKtvEnd;

  public View viewKtvFeedback;

  public View viewReset;

  public View viewClose;

  public View viewTonePlus;

  public View viewToneMinus;

  public View viewMask;

  @UiThread
  public KtvTuneDialog_ViewBinding(final KtvTuneDialog target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; a view of a different class also makes the lookup fail.
    target.mSeekBarMusic = Utils.findRequiredViewAsType(source, R.id.seek_bar_music, "field 'mSeekBarMusic'", SeekBar.class);
    target.mSeekBarVoice = Utils.findRequiredViewAsType(source, R.id.seek_bar_voice, "field 'mSeekBarVoice'", SeekBar.class);
    target.mLlEnvContainer = Utils.findRequiredViewAsType(source, R.id.ll_env_container, "field 'mLlEnvContainer'", LinearLayout.class);
    target.mTvMusicTone = Utils.findRequiredViewAsType(source, R.id.tv_music_tone, "field 'mTvMusicTone'", TextView.class);
    // Lookup and cast are split here because the same view is stored on the dialog, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_sound_feedback, "field 'mLlSoundFeedback' and method 'butterKnifeClick'");
    target.mLlSoundFeedback = Utils.castView(view, R.id.ll_sound_feedback, "field 'mLlSoundFeedback'", LinearLayout.class);
    viewSoundFeedback = view;
    // Every listener captures the final target and passes the clicked view p0, so butterKnifeClick
    // dispatches on that view.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.butterKnifeClick(p0);
      }
    });
    target.mTvSoundFeedbackTitle = Utils.findRequiredViewAsType(source, R.id.tv_sound_feedback_title, "field 'mTvSoundFeedbackTitle'", TextView.class);
    target.mTvSoundFeedback = Utils.findRequiredViewAsType(source, R.id.tv_sound_feedback, "field 'mTvSoundFeedback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_original_audio, "field 'mLlOriginalAudio' and method 'butterKnifeClick'");
    target.mLlOriginalAudio = Utils.castView(view, R.id.ll_original_audio, "field 'mLlOriginalAudio'", LinearLayout.class);
    viewOriginalAudio = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.butterKnifeClick(p0);
      }
    });
    target.mTvOriginalAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_original_audio_title, "field 'mTvOriginalAudioTitle'", TextView.class);
    target.mTvOriginalAudio = Utils.findRequiredViewAsType(source, R.id.tv_original_audio, "field 'mTvOriginalAudio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ktv_end, "field 'mTvKtvEnd' and method 'butterKnifeClick'");
    target.mTvKtvEnd = Utils.castView(view, R.id.tv_ktv_end, "field 'mTvKtvEnd'", TextView.class);
    viewKtvEnd = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.butterKnifeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ktv_feedback, "field 'mTvKtvFeedback' and method 'butterKnifeClick'");
    target.mTvKtvFeedback = Utils.castView(view, R.id.tv_ktv_feedback, "field 'mTvKtvFeedback'", TextView.class);
    viewKtvFeedback = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.butterKnifeClick(p0);
      }
    });
    target.mLlToneParent = Utils.findRequiredViewAsType(source, R.id.ll_tone_parent, "field 'mLlToneParent'", LinearLayout.class);
    // This view only gets a click binding; the reference kept here is the only one that unbind can
    // use.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'butterKnifeClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.butterKnifeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'butterKnifeClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.butterKnifeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tone_plus, "method 'butterKnifeClick'");
    viewTonePlus = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.butterKnifeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tone_minus, "method 'butterKnifeClick'");
    viewToneMinus = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.butterKnifeClick(p0);
      }
    });
    // The mask view feeds the same handler as the buttons, so a click on it also reaches
    // butterKnifeClick.
    view = Utils.findRequiredView(source, R.id.mask, "method 'butterKnifeClick'");
    viewMask = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.butterKnifeClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super so the clearing below still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    KtvTuneDialog target = this.target;
    // Guards against a second unbind, which would otherwise hit the null view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so a repeated call reaches the guard above.
    this.target = null;

    // Drops the dialog's references to its views once it no longer uses them.
    target.mSeekBarMusic = null;
    target.mSeekBarVoice = null;
    target.mLlEnvContainer = null;
    target.mTvMusicTone = null;
    target.mLlSoundFeedback = null;
    target.mTvSoundFeedbackTitle = null;
    target.mTvSoundFeedback = null;
    target.mLlOriginalAudio = null;
    target.mTvOriginalAudioTitle = null;
    target.mTvOriginalAudio = null;
    target.mTvKtvEnd = null;
    target.mTvKtvFeedback = null;
    target.mLlToneParent = null;

    // Each anonymous listener holds the dialog, so detaching it stops the views from keeping the
    // dialog reachable.
    viewSoundFeedback.setOnClickListener(null);
    viewSoundFeedback = null;
    viewOriginalAudio.setOnClickListener(null);
    viewOriginalAudio = null;
    viewKtvEnd.setOnClickListener(null);
    viewKtvEnd = null;
    viewKtvFeedback.setOnClickListener(null);
    viewKtvFeedback = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewTonePlus.setOnClickListener(null);
    viewTonePlus = null;
    viewToneMinus.setOnClickListener(null);
    viewToneMinus = null;
    viewMask.setOnClickListener(null);
    viewMask = null;
  }
}
