/*
 * Runs video recording on a TXLivePusher so that only one record task is active at a time.
 * startRecord either starts a record right away or, if a task is still running, defers the new
 * record until that task's completion callback fires. startVideoRecord builds a
 * PublishRecordListener on the shared handler, installs it as the pusher's record listener, and
 * records into the info's video file. The listener's callback clears currentTask again.
 * startRecord, finishRecord and stopRecord throw IllegalThreadStateException when called off the
 * main thread.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.Handler;

import com.obnetix.app.model.data.stream.PublishRecordInfo;
import com.obnetix.app.model.db.Accompany;
import com.tencent.rtmp.TXLivePusher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PublishRecorder {

    @NotNull
    public final TXLivePusher pusher;

    @NotNull
    public final String tag;

    @NotNull
    public final Handler handler;

    @Nullable
    public PublishRecordListener currentTask;

    public PublishRecorder(@NotNull TXLivePusher publisher) {
        pusher = publisher;
        tag = "TxPublishRecorder";
        // A Handler made with no Looper argument binds to the calling thread's Looper, so this
        // constructor must run on a thread that has one.
        handler = new Handler();
    }

    /**
     * Stops the recording. When a create time is given, only a running
     * record with that create time is stopped.
     */
    public final void finishRecord(@Nullable Long createTime, boolean flag, boolean canSave) {
        if (!CommonUtils.isMainThread()) {
            throw new IllegalThreadStateException("called in a not main thread");
        }
        PublishRecordListener task = this.currentTask;
        // A create time that differs from the running record's own time makes this call a no-op.
        // For example, a task created at 1000 and a createTime of 2000 returns without stopping.
        // With no running task, the pusher is still told to stop.
        if (task != null && createTime != null) {
            if (task.getRecordInfo().createTime != createTime.longValue()) {
                return;
            }
        }
        PublishRecordListener current = this.currentTask;
        PublishRecordInfo info;
        if (current != null) {
            info = current.getRecordInfo();
        } else {
            info = null;
        }
        // The canSave flag is written onto the running record's info before the pusher stops.
        if (info != null) {
            info.canSave = canSave;
        }
        this.pusher.stopRecord();
    }

    @NotNull
    public final PublishRecordInfo startRecord(@NotNull Accompany accompany, boolean needCover) {
        if (!CommonUtils.isMainThread()) {
            throw new IllegalThreadStateException("called in a not main thread");
        }

        Logger2.debug(tag, "startRecord");
        Analytics.logEvent("TxPublishRecorderStart", "acc", accompany.toString());
        // The current wall-clock time becomes the record's create time, which finishRecord later
        // compares against.
        final PublishRecordInfo recordInfo = new PublishRecordInfo(System.currentTimeMillis(), accompany);
        recordInfo.needCover = needCover;

        // With no running task, recording starts now. Otherwise the returned info describes a
        // record that begins only after the running task completes.
        if (this.currentTask == null) {
            Logger2.debug(tag, "doRecord currentRecordListener == null");
            startVideoRecord(recordInfo);
        } else {
            PublishRecordListener it = this.currentTask;

            // Starts the new record once the running task has completed.
            class FinalScoreHandler extends AbstractFunction implements Function0 {

                public FinalScoreHandler() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeBody();
                    return Unit.INSTANCE;
                }

                public final void invokeBody() {
                    Logger2.debug(PublishRecorder.this.tag, "doRecord onCompleteTask -> doRecord(recordInfo): " + recordInfo);
                    PublishRecorder.this.startVideoRecord(recordInfo);
                }
            }

            it.setOnCompleteTask(new FinalScoreHandler());
        }
        return recordInfo;
    }

    public final void stopRecord() {
        if (!CommonUtils.isMainThread()) {
            throw new IllegalThreadStateException("called in a not main thread");
        }
        // Unlike finishRecord, this detaches the listener and clears currentTask at once, without
        // waiting for the listener's completion callback.
        this.pusher.stopRecord();
        this.clearListener();
    }

    public final void startVideoRecord(PublishRecordInfo recordInfo) {
        class TimerTickCallback extends AbstractFunction implements Function0 {

            public TimerTickCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeBody();
                return Unit.INSTANCE;
            }

            public final void invokeBody() {
                PublishRecorder.this.clearListener();
            }
        }

        // The callback passed here clears currentTask and detaches the listener, so a later
        // startRecord can start immediately instead of deferring.
        this.currentTask = new PublishRecordListener(recordInfo, this.handler, new TimerTickCallback());
        this.pusher.setVideoRecordListener(this.currentTask);
        this.pusher.startRecord(recordInfo.getVideoFile().getPath());
    }

    public final void clearListener() {
        this.currentTask = null;
        this.pusher.setVideoRecordListener(null);
    }
}
