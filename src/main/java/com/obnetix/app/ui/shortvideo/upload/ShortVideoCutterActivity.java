/*
 * Lets the user pick a time range of a local video, previews that range with a TXVideoEditer, and
 * hands the path and rotation on to ShortVideoEffectActivity. onCreate releases the shared
 * ShortVideoEditerWrapper. init then builds the editer, registers it with the wrapper, wires the
 * cut bar and tap gestures, and reads video info on an io thread. onVideoInfoLoaded requests
 * thumbnails, sets up the preview and starts playback over the initial range. That range is kept
 * in startTime/endTime and mirrored to the wrapper through setTrimRange, while playState lets
 * onPause stop playback and onResume restart it.
 */
package com.obnetix.app.ui.shortvideo.upload;

import org.greenrobot.eventbus.EventBus;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoEditView;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.OnCutChangeListener;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.ShortVideoUploadFinishEvent;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.VideoCacheManager;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoCutterActivity extends BaseActivity implements
        ShortVideoEditerWrapper.PreviewListener {
    public static final String TAG = "ShortVideoCutterActivity";

    public static final String EXTRA_KEY_VIDEO_EDITER_PATH
            = "key_video_editer_path";

    @BindView(R.id.fl_top_bar)
    FrameLayout mFlTopBar;
    @BindView(R.id.player_container)
    FrameLayout mPlayerContainer;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.video_edit_view)
    ShortVideoEditView mShortVideoEditView;
    @BindView(R.id.tv_choose_duration)
    TextView mTvChoose;

    /**
     * Values for playState. PAUSED_BY_ACTIVITY_PAUSE marks playback stopped by onPause, so
     * onResume knows to restart it, unlike a user pause.
     */
    private static final int PLAY_STATE_NONE = -1;
    private static final int PLAY_STATE_PLAYING = 1;
    private static final int PLAY_STATE_PAUSED = 3;
    private static final int PLAY_STATE_PAUSED_BY_ACTIVITY_PAUSE = 4;

    public TXVideoEditer videoEditer;
    /**
     * Accumulates without normalizing: each rotate tap adds 270, and every reader takes it modulo
     * 360.
     */
    public int rotationDegrees;
    /**
     * Trim range and preview position in milliseconds, set by the cut bar, preview progress and
     * initial load.
     */
    public long startTime;
    public long endTime;
    public long currentPosition;
    public int playState = PLAY_STATE_NONE;
    public String videoPath;

    public ProgressDialog loadingDialog;

    public GestureDetectorCompat gestureDetector;

    /**
     * Kept so onDestroy can dispose the info query if the screen closes before the query finishes.
     */
    private Disposable videoInfoDisposable;

    /**
     * The path travels as an intent extra and is read back in init.
     */
    public static void launch(Context context, String cutterVideoPath) {
        Intent intent = new Intent(context, ShortVideoCutterActivity.class);
        intent.putExtra(EXTRA_KEY_VIDEO_EDITER_PATH, cutterVideoPath);
        context.startActivity(intent);
    }

    /**
     * Must run after ButterKnife.bind, because the steps touch bound views. setUpListeners must
     * also precede loadVideoInfo, because it creates the loading dialog that loadVideoInfo shows.
     */
    private void init() {
        videoPath = this.getIntent().getStringExtra(EXTRA_KEY_VIDEO_EDITER_PATH);

        videoEditer = new TXVideoEditer(this);
        videoEditer.setVideoPath(videoPath);
        // The wrapper singleton is released before init in onCreate and again in releaseEditor.
        ShortVideoEditerWrapper.getInstance().setEditer(videoEditer);

        adjustTopBarPadding();

        setUpListeners();

        loadVideoInfo();
    }

    /**
     * Preview callback delivered through the wrapper, which this activity joins in onResume and
     * leaves in onPause. It moves the cut bar's play indicator.
     */
    @Override
    public void onPreviewProgress2(int time) {
        currentPosition = time;
        mShortVideoEditView.setIndicatorProgress(currentPosition);
    }

    /**
     * When the preview reaches the end of the range, playback rewinds to startTime and plays
     * again, so the selected range loops.
     */
    @Override
    public void onPreviewFinished2() {
        currentPosition = startTime;
        videoEditer.startPlayFromTime(currentPosition, endTime);
    }

    /**
     * Runs on the main thread via observeOn. Any read failure, including a null info, shows a
     * toast and closes the screen.
     */
    public final void onVideoInfoError(Throwable throwable) throws Exception {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showToast(R.string.short_video_edit_fail);
        this.finish();
    }

    /**
     * Source of the Observable, run on an io thread. The info is stored in the wrapper before it
     * is emitted, so it is already there when onVideoInfoLoaded runs. No onComplete is emitted.
     */
    public final void readVideoInfo(final ObservableEmitter observableEmitter) throws Exception {
        //获取视频信息
        TXVideoInfoReader txVideoInfoReader = TXVideoInfoReader.getInstance(SquareApp.appContext());
        TXVideoEditConstants.TXVideoInfo txVideoInfo = txVideoInfoReader.getVideoFileInfo(videoPath);
        if (txVideoInfo == null) {
            observableEmitter.onError(new Exception("info == null"));
        } else {
            ShortVideoEditerWrapper.getInstance().setVideoInfo(txVideoInfo);
            observableEmitter.onNext(txVideoInfo);
        }
    }

    /**
     * Moves the bar's content below the status bar and sets its height to the status bar height
     * plus 44dp. The params are changed in place, which takes effect because this runs from
     * onCreate, before the first layout.
     */
    public final void adjustTopBarPadding() {
        mFlTopBar.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0);
        ViewGroup.LayoutParams params = mFlTopBar.getLayoutParams();
        params.height = CommonUtils.getStatusBarHeight() + CommonUtils.dpToPxInt(44.0F);
    }

    private void setUpListeners() {
        mShortVideoEditView.setCutChangeListener(new OnCutChangeListener() {
            public void onCutChangeProgress() {
            }

            // Playback stops while a handle is dragged and restarts in onCutChanged.
            @Override
            public void onCutTrackingStart() {
                Logger2.debug(TAG, "mCutChangeListener, onCutChangeKeyDown, stopPlay()");
                videoEditer.stopPlay();
            }

            @Override
            public void onCutChanged(long startTime, long endTime, int type) {
                Logger2.debug(TAG, "mCutChangeListener, onCutChangeKeyUp, startPlayFromTime");
                ShortVideoCutterActivity.this.startTime = startTime;
                ShortVideoCutterActivity.this.endTime = endTime;
                startPlayFromTime(startTime, endTime);
                updateDurationLabel(endTime - startTime);

                ShortVideoEditerWrapper.getInstance().setTrimRange(ShortVideoCutterActivity.this.startTime,
                        ShortVideoCutterActivity.this.endTime);
            }

            // Unlike onCutChanged, this only records the range and moves currentPosition to its
            // start without restarting playback. The next tap plays from there.
            public void onCutChangeFinished(long startTime, long endTime, int type) {
                ShortVideoCutterActivity.this.startTime = startTime;
                ShortVideoCutterActivity.this.endTime = endTime;
                currentPosition = ShortVideoCutterActivity.this.startTime;
                updateDurationLabel(endTime - startTime);

                ShortVideoEditerWrapper.getInstance().setTrimRange(ShortVideoCutterActivity.this.startTime,
                        ShortVideoCutterActivity.this.endTime);
            }
        });

        // Hidden until onVideoInfoLoaded has thumbnails and media info to show.
        mShortVideoEditView.setVisibility(View.GONE);

        loadingDialog = CommonUtils.createProgressDialogById(this, R.string.loading);

        // The base gesture listener handles nothing. Only the double-tap listener set next acts on
        // taps.
        gestureDetector = new GestureDetectorCompat(this,
                new GestureDetector.SimpleOnGestureListener() {
                });
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap pauses while playing. Otherwise it plays from
                // currentPosition to endTime, which covers both the NONE and the paused states.
                if (playState == PLAY_STATE_PLAYING) {
                    pausePlayback();
                } else {
                    playCurrentRange();
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
        mPlayerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    @OnClick({R.id.btn_rotate, R.id.iv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
            }
            break;
            case R.id.btn_rotate: {
                // Worked: taps take the value 0 to 270, 540 (180), 810 (90) and 1080 (0). The
                // editer gets the value modulo 360, and playback restarts from currentPosition.
                rotationDegrees += 270;
                videoEditer.setRenderRotation(rotationDegrees % 360);
                playCurrentRange();
            }
            break;
            case R.id.tv_next: {
                // Moves on only with a non-empty path, passing the normalized rotation with it.
                if (!TextUtils.isEmpty(videoPath)) {
                    ShortVideoEffectActivity.start(this, videoPath, rotationDegrees % 360);
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Above two minutes the label shows whole minutes plus rounded seconds; otherwise it shows
     * seconds with one decimal. For 150000 ms, minutes = 2 and seconds = 150 - 120 = 30, giving
     * "2" and "30". For 45300 ms it gives "45.3", and exactly 120000 ms still takes the short
     * form, "120.0".
     */
    public final void updateDurationLabel(long duration) {
        if (duration > 2 * 60 * 1000) {
            long minutes = duration / (60 * 1000);
            mTvChoose.setText(CommonUtils
                    .getFormattedString(R.string.short_video_selected_duration_long,
                            String.valueOf(minutes),
                            String.format("%.0f", (duration / 1000f - 60 * minutes))));
        } else {
            mTvChoose
                    .setText(CommonUtils.getFormattedString(R.string.short_video_selected_duration,
                            String.format("%.1f", duration / 1000f)));
        }
    }

    public final void onVideoInfoLoaded(TXVideoEditConstants.TXVideoInfo info) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // The range and thumbnail spacing are capped at ten minutes (600000 ms).
        long videoDurationMs = info.duration;
        if (videoDurationMs > 10 * 60 * 1000) {
            videoDurationMs = 10 * 60 * 1000;
        }
        // Counts sample points from 0 to the full duration, spaced a tenth of the capped length
        // apart. A 300000 ms video gives interval 30000 and 11 points. A 1200000 ms video keeps
        // interval 60000 but runs to its end, giving 21. Below 10 ms the interval is 0, and the
        // break stops the count at 1.
        int count = 0;
        long interval = videoDurationMs / 10;
        for (long startTimeMs = 0; startTimeMs <= info.duration; startTimeMs += interval) {
            count++;
            if (interval <= 0) break;
        }
        // Requests 100x100 thumbnails. Each callback hops to the UI thread before touching the cut
        // bar.
        videoEditer
                .getThumbnail(count, 100, 100, true, new TXVideoEditer.TXThumbnailListener() {
                    // Last delivered index and timestamp, and how often that pair has repeated in
                    // a row.
                    public int lastIndex = -1;
                    public long lastTimeMs = 0;
                    public int repeatCount = 0;

                    @Override
                    public void onThumbnail(final int index, final long timeMs, final Bitmap bitmap) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onThumbnailReady(index, timeMs, bitmap);
                            }
                        });
                    }

                    public final void onThumbnailReady(int index, long timeMs, Bitmap bitmap) {
                        // ignore the same thumbnail delivered more than three times in a row
                        if (lastIndex == index && lastTimeMs == timeMs) {
                            ++repeatCount;
                        } else {
                            repeatCount = 0;
                        }
                        // Worked: a first delivery sets repeatCount to 0, and three identical
                        // repeats raise it to 1, 2 and 3, so four copies are added. A fifth copy
                        // makes it 4 and is dropped, and any different thumbnail resets the count.
                        if (repeatCount > 3) {
                            return;
                        } else {
                            lastIndex = index;
                            lastTimeMs = timeMs;
                        }

                        mShortVideoEditView.addThumbnail(index, bitmap);
                    }
                });
        mShortVideoEditView.setMediaFileInfo(info);
        //设置全程预览播放界面
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.renderMode = 2;
        // The preview renders into the container whose touches drive play and pause.
        param.videoView = mPlayerContainer;
        videoEditer.initWithPreview(param);
        // The initial range covers the whole video up to the ten-minute cap, with rotation reset
        // to 0.
        startTime = 0;
        endTime = (info.duration > 10 * 60 * 1000) ? (10 * 60 * 1000) : (info.duration);
        rotationDegrees = 0;
        videoEditer.setRenderRotation(rotationDegrees);
        startPlayFromTime(startTime, endTime);
        ShortVideoEditerWrapper.getInstance().setTrimRange(startTime, endTime);
        // Uses the capped length, which equals endTime - startTime here.
        updateDurationLabel(videoDurationMs);

        mShortVideoEditView.setThumbCount(count);
        // The cut bar becomes visible only after thumbnails are requested and media info is set.
        mShortVideoEditView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the loading dialog, reads info off the main thread and delivers either result on the
     * main thread. Both handlers dismiss the dialog.
     */
    public final void loadVideoInfo() {
        loadingDialog.show();
        videoInfoDisposable = Observable
                .create(new ObservableOnSubscribe<TXVideoEditConstants.TXVideoInfo>() {
                    @Override
                    public void subscribe(ObservableEmitter<TXVideoEditConstants.TXVideoInfo> observableEmitter)
                            throws Exception {
                        readVideoInfo(observableEmitter);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TXVideoEditConstants.TXVideoInfo>() {
                    @Override
                    public void accept(TXVideoEditConstants.TXVideoInfo info) throws Exception {
                        onVideoInfoLoaded(info);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onVideoInfoError(throwable);
                    }
                });
    }

    /**
     * Range playback from cut changes, taps, rotation and resume goes through here, keeping
     * playState and the play icon in step with it.
     */
    public final void startPlayFromTime(long startTime, long endTime) {
        if (videoEditer != null) {
            videoEditer.startPlayFromTime(startTime, endTime);
        }

        playState = PLAY_STATE_PLAYING;
        mIvPlay.setVisibility(View.GONE);
    }

    /**
     * Plays from the last preview position up to the end of the range.
     */
    private void playCurrentRange() {
        startPlayFromTime(currentPosition, endTime);
    }

    /**
     * Shows the play icon and records a user pause, which onResume does not restart.
     */
    private void pausePlayback() {
        mIvPlay.setVisibility(View.VISIBLE);
        if (mShortVideoEditView != null) {
            videoEditer.pausePlay();
            playState = PLAY_STATE_PAUSED;
        }
    }

    /**
     * Closes this screen once an upload finishes. POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleShortVideoUploadFinishEvent(ShortVideoUploadFinishEvent event) {
        this.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cutter);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Clears state left in the wrapper from an earlier session before init registers the new
        // editer.
        ShortVideoEditerWrapper.getInstance().release();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Disposing the query keeps onVideoInfoLoaded from running after the screen is destroyed.
        if (videoInfoDisposable != null) {
            videoInfoDisposable.dispose();
        }
        releaseEditor();
    }

    /**
     * Detaches the editer's listeners before stop and release, so no callback reaches this
     * activity during teardown. It then releases the wrapper and clears the video cache.
     */
    public final void releaseEditor() {
        if (videoEditer != null) {
            videoEditer.setVideoGenerateListener(null);
            videoEditer.setTXVideoPreviewListener(null);
            videoEditer.setThumbnailListener(null);

            videoEditer.stopPlay();
            videoEditer.release();
        }
        ShortVideoEditerWrapper.getInstance().release();

        VideoCacheManager.getInstance().clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the wrapper's listeners stops preview progress callbacks while paused.
        ShortVideoEditerWrapper.getInstance().removeListener(this);
        // Only active playback is stopped and tagged for onResume. A user pause or the NONE state
        // is left as is.
        if (playState == PLAY_STATE_PLAYING) {
            if (videoEditer != null) {
                videoEditer.stopPlay();
                playState = PLAY_STATE_PAUSED_BY_ACTIVITY_PAUSE;
            }
        }

        // The editer's cancel is called on every pause.
        cancelEdit();
    }

    @Override
    public void onResume() {
        super.onResume();

        ShortVideoEditerWrapper.getInstance().addListener(this);
        // Restarts from currentPosition only when onPause stopped playback.
        if (playState == PLAY_STATE_PAUSED_BY_ACTIVITY_PAUSE) {
            playCurrentRange();
        }
    }

    public final void cancelEdit() {
        if (videoEditer != null) {
            videoEditer.cancel();
        }
    }
}
