/*
 * Reacts to the video recorder's callbacks for one recording, which is described by the shared
 * PublishRecordInfo that this listener updates in place. Events and progress ticks are only logged
 * and tracked. On completion, the return code is stored and a toast is shown for failure codes. A
 * success code leads to handleRecordResult, which settles the cover path and posts a success event
 * carrying the same info object. Whatever the code, the completion task is then posted to the
 * handler, so it runs after the result has been applied, on the handler's thread.
 */
package com.pelmebex.bidding;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.stream.PublishRecordInfo;
import com.tencent.ugc.TXRecordCommon;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

public final class PublishRecordListener implements TXRecordCommon.ITXVideoRecordListener {
   /**
    * Its thread runs the completion task; the field is public and mutable, so whatever handler it
    * holds when a recording completes is the one used.
    */
   public @NotNull Handler handler;
   /**
    * Invoked once per completed recording through runOnCompleteTask; it can be replaced with
    * setOnCompleteTask any time before that post runs.
    */
   public @NotNull Function0<?> onCompleteTask;
   /**
    * Shared with the creator, which later sees the retCode and coverPath written here.
    */
   public final @NotNull PublishRecordInfo recordInfo;
   public final @NotNull String logTag;

   public PublishRecordListener(@NotNull PublishRecordInfo currentRecordInfo, @NotNull Handler handler, @NotNull Function0<? extends Object> onCompleteTask) {
      Intrinsics.checkNotNullParameter(currentRecordInfo, "currentRecordInfo");
      Intrinsics.checkNotNullParameter(handler, "handler");
      Intrinsics.checkNotNullParameter(onCompleteTask, "onCompleteTask");
      this.recordInfo = currentRecordInfo;
      this.handler = handler;
      this.onCompleteTask = onCompleteTask;
      this.logTag = "TxPublishRecorder";
   }

   public final @NotNull PublishRecordInfo getRecordInfo() {
      return this.recordInfo;
   }

   /**
    * The cast only changes the wildcard view; the task's result is treated as a plain Object.
    */
   @SuppressWarnings("unchecked")
   public final @NotNull Function0<Object> getOnCompleteTask() {
      return (Function0<Object>)this.onCompleteTask;
   }

   public final void setOnCompleteTask(@NotNull Function0<? extends Object> onCompleteTask) {
      Intrinsics.checkNotNullParameter(onCompleteTask, "<set-?>");
      this.onCompleteTask = onCompleteTask;
   }

   @Override
   public void onRecordEvent(int event, @NotNull Bundle param) {
      Intrinsics.checkNotNullParameter(param, "param");
      Logger2.debug(this.logTag, "onRecordEvent: event " + event + ", currentRecordInfo: " + this.recordInfo + ", this:" + this);
      Analytics.track("publishRecordEvent", "event", String.valueOf(event));
   }

   @Override
   public void onRecordProgress(long milliSecond) {
      // Zero milliseconds marks the moment recording actually begins; every later progress tick is
      // ignored.
      if (milliSecond == 0L) {
         Logger2.debug(this.logTag, "realStartRecord, currentRecordInfo: " + this.recordInfo + ", this:" + this);
      }
   }

   @Override
   public void onRecordComplete(@NotNull TXRecordCommon.TXRecordResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // Stored before branching so that every outcome, failures included, leaves the code in
      // recordInfo for the completion task and event subscribers.
      this.recordInfo.retCode = result.retCode;
      Logger2.debug(this.logTag, "onRecordComplete: currentRecordInfo: " + this.recordInfo + ", result.retCode --> " + result.retCode + ", this:" + this);
      // Only 0 goes on to result handling; any code not listed here shows no toast and gets
      // nothing beyond tracking.
      switch(result.retCode) {
      case -1:
         ToastUtils.showToast(com.obnetix.app.R.string.mv_record_fail);
         break;
      case 0:
         this.handleRecordResult(result);
         break;
      case 1:
         ToastUtils.showToast(com.obnetix.app.R.string.mv_record_too_short);
         break;
      case 2:
         ToastUtils.showToast(com.obnetix.app.R.string.mv_record_too_long);
         break;
      }

      // Tracked for every return code, whether or not the recording succeeded.
      Analytics.trackEvent("PublishRecordComplete", MapsKt.mapOf(TuplesKt.to("retCode", String.valueOf(result.retCode)), TuplesKt.to("descMsg", result.descMsg), TuplesKt.to("videoPath", result.videoPath), TuplesKt.to("coverPath", result.coverPath)));
      PublishRecordListener listener = this;
      // Posting rather than calling directly defers the task until this callback returns and runs
      // it on the handler's thread, even when handleRecordResult was skipped.
      this.handler.post(() -> {
         runOnCompleteTask(listener);
      });
   }

   public final void handleRecordResult(TXRecordCommon.TXRecordResult result) {
      // With needCover set, coverPath ends up as the recorder's cover path, a newly generated
      // JPEG, or unchanged if saving fails.
      if (this.recordInfo.needCover) {
         if (TextUtils.isEmpty(result.coverPath)) {
            // No cover from the recorder: grab a thumbnail from the video and save it as the cover
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(result.videoPath, 2);
            FileUtils2.FileOps fileOps = FileUtils2.FileOps;
            SquareApp.Companion app = SquareApp.Companion;
            File recordDir = fileOps.getCacheFile(app.appContext(), "/laoyou/publish_record/");
            // Named by the current millisecond timestamp, e.g. 1700000000000.jpg, so successive
            // recordings don't overwrite each other in the cache folder.
            File coverBitmapFile = new File(recordDir, System.currentTimeMillis() + ".jpg");
            CommonUtils.saveBitmapAsJpeg(app.appContext(), bitmap, coverBitmapFile);
            // Only adopt the path if saving actually produced a file; otherwise coverPath keeps
            // its earlier value.
            if (coverBitmapFile.exists()) {
               this.recordInfo.coverPath = coverBitmapFile.getPath();
            }
         } else {
            this.recordInfo.coverPath = result.coverPath;
         }
      } else {
         // The recorder wrote the cover itself: let the media scanner index it (a reading of fileOps.scanFile).
         android.media.MediaScannerConnection.scanFile(SquareApp.Companion.appContext(), new String[] {result.coverPath}, null, null);
      }

      Logger2.debug(this.logTag, "onRecordComplete: send PublishRecordSuccessEvent, currentRecordInfo: " + this.recordInfo + " this:" + this);
      // Posted after coverPath is settled so subscribers see the final cover; this happens before
      // the completion task, which runs later from the handler.
      EventBus.getDefault().post(new PublishRecordSuccessEvent(this.recordInfo));
   }

   /**
    * Logs, then invokes whichever task is current when the post runs, so a setOnCompleteTask call
    * made before then takes effect.
    */
   public static final void runOnCompleteTask(PublishRecordListener listener) {
      Intrinsics.checkNotNullParameter(listener, "this$0");
      Logger2.debug(listener.logTag, "onCompleteTask.invoke(): " + listener.recordInfo);
      listener.onCompleteTask.invoke();
   }
}
