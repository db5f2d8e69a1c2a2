/*
 * A karaoke lyric panel that inflates a fixed layout, has its child views bound by ButterKnife,
 * and switches among three displays: accompaniment playing, downloading and download failed.
 * Callers supply playback position and duration. Position updates are posted to the main thread,
 * where they move the lyric component and, when the control panel is enabled, the progress ring. A
 * blinking record indicator uses one animator that is created lazily, ended by stopAnimation and
 * stripped of listeners by releaseAnimation. Clicks on the progress ring and the end-preview text
 * go through onClick, which ignores them while the control panel is disabled.
 */
package com.obnetix.app.ui.ktv.lyricview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.model.data.ktv.LRCModel;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.ui.custom.AccompanyProgressRing;
import com.obnetix.app.ui.custom.AccompanySingMessageView;
import com.obnetix.app.ui.custom.LiveWaveView;
import com.pelmebex.bidding.AccompanyTerminator;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.LyricMoveListener;

public class SquareLyricView extends FrameLayout {
    /**
     * Created on the first startRecordBlink call and reused after that; it animates the record
     * oval's alpha.
     */
    public ObjectAnimator recordOvalAnimator;

    @BindView(R.id.iv_mv_record_oval)
    ImageView mIvMvRecordOval;

    @BindView(R.id.ktv_lyric)
    LyricComponent mLyricComponent;
    @BindView(R.id.ktv_progress_bar)
    ProgressBar mKtvProgressBar;
    @BindView(R.id.tv_ktv_download_state)
    TextView mTvKtvDownloadState;
    @BindView(R.id.iv_ktv_fail)
    ImageView mIvKtvFail;
    @BindView(R.id.ll_ktv_download)
    LinearLayout mLlKtvDownload;
    @BindView(R.id.tv_preview_end)
    TextView mTvPreviewEnd;
    @BindView(R.id.ll_record_indicator)
    LinearLayout mRecordIndicator;
    @BindView(R.id.sing_message)
    AccompanySingMessageView mSingMessage;
    @BindView(R.id.tv_no_lyric_hint)
    TextView mTvNoLyricHint;
    @BindView(R.id.accompany_progress_ring)
    AccompanyProgressRing mAccompanyProgressRing;
    @BindView(R.id.fl_progress_parent)
    FrameLayout mFlProgressParent;
    @BindView(R.id.live_wave)
    LiveWaveView mLiveWave;
    @BindView(R.id.fl_lyric_control)
    FrameLayout mFlLyricControl;

    /**
     * Bound to the main looper, so setPlaybackProgress can be called from any thread while the
     * view updates still run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean uiShown = false;
    /**
     * Set from the first styleable attribute in initView; when it is false, the download displays
     * keep the end-preview text hidden.
     */
    public boolean previewEnabled = true;
    public boolean supportRecordMv = false;
    /**
     * When false, showAccompany keeps the progress area hidden, updateProgress skips the ring and
     * onClick ignores every click.
     */
    public boolean controlPanelEnabled = true;
    public View.OnClickListener openTonePanelListener;

    @Nullable public AccompanyTerminator accompanyTerminator;

    /**
     * Both values are in milliseconds; isNearEnd reads them, and updateProgress divides by
     * duration to get the ring fraction.
     */
    public long playbackProgress;
    public long duration;

    public SquareLyricView(@NonNull final Context context) {
        super(context);
        initView(context, null);
    }

    public SquareLyricView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SquareLyricView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public void setPlaybackProgress(final long ms) {
        this.playbackProgress = ms;
        // The field is written right away on the caller's thread, but the visual update runs later
        // on the main thread with the captured value.
        mainHandler.post(() -> updateProgress(ms));
    }

    /**
     * Only stores the length; the ring does not change until the next progress update.
     */
    public void setDuration2(final long ms) {
        this.duration = ms;
    }

    public void stopAnimation() {
        if (recordOvalAnimator != null) {
            recordOvalAnimator.end();
        }
        mSingMessage.cancelAnimations();
    }

    public final void startRecordBlink() {
        if (recordOvalAnimator == null) {
            // Fades from full to zero alpha over 1 s, then back again in reverse, with no end.
            recordOvalAnimator = ObjectAnimator.ofFloat(mIvMvRecordOval, "alpha", 1f, 0f);
            recordOvalAnimator.setDuration(1000);
            recordOvalAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            recordOvalAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        }
        // Ends any blink in progress first, so each call starts the cycle again from full opacity.
        if (recordOvalAnimator.isStarted() || recordOvalAnimator.isRunning()) {
            recordOvalAnimator.end();
        }
        recordOvalAnimator.start();
    }

