/*
 * Binds a SquareLyricView. It looks up each child by id, checks it against the declared type and
 * stores it in the view's fields. The two clickable children get debounced listeners that forward
 * to target.onClick. The binding keeps references to those two views so unbind can detach them.
 * unbind nulls every bound field and both listeners, and it can succeed only once.
 */
package com.obnetix.app.ui.ktv.lyricview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.AccompanyProgressRing;
import com.obnetix.app.ui.custom.AccompanySingMessageView;
import com.obnetix.app.ui.custom.LiveWaveView;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class SquareLyricView_ViewBinding implements Unbinder {
  public SquareLyricView target;

  public View viewTvPreviewEnd;

  public View viewAccompanyProgressRing;

  @UiThread
  public SquareLyricView_ViewBinding(SquareLyricView target) {
    // Uses the view itself as the root for every lookup.
    this(target, target);
  }

  @UiThread
  public SquareLyricView_ViewBinding(final SquareLyricView target, View source) {
    this.target = target;

    View view;
    target.mIvMvRecordOval = Utils.findRequiredViewAsType(source, R.id.iv_mv_record_oval, "field 'mIvMvRecordOval'", ImageView.class);
    target.mLyricComponent = Utils.findRequiredViewAsType(source, R.id.ktv_lyric, "field 'mLyricComponent'", LyricComponent.class);
    target.mKtvProgressBar = Utils.findRequiredViewAsType(source, R.id.ktv_progress_bar, "field 'mKtvProgressBar'", ProgressBar.class);
    target.mTvKtvDownloadState = Utils.findRequiredViewAsType(source, R.id.tv_ktv_download_state, "field 'mTvKtvDownloadState'", TextView.class);
    target.mIvKtvFail = Utils.findRequiredViewAsType(source, R.id.iv_ktv_fail, "field 'mIvKtvFail'", ImageView.class);
    target.mLlKtvDownload = Utils.findRequiredViewAsType(source, R.id.ll_ktv_download, "field 'mLlKtvDownload'", LinearLayout.class);
    // Looked up untyped first, so one View fills the field and also receives the listener. The
    // description string names both the field and the method for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_preview_end, "field 'mTvPreviewEnd' and method 'onClick'");
    target.mTvPreviewEnd = Utils.castView(view, R.id.tv_preview_end, "field 'mTvPreviewEnd'", TextView.class);
    viewTvPreviewEnd = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecordIndicator = Utils.findRequiredViewAsType(source, R.id.ll_record_indicator, "field 'mRecordIndicator'", LinearLayout.class);
    target.mSingMessage = Utils.findRequiredViewAsType(source, R.id.sing_message, "field 'mSingMessage'", AccompanySingMessageView.class);
    target.mTvNoLyricHint = Utils.findRequiredViewAsType(source, R.id.tv_no_lyric_hint, "field 'mTvNoLyricHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accompany_progress_ring, "field 'mAccompanyProgressRing' and method 'onClick'");
    target.mAccompanyProgressRing = Utils.castView(view, R.id.accompany_progress_ring, "field 'mAccompanyProgressRing'", AccompanyProgressRing.class);
    viewAccompanyProgressRing = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlProgressParent = Utils.findRequiredViewAsType(source, R.id.fl_progress_parent, "field 'mFlProgressParent'", FrameLayout.class);
    target.mLiveWave = Utils.findRequiredViewAsType(source, R.id.live_wave, "field 'mLiveWave'", LiveWaveView.class);
    target.mFlLyricControl = Utils.findRequiredViewAsType(source, R.id.fl_lyric_control, "field 'mFlLyricControl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareLyricView target = this.target;
    // The first call clears target, so a second call fails here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMvRecordOval = null;
    target.mLyricComponent = null;
    target.mKtvProgressBar = null;
    target.mTvKtvDownloadState = null;
    target.mIvKtvFail = null;
    target.mLlKtvDownload = null;
    target.mTvPreviewEnd = null;
    target.mRecordIndicator = null;
    target.mSingMessage = null;
    target.mTvNoLyricHint = null;
    target.mAccompanyProgressRing = null;
    target.mFlProgressParent = null;
    target.mLiveWave = null;
    target.mFlLyricControl = null;

    // Removing the listeners drops the anonymous listeners' references to the target.
    viewTvPreviewEnd.setOnClickListener(null);
    viewTvPreviewEnd = null;
    viewAccompanyProgressRing.setOnClickListener(null);
    viewAccompanyProgressRing = null;
  }
}
