/*
 * Drives push-to-talk audio comments on the current video feed page. Overrides of
 * AudioRecordTouchHelper hooks start and release an AudioRecorder. When a recording completes, its
 * listener calls createComment or createReply depending on whether repliedComment is set, then
 * clears it. A successful create reaches handleCreateResult through the callback classes, which
 * add the comment to the page, may open a share dialog, and upload the audio file; if that upload
 * fails, the comment is deleted on the server. Each network step first checks that the page has a
 * current feed id.
 */
package com.obnetix.app.ui.voicechat.videofeed;

import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obnetix.app.R;
import com.obnetix.app.model.data.comment.audio.AudioComment;
import com.obnetix.app.model.data.comment.audio.AudioCommentCreateRequest;
import com.obnetix.app.model.data.comment.audio.AudioCommentCreateResult;
import com.obnetix.app.model.data.videofeed.VideoFeed;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.videofeed.view.VideoFeedFragment;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage;
import kotlin.jvm.internal.Lambda;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.AudioRecorder;
import com.pelmebex.bidding.AudioRecordTouchHelper;
import kotlin.jvm.internal.Intrinsics;
import com.pelmebex.bidding.LiveChatFloatManager;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.ToastUtils;
import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generic over AudioCommentRecordView, so getView() returns that view for sound level,
 * replied-comment, send-state and reset updates.
 */
public final class VideoFeedAudioCommentPresenter extends AudioRecordTouchHelper<AudioCommentRecordView> {

    /**
     * Filled in by injectVoiceFeedHolder in the constructor; getSquareService throws if it is
     * still null when read.
     */
    @Inject
    public SquareService squareService;

    /**
     * Non-null means the next finished recording is sent as a reply to this comment; it is cleared
     * after every completed recording.
     */
    @Nullable
    public AudioComment repliedComment;
    @NotNull
    public final VideoFeedFragment feedFragment;
    /**
     * Set by handleCreateResult to the latest server response for a created comment or reply.
     */
    @Nullable
    public AudioCommentCreateResult createResult;


    public VideoFeedAudioCommentPresenter(@NotNull AudioCommentRecordView audioRecordTouchView,
                                          @NotNull VideoFeedFragment host) {
        super(audioRecordTouchView);

        Intrinsics.checkNotNullParameter(audioRecordTouchView, "audioRecordTouchView");
        Intrinsics.checkNotNullParameter(host, "host");




        this.feedFragment = host;
        // Injection fills squareService, which every create, upload and delete call later reads
        // through getSquareService.
        AppComponentHolder.getAppComponent().injectVoiceFeedHolder(this);
        this.bindTouchView(audioRecordTouchView.getFlRecord());
    }





    public final void setSquareService(@NotNull SquareService squareService) {
        this.squareService = squareService;
    }


    /**
     * Keeps the field and the view's reply indicator in step; passing null returns to top-level
     * comment mode.
     */
    public final void setRepliedComment2(@Nullable AudioComment comment) {
        this.repliedComment = comment;
        this.getView().setRepliedComment(comment);


    }

    /**
     * Order matters: the comment is shown on the page before its audio exists on the server, and
     * the upload then uses the server id from result.
     */
    public final void handleCreateResult(
            AudioComment comment, String filePath, AudioCommentCreateResult result
    ) {
        this.createResult = result;
        VideoFeedPage videoFeedPage = this.getPage();
        // The page can be gone by the time the response arrives; then nothing is shown, and the
        // upload below also returns early because getFeedId() is null without a page.
        if (videoFeedPage != null) {
            videoFeedPage.addComment(comment);
        }


        // The share dialog opens only when the server sets showShareGuide and the page is still
        // attached to an activity with a fragment manager; it gets the current feed's id and the
        // new comment.
        if (result.showShareGuide && videoFeedPage != null) {
            FragmentActivity fragmentActivity = videoFeedPage.getLifecycleActivity();
            if (fragmentActivity != null) {
                FragmentManager fragmentManager =
                        fragmentActivity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    VideoFeedAudioCommentShareDialog.Companion
                            .show(fragmentManager, videoFeedPage.currentVideoFeed().getId(), comment);
                }
            }

        }

