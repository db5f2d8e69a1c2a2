/*
 * Uploads the audio of a solo recording made during a live group session, and offers a publish
 * confirmation when the backing track ends. startUploadSolo either converts the record's video at
 * once or parks it in waitUploadingRecordInfo until onPublishRecordSuccess stores a result code in
 * publishResultMap and calls it again. convertVideoToAudio copies the sound tracks into a cache
 * file on a background thread, then posts back to mainHandler so that publishSoloVideo can upload
 * that file through TXUGCPublish. On success the file is deleted and the user either gets a toast
 * or the record is posted on EventBus while the confirm dialog is open. onAccompanyEnd,
 * updateScore and isSameAccompany all read currentRecordInfo, and no lock guards any of the shared
 * fields.
 */
package com.obnetix.app.ui.livegroup.soloupload;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.stream.PublishRecordInfo;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AbstractFunction;
import com.pelmebex.bidding.Analytics;
import org.greenrobot.eventbus.EventBus;
import com.pelmebex.bidding.FileUtils2;
import kotlin.jvm.internal.Intrinsics;
import com.pelmebex.bidding.Logger2;
import kotlin.collections.MapsKt;
import kotlin.concurrent.ThreadsKt;
import com.pelmebex.bidding.ToastUtils;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.tencent.ugcupload.TXUGCPublish;
import com.tencent.ugcupload.TXUGCPublishTypeDef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SoloRecordManager {

    /**
     * Held weakly so this manager does not keep the activity alive; once it is collected,
     * getActivity returns null and the UI steps in publishSoloVideo and onAccompanyEnd skip their
     * work.
     */
    @NotNull
    public final WeakReference<LiveGroupActivity> activityRef;

    /**
     * The record for the session in progress; updateScore, setIncome, onAccompanyEnd and
     * onPublishRecordSuccess change or read it only while it is non-null.
     */
    @Nullable
    public PublishRecordInfo currentRecordInfo;

    @Inject
    public SquareService squareService;

    @NotNull
    public final String tag;

    @NotNull
    public final Handler mainHandler;

    /**
     * Records whose result code was non-zero when startUploadSolo ran; a HashSet, so adding a
     * record equal to one already waiting keeps a single entry.
     */
    @NotNull
    public final HashSet<PublishRecordInfo> waitUploadingRecordInfo;

    /**
     * Result codes keyed by record createTime, filled by onPublishRecordSuccess; an entry is
     * removed after a successful upload or by reset.
     */
    @NotNull
    public HashMap<Long, Integer> publishResultMap;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so construction must
     * happen on a thread that has one, normally the main thread.
     */
    public SoloRecordManager(@NotNull WeakReference<LiveGroupActivity> activityRefer) {
        Intrinsics.checkNotNullParameter(activityRefer, "activityRefer");
        this.activityRef = activityRefer;
        this.tag = "SoloRecordManager";
        this.mainHandler = new Handler();
        this.waitUploadingRecordInfo = new HashSet();
        this.publishResultMap = new HashMap();
        AppComponentHolder.getAppComponent().injectSoloUploadHolder(this);
    }

    private final LiveGroupActivity getActivity() {
        return activityRef.get();
    }

    /**
     * A new TXUGCPublish is built for each call, so each upload has its own listener bound to this
     * recordInfo and file.
     */
    public final void publishSoloVideo(PublishRecordInfo recordInfo, File file) {

        Analytics.logEvent("SoloStartUpload", "soloUploadInfo", recordInfo.toString());

        TXUGCPublish publish = new TXUGCPublish(SquareApp.appContext(), "independence_android");
        publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // The cast makes this float division, so 512 of 2048 bytes logs 0.25, and a zero
                // total logs NaN or Infinity instead of throwing.
                Logger2.debug(tag, "onPublishProgress:" + (float) uploadBytes / totalBytes);
            }

            @Override
            public void onPublishComplete(@NotNull TXUGCPublishTypeDef.TXPublishResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                Logger2.debug(tag, "onPublishComplete:" + result.retCode);
                if (result.retCode == 0) {
                    // 上传完成
                    publishResultMap.remove(recordInfo.createTime);
                    // file is the extracted audio cache file passed in by convertVideoToAudio, so
                    // a successful upload leaves no cached copy behind.
                    FileUtils2.deleteFileByPath(file.getPath());
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        PublishRecordInfo info = recordInfo;
                        AccompanyPublishConfirmDialog.Companion launcher = AccompanyPublishConfirmDialog.Companion;
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        // While the confirm dialog is open, the finished record is sent over
                        // EventBus in place of a toast; with no activity there is no feedback at
                        // all.
                        if (launcher.isShowing(supportFragmentManager)) {
                            EventBus.getDefault().post(new RecordInfoHolder(info));
                        } else {
                            ToastUtils.showToast(R.string.solo_publish_success);
                        }
                    }
                } else {
                    // 上传失败了
                    ToastUtils.showToast(result.descMsg);
                    Logger2.errorPlain(result.descMsg);
                    publish.canclePublish();
                }
                // Logged for success and failure alike, after the branch above.
                Analytics.logEventMap("SoloPublishComplete", result.getValueMap());
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = recordInfo.signature;
        // The uploaded path is the extracted audio file from convertVideoToAudio, not the original
        // recording.
        param.videoPath = file.getPath();
        publish.publishVideo(param);
    }

    /**
     * Does nothing when no current record is set.
     */
    public final void setIncome(int income) {
        PublishRecordInfo info = currentRecordInfo;
        if (info != null) {
            info.income = income;
        }
    }

    public final void startUploadSolo(@NotNull PublishRecordInfo recordInfo) {
        Intrinsics.checkNotNullParameter(recordInfo, "recordInfo");

        // A stored code overrides the record's own retCode; for example, if onPublishRecordSuccess
        // already stored 0 for this createTime, the record goes on to conversion whatever code it
        // arrived with.
        if (publishResultMap.get(recordInfo.createTime) != null) {
            recordInfo.retCode = publishResultMap.get(recordInfo.createTime);
        }

        // Only a code of 0 lets the upload proceed; any other value parks the record until
        // onPublishRecordSuccess runs again for it.
        if (recordInfo.retCode == 0) {
            convertVideoToAudio(recordInfo);
            Logger2.debug(this.tag, "startUploadSolo handing convertVideoToAudio " + recordInfo);
        } else {
            waitUploadingRecordInfo.add(recordInfo);
            Logger2.debug(this.tag, "startUploadSolo handing waitUploadingRecordInfo.add : " + recordInfo + " ");
        }
    }

    public final void setSquareService(@NotNull SquareService squareService) {
        Intrinsics.checkNotNullParameter(squareService, "<set-?>");
        this.squareService = squareService;
    }

    public final void setCurrentRecordInfo(@Nullable PublishRecordInfo publishRecordInfo) {
        this.currentRecordInfo = publishRecordInfo;
    }

    public final void onPublishRecordSuccess(@NotNull PublishRecordInfo recordInfo) {
        Intrinsics.checkNotNullParameter(recordInfo, "recordInfo");
        Logger2.debug(this.tag, "recordInfo param: " + recordInfo + ", onPublishRecordSuccess " + waitUploadingRecordInfo + " ");

        // The code is stored before the waiting set is scanned, so the startUploadSolo call below
        // finds it, and a record that arrives later picks it up as well.
        publishResultMap.put(recordInfo.createTime, recordInfo.retCode);

        Iterator<PublishRecordInfo> iterator = waitUploadingRecordInfo.iterator();
        while (iterator.hasNext()) {
            PublishRecordInfo nextOne = iterator.next();
            if (Intrinsics.areEqual(nextOne, recordInfo)) {
                // The record is removed through the set, not the iterator, so the break right
                // after is needed; calling next again would throw ConcurrentModificationException.
                waitUploadingRecordInfo.remove(nextOne);
                // Runs again with the code just stored: a 0 starts conversion and any other value
                // puts the record back in the waiting set.
                startUploadSolo(nextOne);
                Logger2.debug(this.tag, "startUploadSolo onPublishRecordSuccess " + nextOne);
                break;
            }
        }

        // Keeps the current record's code in step when it equals the one reported, even if it was
        // never parked.
        if (Intrinsics.areEqual(currentRecordInfo, recordInfo)) {
            PublishRecordInfo info = currentRecordInfo;
            Intrinsics.checkNotNull(info);
            info.retCode = recordInfo.retCode;
            Logger2.debug(this.tag, "onPublishRecordSuccess currentRecordInfo: " + currentRecordInfo);
        }
    }

    public final void updateCurrentRecordInfo(@NotNull PublishRecordInfo recordInfo) {
        Intrinsics.checkNotNullParameter(recordInfo, "recordInfo");
        this.currentRecordInfo = recordInfo;
    }

    /**
     * Shows the publish confirmation only when the track played almost to the end, a current
     * record exists, the activity is still alive, the track matches the current record, and no
     * score has been set.
     */
    public final void onAccompanyEnd(@NotNull Accompany accompany, boolean isPlayAlmostFinished, int viewers) {
        Intrinsics.checkNotNullParameter(accompany, "accompany");

        Logger2.debug(this.tag, "onAccompanyEnd handling ----------> acc params : " + accompany + ", isPlayAlmostFinished: " + isPlayAlmostFinished);

        if (!isPlayAlmostFinished) {
            return;
        }

        PublishRecordInfo info = currentRecordInfo;
        if (info == null) {
            Logger2.debug(this.tag, "onAccompanyEnd recordInfo == null");
            return;
        }

        Logger2.debug(this.tag, "onAccompanyEnd recordInfo: " + info);

        FragmentActivity activity = getActivity();
        if (activity == null) {
            Logger2.debug(this.tag, "onAccompanyEnd activity == null");
            return;
        }

        boolean isSame = isSameAccompany(accompany);
        Logger2.debug(this.tag, "isSame: " + isSame);

        // A score of -1.0f is the only value that allows the dialog; any other score set through
        // updateScore for this accompany keeps it from showing.
        if (isSame && info.score == -1.0f) {
            Logger2.debug(this.tag, "AccompanyPublishConfirmDialog.showDialog: " + viewers);

            AccompanyPublishConfirmDialog.Companion launcher = AccompanyPublishConfirmDialog.Companion;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            launcher.show(supportFragmentManager, info, null, viewers);
        }
    }

    /**
     * Changes the score only when the current record's accompany equals the given one; otherwise,
     * or with no current record, the call is ignored.
     */
    public final void updateScore(@NotNull Accompany accompany, float score) {
        Intrinsics.checkNotNullParameter(accompany, "accompany");

        PublishRecordInfo info = currentRecordInfo;
        if (Intrinsics.areEqual(info != null ? info.accompany : null, accompany)) {
            PublishRecordInfo info2 = currentRecordInfo;
            Intrinsics.checkNotNull(info2);
            info2.score = score;
        }
    }

    /**
     * On a mismatch, including when there is no current record, both accompany values are sent to
     * analytics, and the null case is recorded as the text "null".
     */
    public final boolean isSameAccompany(@NotNull Accompany accompany) {
        Intrinsics.checkNotNullParameter(accompany, "accompany");

        Logger2.debug(this.tag, "isSameAccompany start handling --------------> acc params: " + accompany + ", currentRecordInfo: " + currentRecordInfo);

        PublishRecordInfo info = currentRecordInfo;
        if (Intrinsics.areEqual(info != null ? info.accompany : null, accompany)) {
            Logger2.debug(this.tag, "isSameAccompany return true");
            return true;
        }

        Logger2.debug(this.tag, "isSameAccompany return false");
        PublishRecordInfo info2 = currentRecordInfo;
        Analytics.logEventMap("UploadNotSameAccompany", MapsKt.mapOf(
                TuplesKt.to("currentAccompany", String.valueOf(info2 != null ? info2.accompany : null)),
                TuplesKt.to("comparedAccompany", accompany.toString())));

        return false;
    }

    /**
     * Throws while injection has not set the field, so the return null after it is never reached.
     */
    @NotNull
    public final SquareService getSquareService() {
        SquareService squareService2 = squareService;
        if (squareService2 != null) {
            return squareService2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("squareService");
        return null;
    }

    @Nullable
    public final PublishRecordInfo getCurrentRecordInfo() {
        return currentRecordInfo;
    }

    /**
     * Keeps only tracks whose handler type is "soun", the ISO base media sound handler, and writes
     * them into a new MP4 container at outPath, overwriting any existing file.
     */
    public final void extractAudio(String inPath, String outPath) throws IOException {
        Logger2.debug(this.tag, "start extractAudio");

        Logger2.info(this.tag, "extractAudio: " + inPath + " -> " + new File(inPath).exists() + ", " + outPath + " -> " + new File(outPath).exists());

        Movie movie = MovieCreator.build(inPath);
        Movie audioMovie = new Movie();
        Intrinsics.checkNotNullExpressionValue(movie.getTracks(), "getTracks(...)");
        Iterator it = movie.getTracks().iterator();
        while (it.hasNext()) {
            Track track = (Track) it.next();
            if (Intrinsics.areEqual(track.getHandler(), "soun")) {
                audioMovie.addTrack(track);
            }
        }

        Container container = new DefaultMp4Builder().build(audioMovie);
        FileOutputStream fop = new FileOutputStream(new File(outPath));
        try {
            // The channel is closed right after writing, and the stream is closed in finally even
            // if writeContainer throws.
            FileChannel channel = fop.getChannel();
            container.writeContainer(channel);
            channel.close();
        } finally {
            fop.close();
        }
    }

    /**
     * The output is named by createTime inside a cache folder, for example 1700.aac; if the video
     * file is missing, nothing further happens and no upload starts.
     */
    public final void convertVideoToAudio(PublishRecordInfo recordInfo) {
        File dir = FileUtils2.getCacheFile(SquareApp.appContext(), "/laoyou/publish_record/");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File audioFile = new File(dir, recordInfo.createTime + ".aac");
        File videoFile = recordInfo.getVideoFile();
        if (videoFile.exists()) {

            // Extracts the audio track off the main thread, then uploads it on the main thread
            final class ExtractAudioTask extends AbstractFunction implements Function0 {

                /**
                 * The upload starts only if the audio file still exists, which is not the case
                 * after a failed extraction deletes it.
                 */
                public static final void publishAudioIfExists(File file, SoloRecordManager manager, PublishRecordInfo recordInfo) {
                    Intrinsics.checkNotNullParameter(file, "$aacAudio");
                    Intrinsics.checkNotNullParameter(manager, "this$0");
                    Intrinsics.checkNotNullParameter(recordInfo, "$recordInfo");
                    if (file.exists()) {
                        manager.publishSoloVideo(recordInfo, file);
                    }
                }

                @Override
                public Object invoke() {
                    doInvoke();
                    return Unit.INSTANCE;
                }

                public final void doInvoke() {
                    try {
                        String path = videoFile.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        String path2 = audioFile.getPath();
                        Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                        extractAudio(path, path2);
                    } catch (Exception e) {
                        Analytics.logError("SoloStartExtractErrorTrace", e);
                        StringBuilder sb = new StringBuilder();
                        sb.append(videoFile);
                        sb.append(" -> ");
                        boolean exists = videoFile.exists();
                        Analytics.logEventMap("SoloStartExtractError", MapsKt.mapOf(TuplesKt.to("extractAudio", sb.append(exists).toString()), TuplesKt.to("outPath", audioFile + " -> " + audioFile.exists())));
                        // Removes any partial output so that the check on the main thread skips
                        // the upload.
                        audioFile.delete();
                    }
                    Handler handler = SoloRecordManager.this.mainHandler;
                    File file = audioFile;
                    SoloRecordManager soloRecordManager = SoloRecordManager.this;
                    // The post runs after success and failure alike; the upload call goes back to
                    // the thread of mainHandler, while extraction stays on the worker thread.
                    handler.post(() -> publishAudioIfExists(file, soloRecordManager, recordInfo));
                }

                public ExtractAudioTask() {
                    super(0);
                }
            }

            // Kotlin's thread helper starts a non-daemon thread at once, with the default class
            // loader and name; -1 keeps the default priority.
            ThreadsKt.thread(true, false, null, null, -1, new ExtractAudioTask());
        }
    }

    /**
     * The waiting set is not cleared, so parked records stay there and can still be released by a
     * later onPublishRecordSuccess.
     */
    public final void reset() {
        this.currentRecordInfo = null;
        this.publishResultMap.clear();
    }

    /**
     * Event payload posted on the default EventBus after a successful upload while the confirm
     * dialog is showing.
     */
    public static final class RecordInfoHolder {
        @NotNull
        public final PublishRecordInfo recordInfo;

        public RecordInfoHolder(@NotNull PublishRecordInfo recordInfo) {
            Intrinsics.checkNotNullParameter(recordInfo, "recordInfo");
            this.recordInfo = recordInfo;
        }

        @NotNull
        public final PublishRecordInfo getRecordInfo() {
            return recordInfo;
        }
    }
}
