/*
 * Uploads one local file to Alibaba OSS for a feed post and reports the outcome to an
 * OssUploadListener. fetchSts asks the server for STS credentials for the file's extension, and
 * startUpload uses them to build the OSS client and send the file. The nested OssUploadCallback
 * then moves the SDK's result onto its handler's thread and calls verifyFile on success or
 * onStsError on failure. The stsFailed flag is set when the token fetch fails, the token has
 * expired or the upload fails, and cleared after a successful upload; a failed verification leaves
 * it unchanged.
 */
package com.obnetix.app.ui.feed.feedpublish.oss;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obnetix.app.model.data.oss.AliOssStsResult;
import com.obnetix.app.model.data.oss.OssVerifyRequestBody;
import com.obnetix.app.model.data.oss.OssVerifyResult;
import com.obnetix.app.model.data.oss.StsExtNameRequest;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.feed.feedpublish.AbsMomentFeedPublishActivity;
import com.pelmebex.bidding.AppComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.OssUploader;
import com.pelmebex.bidding.RetryWithDelay;
import com.pelmebex.bidding.RxTransformers;
import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedFileUploader {
    // Set when fetching the STS token or uploading fails, cleared after a successful upload.
    public boolean stsFailed;
    @NotNull public final OssUploader uploader;
    /**
     * Holds the running upload so a restart or cancelUpload can stop it; stays null until
     * startUpload runs.
     */
    @Nullable public OSSAsyncTask<PutObjectResult> uploadTask;
    @NotNull public final OssUploadListener uploadCallback;
    @NotNull public final AbsMomentFeedPublishActivity activity;
    @NotNull public final String filePath;
    @NotNull public final String extName;
    @Inject
    public SquareService squareService;

    public FeedFileUploader(@NotNull AbsMomentFeedPublishActivity activity, @NotNull String filePath, @NotNull String extName, @NotNull OssUploadListener uploadCallback) {
        this.activity = activity;
        this.filePath = filePath;
        this.extName = extName;
        this.uploadCallback = uploadCallback;
        // Injection must come before any getSquareService call, because reading the field before
        // it is set throws instead of returning null.
        AppComponentHolder.getAppComponent().injectOssUploadTask(this);
        this.uploader = new OssUploader();
    }

    /**
     * Clears the flag and restarts the whole chain from the token request, so a caller can retry
     * after either a token failure or an upload failure.
     */
    public final void resetAndReload() {
        this.stsFailed = false;
        this.fetchSts();
    }

    public final void setSquareService(@NotNull SquareService service) {
        this.squareService = service;
    }

    public final void setStsFailed(boolean failed) {
        this.stsFailed = failed;
    }

    public final boolean isStsFailed() {
        return this.stsFailed;
    }

    @NotNull
    public final OssUploadListener getUploadCallback() {
        return this.uploadCallback;
    }

    @NotNull
    public final SquareService getSquareService() {
        SquareService service = this.squareService;
        if (service != null) {
            return service;
        }
        // This call throws, so the null return after it is never reached and callers always get a
        // non-null service.
        Intrinsics.throwUninitializedPropertyAccessException("squareService");
        return null;
    }

    @NotNull
    public final String getFilePath() {
        return this.filePath;
    }

    public final void fetchSts() {
        // The token request goes through RetryWithDelay(5, 1000) before an error reaches onError,
        // and is composed with the activity's lifecycle transformer.
        Observable observable = this.getSquareService().postFeedUploadToken(new StsExtNameRequest(this.extName)).retryWhen(new RetryWithDelay(5, 1000)).compose(RxTransformers.bindToLifecycle(this.activity));

        Function1 stsResultHandler = new Function1() {
            @Override
            public Object invoke(Object value) {
                this.onStsResult((AliOssStsResult) value);
                return Unit.INSTANCE;
            }

            public final void onStsResult(AliOssStsResult it) {
                // An expired token is handled like a failed fetch but with a null error, so the
                // listener's onUploadFailure receives null in that case.
                if (it.token.isExpired()) {
                    FeedFileUploader.this.onStsError(null);
                } else {
                    FeedFileUploader.this.startUpload(it);
                }

            }
        };
        // Adapts the Kotlin-style handler to the Rx Consumer that subscribe expects; the error
        // handler below is adapted the same way.
        Consumer onNext = value -> stsResultHandler.invoke(value);

        Function1 stsErrorHandler = new Function1() {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                FeedFileUploader.this.onStsError(error);
            }
        };

        Consumer onError = value -> stsErrorHandler.invoke(value);

        observable.subscribe(onNext, onError);
    }

    public final void startUpload(final AliOssStsResult sts) {

        // A new client is built from each STS result, so a reload always uploads with the latest
        // credentials.
        uploader.initClient(sts.token.accessKeyId, sts.token.accessKeySecret, sts.token.securityToken, sts.endpoint);
        // Cancels an earlier task first, so a second reload does not leave two uploads of the same
        // file running at once.
        if (this.uploadTask != null) {
            uploadTask.cancel();
        }


        // sts.path is both the object key for the upload and the path later passed to verifyFile,
        // so the server verifies the same object that was written.
        this.uploadTask = this.uploader.uploadFile(sts.bucketName, sts.path, this.filePath, new FeedFileUploader.OssUploadCallback(this, sts.path));
    }

    public final void onStsError(Throwable error) {
        this.stsFailed = true;
        this.uploadCallback.onUploadFailure(this.filePath, error);
    }

    /**
     * Verification uses the same retry and lifecycle setup as the token request; success hands the
     * server's OssVerifyResult to the listener together with the local file path.
     */
    public final void verifyFile(String path) {
        Observable observable = getSquareService().verifyFeedOssFile(new OssVerifyRequestBody(path)).retryWhen(new RetryWithDelay(5, 1000)).compose(RxTransformers.bindToLifecycle(this.activity));


        Function1 verifyResultHandler = new Function1() {
            @Override
            public Object invoke(Object value) {
                this.onVerifyResult((OssVerifyResult) value);
                return Unit.INSTANCE;
            }

            public final void onVerifyResult(OssVerifyResult it) {
                uploadCallback.onUploadSuccess(filePath, it);
            }

        };
        Consumer onNext = value -> verifyResultHandler.invoke(value);


        Function1 verifyErrorHandler = new Function1() {
            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                // Failure here is reported without touching stsFailed, so it stays false after
                // onSuccess2 cleared it.
                FeedFileUploader.this.uploadCallback.onUploadFailure(FeedFileUploader.this.filePath, error);
            }

        };
        Consumer onError = value -> verifyErrorHandler.invoke(value);


        observable.subscribe(onNext, onError);
    }

    /**
     * Stops only the OSS transfer; token and verification requests already subscribed are not
     * cancelled here.
     */
    public final void cancelUpload() {
        OSSAsyncTask toCancel = this.uploadTask;
        if (toCancel != null) {
            toCancel.cancel();
        }

    }

    public interface OssUploadListener {
        void onUploadSuccess(@NotNull String filePath, @NotNull OssVerifyResult verifyResult);

        void onUploadFailure(@NotNull String filePath, @Nullable Throwable error);
    }

    public static final class OssUploadCallback implements OssUploader.ProgressCallback<PutObjectRequest, PutObjectResult> {
        @NotNull public final String tag;
        @NotNull public final Handler handler;
        @NotNull public final String path;
        @NotNull public final FeedFileUploader owner;

        @Override
        public void onSuccess2(@Nullable PutObjectRequest request, @Nullable PutObjectResult result) {
            // Logs the object key, or "null" when the SDK passes no request.
            Logger2.debug(this.tag, "onSuccess: " + (request != null ? request.getObjectKey() : null));
            // Posting to the handler runs the flag reset and verifyFile on the thread that created
            // this callback rather than on the thread calling onSuccess2.
            this.handler.post(() -> {
                owner.setStsFailed(false);
                owner.verifyFile(path);
            });
        }

        @Override
        public void onFailure3(@Nullable PutObjectRequest request, @Nullable ClientException clientException, @Nullable ServiceException serviceException) {
            Logger2.debug(this.tag, "onFailure");
            // The client exception is passed on, or the service exception when there is no
            // client one. Routing through onStsError also sets stsFailed.
            this.handler.post(() -> owner.onStsError(clientException != null ? clientException : serviceException));
        }

        @Override
        public void onProgress(@Nullable PutObjectRequest request, long currentSize, long totalSize) {
            // Progress is only logged and is never forwarded to the listener.
            Logger2.debug(this.tag, "onProgress: " + currentSize + ", " + totalSize);
        }

        public OssUploadCallback(@NotNull FeedFileUploader owner, @NotNull String path) {
            this.owner = owner;
            this.path = path;
            // Looper.myLooper() is null on a thread without a looper, so this callback must be
            // created on a looper thread for the posts above to work.
            Looper looper = Looper.myLooper();
            this.handler = new Handler(looper);
            this.tag = "FeedOriginalImage";
        }
    }
}
