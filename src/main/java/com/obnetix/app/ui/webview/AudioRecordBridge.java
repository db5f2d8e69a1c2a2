/*
 * Bridges web-page audio recording requests to a native recorder and uploads the finished file to
 * object storage. A start request checks the recorder, then goes through a permission flow whose
 * handler stores the upload settings and starts recording. A later toggle with true parks the
 * callback that will receive the upload result. When the recorder completes, the file is uploaded
 * with those settings, and the outcome is posted to the main thread for that parked callback.
 */
package com.obnetix.app.ui.webview;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.oss.AliOssRequestInfo;
import com.obnetix.app.model.js.JsBaseResponse;
import com.obnetix.app.model.js.JsMessageResponse;
import com.pelmebex.bidding.AudioRecorder;
import org.greenrobot.eventbus.EventBus;
import com.pelmebex.bidding.CallBackFunction;
import com.pelmebex.bidding.OssUploader;
import com.pelmebex.bidding.Permission;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.CommonUtils;
import kotlin.Unit;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioRecordBridge implements AudioRecorder.RecordListener {

    @Inject
    public Gson gson;

    @NotNull
    public final SquareWebViewFragment fragment;
    @NotNull
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    @NotNull
    public final AudioRecorder jsBridge;
    @NotNull
    public final OssUploader ossUploader;
    /**
     * Set by RecordPermissionHandler from the start request's JSON. While null, onComplete skips
     * the upload, so no upload result is ever reported.
     */
    @Nullable
    public AliOssRequestInfo ossRequestInfo;
    /**
     * Set by toggleRecording(true) and cleared by stopAndReset. An upload that finishes after it
     * is cleared reports to no one.
     */
    @Nullable
    public CallBackFunction pendingCallback;
    /**
     * Kept so cancelRecording can abort an upload that is still running.
     */
    @Nullable
    public OSSAsyncTask<PutObjectResult> uploadTask;
    {
        // The instance initializer runs before the constructor body and registers this bridge as
        // the recorder's listener.
        jsBridge = new AudioRecorder(this, "AudioWeb");
        ossUploader = new OssUploader();
    }

    public AudioRecordBridge(@NotNull SquareWebViewFragment fragment) {
        this.fragment = fragment;
    }

    public void setGson(@NotNull Gson gson) {
        this.gson = gson;
    }

    public void cancelRecording() {
        jsBridge.release();
        if (uploadTask != null) {
            uploadTask.cancel();
        }
    }

    /**
     * With true, the callback is parked until the upload finishes rather than answered now. With
     * false, the callback is answered at once with success after the reset.
     */
    public void toggleRecording(boolean isRecording, @NotNull CallBackFunction function) {
        if (isRecording) {
            pendingCallback = function;
            jsBridge.setFrameSize(0);
        } else {
            stopAndReset();
            function.onCallBack(new JsBaseResponse(true).toJson(gson));
        }
    }

    /**
     * Refuses a second start while the recorder is active. Otherwise RecordPermissionHandler
     * reports success or failure later.
     */
    public void startRecording(@NotNull String data, @NotNull CallBackFunction function) {
        if (!jsBridge.isRecording()) {
            requestPermission(data, function);
        } else {
            function.onCallBack(new JsMessageResponse(false,
                    CommonUtils.getString(R.string.audio_is_recording)).toJson(gson));
        }
    }

    @NotNull
    public Gson getGson() {
        return gson;
    }

    @NotNull
    public SquareWebViewFragment getFragment() {
        return fragment;
    }

    public void requestPermission(String data, CallBackFunction function) {
        // Shows the pre-permission notice first, and only confirming it continues to the runtime
        // request. This is also re-entered from the retry button of the denial dialog.
        PermissionUtils2.requestPermissionWithNotice(fragment.requireActivity(), R.string.permission_pre_notice_audio,
                () -> requestRecordPermission(data, function), null);
    }

    // Asks for the microphone permission and hands the result to RecordPermissionHandler
    private void requestRecordPermission(String data, CallBackFunction function) {
        Observable<Permission> observable = new PermissionRequester(fragment.requireActivity())
                .requestEach("android.permission.RECORD_AUDIO");
        Function1<Permission, Unit> handler = new RecordPermissionHandler(this, data, function);
        observable.subscribe(handler::invoke);
    }

    public void stopAndReset() {
        jsBridge.resume();
        pendingCallback = null;
    }

    @Override
    public void onProgress(float v) {

    }

    @Override
    public void onComplete(int byteStreamSize, @NotNull String outputFile) {
        //录音结束，上传文件
        if (ossRequestInfo != null) {
            // The upload client is rebuilt from the temporary token on each completed recording,
            // so every upload uses the credentials from the latest start request.
            ossUploader.initClient(ossRequestInfo.getToken().accessKeyId,
                    ossRequestInfo.getToken().accessKeySecret,
                    ossRequestInfo.getToken().securityToken,
                    ossRequestInfo.getEndpoint());
            uploadTask = ossUploader.uploadFile(ossRequestInfo.getBucketName(),
                    ossRequestInfo.getObjectKey(),
                    outputFile,
                    new UploadCallback());
        }
    }

    @Override
    public void onError() {
        // Errors go to the page as a pushed message, not through pendingCallback, so a parked
        // callback stays unanswered.
        fragment.mWebView.sendMessage("onAudioRecordError", CommonUtils.getString(R.string.audio_recording_error), null);
    }

    public final class UploadCallback implements OssUploader.ProgressCallback<PutObjectRequest, PutObjectResult>{

        @Override
        public void onProgress(@Nullable PutObjectRequest putObjectRequest, long l, long l1) {

        }

        @Override
        public void onSuccess2(@Nullable PutObjectRequest putObjectRequest, @Nullable PutObjectResult putObjectResult) {
            // Both outcomes re-check pendingCallback on the main thread, because stopAndReset may
            // have cleared it while the upload ran.
            mainHandler.post(() -> {
                if (pendingCallback != null) {
                    pendingCallback.onCallBack(new JsBaseResponse(true).toJson(gson));
                }
            });
        }

        @Override
        public void onFailure3(@Nullable PutObjectRequest putObjectRequest, @Nullable ClientException e, @Nullable ServiceException serviceException) {
            mainHandler.post(() -> {
                if (pendingCallback != null) {
                    pendingCallback.onCallBack(new JsBaseResponse(false).toJson(gson));
                }
            });
        }
    }


}
