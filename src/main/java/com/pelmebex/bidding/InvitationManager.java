/*
 * Uploads a recorded video and its cover to object storage and registers them as a music video,
 * showing hints in the activity's top bar along the way. showUploadConfirm shows a cancellable
 * prompt; after five seconds resetUploadHint fades it and calls requestUploadToken, while
 * cancelling clears that pending callback so nothing is uploaded. A valid token leads to
 * uploadToOss, which starts both file uploads, and each success calls submitMusicVideo. Once the
 * record is created, the bar offers a share button and the local video is renamed to the returned
 * id, the name onShareClicked later looks for. One Handler holds the timed hint callbacks, and
 * each new hint clears the pending ones.
 */
package com.pelmebex.bidding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obnetix.app.R;
import com.obnetix.app.model.data.mv.MusicVideo;
import com.obnetix.app.model.data.mv.MusicVideoCreateInfo;
import com.obnetix.app.model.data.oss.AliOssUploadToken;
import com.obnetix.app.model.data.stream.PublishRecordInfo;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.mv.MusicVideoPreviewDialog;

import java.io.File;

import javax.inject.Inject;

public class InvitationManager {
    public LivePublishActivity activity;
    @Inject
    SquareService squareService;
    public OssUploader ossUploader;
    public UploadState uploadState;
    /**
     * Counts expired tokens in a row; reset to zero on a valid token or when the limit ends the
     * retries.
     */
    public int retryCount = 0;
    /**
     * Runs the five-second delayed hint actions; removeCallbacksAndMessages(null) drops all of
     * them at once.
     */
    public Handler handler;
    /**
     * Created lazily by fadeOutHint and reused for every later fade.
     */
    public ObjectAnimator fadeAnimator;

    public InvitationManager(LivePublishActivity activity, PublishRecordInfo recordInfo) {
        AppComponentHolder.getAppComponent().inject(this);
        ossUploader = new OssUploader();
        handler = new Handler();
        this.activity = activity;
        // The cover path, video path and accompany kept here feed the uploads, the create request,
        // the finished hint and the rename.
        uploadState = new UploadState(recordInfo.coverPath, recordInfo.getVideoFile().getPath(), recordInfo.accompany);
    }

    public void requestUploadToken() {
        // gives up after five expired tokens in a row
        if (retryCount >= 5) {
            // Trace: the first call starts at 0 and each expired token adds one and calls again,
            // so after the fifth expired token the next call sees 5, clears the counter so a later
            // attempt starts fresh, and returns.
            retryCount = 0;
            return;
        }
        squareService.postMusicVideoUploadToken().enqueue(new RetrofitCallback<AliOssUploadToken>() {
            @Override
            public void onResponse(HttpResponse<AliOssUploadToken> response) {
                // A failed response ends the chain with no retry and leaves retryCount unchanged.
                if (response.isSuccess()) {
                    AliOssUploadToken token = response.getData();
                    if (!token.isExpired()) {
                        retryCount = 0;
                        uploadToOss(token);
                    } else {
                        retryCount++;
                        requestUploadToken();
                    }
                }
            }
        });
    }

    /**
     * One instance per file, bound to that file's status object so the cover and the video record
     * success separately.
     */
    public class OssUploadCallback implements OssUploader.ProgressCallback<PutObjectRequest,PutObjectResult> {
        public UploadState.UploadStatus status;
        public String tag = "MusicVideoUpload";
        public OssUploadCallback(InvitationManager task, UploadState.UploadStatus status) {
            this.status = status;
        }

        @Override
        public void onSuccess2(PutObjectRequest requests, PutObjectResult result) {
            Logger2.debug(tag, "onSuccess: " + requests.getObjectKey());
            status.uploaded = true;
            // Runs after each file's success; the uploads finish independently, so
            // submitMusicVideo checks uploadState.isUploaded() before creating the record.
            submitMusicVideo();
        }

        @Override
        public void onFailure3(PutObjectRequest requests, ClientException clientException, ServiceException serviceException) {
            Logger2.debug(tag, "onFailure");
            // Only the flag is cleared; no retry starts from here.
            status.uploaded = false;
        }