    public void setLyricListener(final LyricMoveListener lyricMoveListener) {
        // The lyric component's progress is cleared each time a listener is set or removed.
        mLyricComponent.clearProgress();
        mLyricComponent.setLyricMoveListener(lyricMoveListener);
    }

    public void clearLyricListener() {
        setLyricListener(null);
    }

    public boolean isUiShown() {
        return uiShown;
    }

    /**
     * Under 150 s, "near end" means less than 20% remains: for 120 000 ms it turns true once
     * progress passes 96 000. Longer tracks use the last 30 s: for 200 000 ms it turns true after
     * 170 000. Zero progress never counts. In the short branch the duration > 0 test
     * short-circuits before the division, so a zero duration never reaches it.
     */
    public boolean isNearEnd() {
        // less than 2.5 minutes
        if (duration < 150 * 1000) {
            return playbackProgress > 0 && duration > 0 && (duration - playbackProgress) / (float) duration < 0.2f;
        }
        // 30 s
        return playbackProgress > 0 && duration - playbackProgress < 30 * 1000;
    }

    /**
     * Only detaches listeners and leaves the animators' state alone; stopAnimation is what ends
     * them.
     */
    public void releaseAnimation() {
        if (recordOvalAnimator != null) {
            recordOvalAnimator.removeAllListeners();
        }
        mSingMessage.removeAnimatorListeners();
    }

    public void showAccompany(final Accompany accompany, final boolean controlPanelEnabled) {
        setUiShown(true);
        setBackgroundColor(Color.TRANSPARENT);
        mLlKtvDownload.setVisibility(View.GONE);
        mTvPreviewEnd.setVisibility(View.GONE);
        mAccompanyProgressRing.setProgress(0f);
        // The argument and the field must both be true for the progress area and the wave
        // animation to show.
        if (controlPanelEnabled && this.controlPanelEnabled) {
            mFlProgressParent.setVisibility(View.VISIBLE);
            mLiveWave.startAnim();
        } else {
            mFlProgressParent.setVisibility(View.GONE);
            mLiveWave.stopAnim();
        }
        if (accompany.supportLyric()) {
            mLyricComponent.setVisibility(View.VISIBLE);
            mTvNoLyricHint.setVisibility(View.GONE);
        } else {
            mLyricComponent.setVisibility(View.GONE);
            mTvNoLyricHint.setVisibility(View.VISIBLE);
        }

        // Ends any earlier blink before deciding whether to start it again.
        stopAnimation();
        // The indicator blinks only when MV recording is supported and the AppPreferences flag
        // checked here is on.
        if (supportRecordMv && AppPreferences.isAutoRecordMvWithoutTrial()) {
            startRecordBlink();
            mRecordIndicator.setVisibility(View.VISIBLE);
        } else {
            mRecordIndicator.setVisibility(View.GONE);
        }
    }

    public void showDownloading() {
        setUiShown(true);
        setBackgroundResource(R.drawable.shape_rc_black20_corner10);
        mLlKtvDownload.setVisibility(View.VISIBLE);
        // Taps on the download row do nothing while downloading. showDownloadFailed does not clear
        // this listener, so a listener set later with setLlKtvDownloadOnClickListener stays active
        // in the failed display.
        mLlKtvDownload.setOnClickListener(null);
        if (previewEnabled) {
            mTvPreviewEnd.setVisibility(View.VISIBLE);
        }
        mKtvProgressBar.setVisibility(View.VISIBLE);
        mIvKtvFail.setVisibility(View.GONE);
        mTvKtvDownloadState.setText(R.string.ktv_downloading);
        mTvNoLyricHint.setVisibility(View.GONE);
        hideControls();
    }

    public void showDownloadFailed() {
        setUiShown(true);
        setBackgroundResource(R.drawable.shape_rc_black20_corner10);
        mLlKtvDownload.setVisibility(View.VISIBLE);
        if (previewEnabled) {
            mTvPreviewEnd.setVisibility(View.VISIBLE);
        }
        mKtvProgressBar.setVisibility(View.GONE);
        mIvKtvFail.setVisibility(View.VISIBLE);
        mTvKtvDownloadState.setText(R.string.ktv_download_fail);
        mTvNoLyricHint.setVisibility(View.GONE);
        hideControls();
    }