        String id = result.id;
        Intrinsics.checkNotNullExpressionValue(id, "id");
        this.uploadAudioCommentFile(id, filePath);
    }


    public final void uploadAudioCommentFile(String id, String filePath) {


        // The upload is skipped when the page has no current feed id; TextUtils.isEmpty treats
        // null and an empty string alike.
        if (TextUtils.isEmpty(this.getFeedId())) {
            return;
        }

        SquareService service = this.getSquareService();
        // The recorded file is sent as a multipart part named "audio".
        MultipartBody.Part filePart = ApiUtils.createFilePart("audio", new File(filePath));
        Intrinsics.checkNotNullExpressionValue(filePart, "getFileMultipartBody(...)");
        // Unlike the create calls, this upload is composed only with applySchedulers, not with
        // bindLifecycle(getPage()).
        Observable observable =
                service.uploadAudioComment(id, filePart)
                        .compose(RxTransformers.applySchedulers());
        // Success needs no further step here, because the comment was already added to the page in
        // handleCreateResult.
        Function1 onSuccess = UploadSuccessHandler.INSTANCE;
        Consumer onNext = o -> invokeUploadSuccess(onSuccess, o);
        // On upload failure the already created comment is removed again
        final class UploadErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            /**
             * Captures id from the enclosing method, so the delete targets exactly the comment
             * whose upload failed.
             */
            public final void invoke(Throwable it) {
                ToastUtils.showToast(
                        R.string.audio_comment_upload_fail);
                Logger2.errorThrowable(it);
                // deleteComment rechecks the feed id, so if no current feed exists at failure time
                // the server copy is left in place.
                VideoFeedAudioCommentPresenter.this.deleteComment(id);
            }

            public UploadErrorHandler() {
                super(1);
            }
        }

        Function1 onError = new UploadErrorHandler();
        // The static invoke helpers let the Kotlin Function1 objects serve as RxJava Consumers for
        // the subscription.
        observable.subscribe(onNext, o -> invokeUploadError(onError, o));
    }



    @NotNull
    public final SquareService getSquareService() {
        // Acts as a lateinit accessor: throwUninitializedPropertyAccessException always throws, so
        // the return null after it is never reached.
        SquareService squareService = this.squareService;
        if (squareService != null) {
            return squareService;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("squareService");
            return null;
        }
    }



    /**
     * Asks the fragment on every call, so the result follows whichever page is current at that
     * moment and may be null.
     */
    public final VideoFeedPage getPage() {
        return this.feedFragment.getCurrentPage();
    }




    /**
     * Returns null when there is no current page or that page has no current feed; callers test
     * the result with TextUtils.isEmpty.
     */
    public final String getFeedId() {
        VideoFeedPage videoFeedPage = this.getPage();
        if (videoFeedPage != null) {
            VideoFeed videoFeed = videoFeedPage.currentVideoFeed();
            if (videoFeed != null) {
                return videoFeed.getId();
            }
        }

        return null;
    }

    /**
     * Removal is best effort: the success value is ignored, errors are only logged, and nothing is
     * sent without a current feed id.
     */
    public final void deleteComment(String id) {
        if (!TextUtils.isEmpty(this.getFeedId())) {
            this.getSquareService().deleteAudioComment(id)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(o -> { }, Logger2::errorThrowable);
        }
    }

    /**
     * A reply is created from the answered comment's id, not the feed id, though a current feed id
     * is still required before sending.
     */
    public final void createReply(
            AudioComment audioComment,
            int recordTime,
            String filePath) {
        if (!TextUtils.isEmpty(this.getFeedId())) {
            SquareService service = this.getSquareService();
            String commentId = audioComment.id;
            Intrinsics.checkNotNullExpressionValue(commentId, "id");
            // bindLifecycle(getPage()) ties the request to the current page; the success callback
            // carries the file, duration and answered comment on to handleCreateResult.
            Observable observable = service.createAudioCommentReply(commentId)
                    .compose(RxTransformers.bindLifecycle(this.getPage()));
            Function1 onSuccess =
                    new CreateReplyCallback(filePath, recordTime, audioComment, this);
            Consumer onNext = o -> invokeReplySuccess(onSuccess, o);

            // Reply failures only toast and log, whereas top-level create failures go through
            // ErrorReporter.
            Function1 onError = AudioCommentErrorToastHandler.INSTANCE;
            observable.subscribe(onNext, o -> invokeReplyError(onError, o));
        }
    }

    /**
     * This and the other static invoke helpers only forward one value to a Function1, adapting
     * Kotlin callbacks to RxJava Consumer lambdas.
     */
    public static final void invokeReplySuccess(
            Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void invokeReplyError(
            Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void invokeCreateSuccess(
            Function1 function, Object value) {
        function.invoke(value);
    }

    public final void createComment(int recordTime, String filePath) {
        if (!TextUtils.isEmpty(this.getFeedId())) {
            SquareService service = this.getSquareService();
            AudioCommentCreateRequest.Companion companion = AudioCommentCreateRequest.Companion;
            String feedId = this.getFeedId();
            // getFeedId() is read a second time here; checkNotNull throws NullPointerException if
            // that read returns null.
            Intrinsics.checkNotNull(feedId);
            // The request is built from the feed id alone; the audio follows later through
            // uploadAudioCommentFile once the server returns the comment id.
            Observable observable = service.createAudioComment(
                    companion.createVideoFeedAudioCommentRequest(feedId)
            )
                    .compose(RxTransformers.bindLifecycle(this.getPage()));
            Function1 onSuccess =
                    new CreateCommentCallback(filePath, recordTime, this);
            Consumer onNext = o -> invokeCreateSuccess(onSuccess, o);

            Function1 onError = CreateCommentErrorHandler.INSTANCE;
            observable.subscribe(onNext, o -> invokeCreateError(onError, o));
        }
    }

    public static final void invokeCreateError(
            Function1 function, Object value) {
        function.invoke(value);
    }

    @Override
    public void onRecordStart() {
        // Releases any leftover recorder before a new one replaces it; without a current page no
        // new recording starts.
        AudioRecorder recorder = this.getCallback();
        if (recorder != null) {
            recorder.release();
        }

        VideoFeedPage currentPage = this.getPage();
        VideoFeedPage page = currentPage;
        if (currentPage != null) {
            // Marks the page as recording, then stops other audio comments and pauses the video so
            // they do not play during capture.
            page.setHasRecordedAudio(true);
            page.stopAudioComments();
            page.pauseVideo();
            AudioRecorder.RecordListener listener = new AudioRecorder.RecordListener() {
                @Override
                public void onError() {
                }

                @Override
                public void onProgress(float level) {
                    // Forwards each level to the view's sound meter without scaling.
                    VideoFeedAudioCommentPresenter.this.getView().setSoundLevel(level);
                }

                @Override
                public void onComplete(int second,
                                           @NotNull String filePath) {
                    Intrinsics.checkNotNullParameter(filePath, "filePath");
                    // repliedComment is read when recording completes, not when it starts, so
                    // changing it mid-recording changes whether a reply or a top-level comment is
                    // sent.
                    AudioComment audioComment = VideoFeedAudioCommentPresenter.this.repliedComment;
                    if (audioComment == null) {
                        VideoFeedAudioCommentPresenter.this.createComment(second,
                                filePath);
                    } else {
                        VideoFeedAudioCommentPresenter.this.createReply(audioComment,
                                second, filePath);
                    }


                    // Cleared after either path so the next recording defaults to a top-level
                    // comment and the view's reply indicator is reset.
                    VideoFeedAudioCommentPresenter.this.setRepliedComment2(null);
                }
            };
            // The new recorder is stored through setCallback and read back through getCallback,
            // the same slot that onSecondsChanged and hideCancelHint use.
            this.setCallback(new AudioRecorder(listener, "AudioComments"));
            recorder = this.getCallback();
            if (recorder != null) {
                recorder.startRecording();
            }
        }

    }



    @Override
    public boolean onTouchDown(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Returns true, after a warning toast, when the live-chat float control is set; the value
        // goes back to the base helper's touch handling.
        boolean result = LiveChatFloatManager.INSTANCE.isFloatControlSet();
        if (result) {
            ToastUtils.showToast(
                    R.string.not_allow_while_live_chatting);
        }

        return result;
    }

    @Override
    public void setRecordingActive(boolean active) {
        super.setRecordingActive(active);
        // Mirrors the active state onto the send-state indicator background after the base class
        // updates its own state.
        this.getView().getAudioSendStateView().setIndicatorBackgroundRes(active);
    }

    @Override
    public void reset() {
        // Resets the base helper state first, then the view, then the recorder's shared comment
        // state.
        super.reset();
        this.getView().onRecordReset();
        AudioRecorder.Companion.clearComments();
    }

    @Override
    public void onPermissionChecked(boolean granted) {
        // Only a granted permission stores the flag marking the video feed audio comment tutorial
        // as shown.
        if (granted) {
            AppPreferences.getInstance()
                    .putBoolean(R.string.saved_has_shown_video_feed_audio_comment_tutorial, true);
        }
    }

    @Override
    public void onSecondsChanged(int second) {
        AudioRecorder recorder = this.getCallback();
        if (recorder != null) {
            // Each elapsed second is passed to the current recorder through setFrameSize, and the
            // page's recorded-audio flag is set to false.
            recorder.setFrameSize(second);
        }

        VideoFeedPage currentPage = this.getPage();
        VideoFeedPage page = currentPage;
        if (currentPage != null) {
            page.setHasRecordedAudio(false);
        }

    }


    @Override
    public void hideCancelHint() {
        // Releases the current recorder the same way onRecordStart does, and clears the page's
        // recorded-audio flag when a page exists.
        AudioRecorder recorder = this.getCallback();
        if (recorder != null) {
            recorder.release();
        }

        VideoFeedPage page = this.getPage();
        if (page != null) {
            page.setHasRecordedAudio(false);
        }

    }

    /**
     * Same forwarding pattern as invokeReplySuccess; this pair is used by the upload subscription
     * in uploadAudioCommentFile.
     */
    public static final void invokeUploadSuccess(Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void invokeUploadError(Function1 function, Object value) {
        function.invoke(value);
    }

}