        @Override
        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            Logger2.debug(tag, "onProgress: " + currentSize + ", " + totalSize);
        }
    }

    public final void showUploadFinishedHint(final String mvId) {
        if (activity != null) {
            // Drops a pending fade or token request from the confirm prompt so it cannot fire over
            // this hint.
            handler.removeCallbacksAndMessages(null);
            final View view = activity.getMvTopBar();
            TextView tv = view.findViewById(R.id.tv_hint);
            String name = uploadState.getAccompany().realmGet$name();
            tv.setText(CommonUtils.getFormattedString(R.string.mv_top_hint_upload_finish, name));
            Button btn = view.findViewById(R.id.btn);
            btn.setText(R.string.share);
            btn.setOnClickListener((v) -> onShareClicked(mvId, view, v));
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1);
            handler.postDelayed(this::finishUploadPrompt, 5000);
        }
    }

    public void showUploadConfirm() {
        // Clears any earlier hint's timer so it cannot fade this prompt early.
        handler.removeCallbacksAndMessages(null);
        if (activity != null) {
            final View view = activity.getMvTopBar();
            TextView tv = view.findViewById(R.id.tv_hint);
            tv.setText(R.string.mv_upload_confirm);
            Button btn = view.findViewById(R.id.btn);
            btn.setText(R.string.cancel);
            btn.setOnClickListener((v) -> onCancelClicked(view, v));
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1);
            // If the user does not tap cancel within five seconds, the upload starts, so saving
            // happens unless cancelled.
            handler.postDelayed(this::resetUploadHint, 5000);
        }
    }

    public final void finishUploadPrompt() {
        fadeOutHint();
    }

    public final void fadeOutHint() {
        if (fadeAnimator == null) {
            fadeAnimator = ObjectAnimator.ofFloat(activity.getMvTopBar(), "alpha", 1, 0);
            fadeAnimator.setDuration(1500);
            fadeAnimator.setInterpolator(new AccelerateInterpolator());
            fadeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    activity.getMvTopBar().setVisibility(View.GONE);
                    // Alpha is restored after hiding so the bar is not still transparent the next
                    // time a hint shows it.
                    activity.getMvTopBar().setAlpha(1);
                }
            });
        }
        // Ending a running fade fires onAnimationEnd, which hides the bar, so the next two lines
        // make it visible and opaque again before restarting from full alpha.
        if (fadeAnimator.isRunning() || fadeAnimator.isStarted()) {
            fadeAnimator.end();
        }
        activity.getMvTopBar().setAlpha(1);
        activity.getMvTopBar().setVisibility(View.VISIBLE);
        fadeAnimator.start();
    }

    public final void onShareClicked(String mvId, View view, View v) {
        // Taps are ignored while the activity is finishing or destroyed.
        if (activity.isFinishingOrDestroyed()) {
            return;
        }
        String videoPath = uploadState.getVideoPath();
        // Looks for the copy renamed to mvId in the same directory by submitMusicVideo, for
        // example /x/rec.mp4 with id 42 checks /x/42, and keeps the original path when that file
        // is absent.
        File renamed = TextUtils.isEmpty(videoPath) ? null : new File(new File(videoPath).getParent(), mvId);
        if (renamed != null && renamed.exists()) {
            videoPath = renamed.getPath();
        }
        MusicVideoPreviewDialog.showWithOptions(activity.getSupportFragmentManager(), mvId, videoPath, true);
        view.setVisibility(View.GONE);
    }

    public final void resetUploadHint() {
        fadeOutHint();
        requestUploadToken();
    }

    public final void onCancelClicked(View view, View v) {
        view.setVisibility(View.GONE);
        // Removing callbacks drops the pending resetUploadHint, so no token is requested and no
        // upload starts.
        handler.removeCallbacksAndMessages(null);
        ToastUtils.showToast(R.string.you_have_canceled_saving_mv);
    }

    public final void uploadToOss(AliOssUploadToken sts) {
        ossUploader.initClient(sts.accessKeyId, sts.accessKeySecret, sts.securityToken, "http://oss-cn-beijing.aliyuncs.com");
        // Cover and video go to the same bucket under keys from uploadState and run at the same
        // time, each with its own callback.
        ossUploader.uploadFile("square-mv", uploadState.getCoverObjectKey(), uploadState.getCoverPath(), new OssUploadCallback(this, uploadState.getCoverUploadStatus()));
        String videoPath = uploadState.getVideoPath();
        ossUploader.uploadFile("square-mv", uploadState.getVideoObjectKey(), videoPath, new OssUploadCallback(this, uploadState.getVideoUploadStatus()));
    }

    public final void submitMusicVideo() {
        if (uploadState.isUploaded()) {
            squareService.createMusicVideo(new MusicVideoCreateInfo(activity.getLiveShowId(), uploadState.getAccompany(), uploadState.getVideoObjectKey(), uploadState.getCoverObjectKey()))
                    .enqueue(new RetrofitCallback<MusicVideo>() {
                        @Override
                        public void onResponse(HttpResponse<MusicVideo> response) {
                            if (response.isSuccess()) {
                                // The hint is shown before the rename, but a share tap comes later
                                // and so finds the renamed file.
                                showUploadFinishedHint(response.getData().id);
                                String filePath = uploadState.getVideoPath();
                                if (!TextUtils.isEmpty(filePath)) {
                                    File file = new File(filePath);
                                    if (file.exists()) {
                                        // The rename result is not checked; if it fails,
                                        // onShareClicked falls back to the original path.
                                        file.renameTo(new File(file.getParent(), response.getData().id));
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