    /**
     * Keeps the uiShown flag and the view's visibility in step; GONE also takes the view out of
     * layout.
     */
    public void setUiShown(final boolean shown) {
        this.uiShown = shown;
        setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void setLyric(final LRCModel lrcModel, final long duration) {
        mLyricComponent.setLyric(lrcModel, duration);
    }

    public void resetProgress() {
        mKtvProgressBar.setProgress(0);
    }

    public void setStartTimeStamp(final long ts) {
        mLyricComponent.setStartTimeStamp(ts);
    }

    /**
     * The lyrics always follow the position. The ring shows value/duration, for example 30 000 of
     * 120 000 ms gives 0.25, and 0 while duration is unknown. The fraction is not clamped.
     */
    public final void updateProgress(final long value) {
        mLyricComponent.setCurrentPlayProgress(value);
        if (!controlPanelEnabled) {
            return;
        }
        if (duration == 0) {
            mAccompanyProgressRing.setProgress(0f);
        } else {
            mAccompanyProgressRing.setProgress(value / (float) duration);
        }
    }

    /**
     * Inflates into this view and binds it before reading attributes, because the attribute
     * handling touches bound children. Indexes 0 and 1 of the SquareLyricView styleable are read
     * by position, and both default to true. The view then stays hidden until a show method runs.
     * It gets 6 dp of side padding, and the lyric width is fixed to MAX_LINE_WIDTH, cut to an int.
     */
    public final void initView(final Context context, final AttributeSet attrs) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.custom_lyric_container, this, true);
        ButterKnife.bind(this, contentView);
        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SquareLyricView, 0, 0);
            previewEnabled = a.getBoolean(0, true);
            if (!previewEnabled) {
                mFlLyricControl.setVisibility(View.GONE);
                mTvPreviewEnd.setVisibility(View.GONE);
                mAccompanyProgressRing.setVisibility(View.GONE);
            }
            final boolean shouldShowPlayTip = a.getBoolean(1, true);
            mLyricComponent.setShouldShowPlayTip(shouldShowPlayTip);
            a.recycle();
        }
        setUiShown(false);
        setPadding(CommonUtils.dpToPxInt(6f), 0, CommonUtils.dpToPxInt(6f), 0);
        // This cast needs the lyric component to sit directly inside a FrameLayout in the inflated
        // layout.
        final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mLyricComponent.getLayoutParams();
        lp.width = (int)LyricComponent.MAX_LINE_WIDTH;
        mLyricComponent.setLayoutParams(lp);
    }

    /**
     * Leaves the download row and the no-lyric hint untouched; the callers set those themselves.
     */
    public final void hideControls() {
        mLyricComponent.setVisibility(View.GONE);
        mFlProgressParent.setVisibility(View.GONE);
        mRecordIndicator.setVisibility(View.GONE);
        mLiveWave.stopAnim();
    }

    /**
     * Disabling hides the progress area at once. Enabling it again shows nothing until the next
     * showAccompany call.
     */
    public void setControlPanelEnabled(final boolean enabled) {
        this.controlPanelEnabled = enabled;
        if (!enabled) {
            mFlProgressParent.setVisibility(View.GONE);
        }
    }

    public long getFirstTime() {
        return mLyricComponent.getFirstTime();
    }

    public float getTextSize() {
        return mLyricComponent.getTextSize();
    }

    /**
     * The binding class wires these two ids to this method through debounced listeners.
     */
    @OnClick({ R.id.accompany_progress_ring, R.id.tv_preview_end })
    public void onClick(final View view) {
        if (!controlPanelEnabled) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_preview_end:
                if (accompanyTerminator != null) {
                    accompanyTerminator.terminate();
                }
                break;
            case R.id.accompany_progress_ring:
                if (openTonePanelListener != null) {
                    openTonePanelListener.onClick(view);
                }
                break;
            default:
                break;
        }
    }

    public void setAccompanyTerminator(@Nullable final AccompanyTerminator accompanyTerminator) {
        this.accompanyTerminator = accompanyTerminator;
    }

    public void setLlKtvDownloadOnClickListener(final OnClickListener onClickListener) {
        mLlKtvDownload.setOnClickListener(onClickListener);
    }

    public void setOpenTonePanelListener(final OnClickListener openTonePanelListener) {
        this.openTonePanelListener = openTonePanelListener;
    }

    /**
     * The bar only moves forward: 40 arriving after 55 is dropped. resetProgress is the only way
     * back to 0.
     */
    public void setProgress(final int progress) {
        if (progress < mKtvProgressBar.getProgress()) {
            return;
        }
        mKtvProgressBar.setProgress(progress);
    }

    public void setSingMessage(final String message) {
        mSingMessage.showMessage(message);
    }

    public void setSupportRecordMv(final boolean supportRecordMv) {
        this.supportRecordMv = supportRecordMv;
    }
}
