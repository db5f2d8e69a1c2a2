package com.pelmebex.bidding;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.obnetix.app.model.data.stream.AccompanyPlayEnd;
import com.obnetix.app.model.data.stream.AccompanyPlayProgressSync;
import com.obnetix.app.model.data.stream.AccompanyPlayStart;
import com.obnetix.app.model.data.stream.BaseStreamMessage;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;

import java.util.HashSet;
import java.util.Set;

public class AccompanyStreamController extends AbsStreamMessenger {
    public LiveGroupActivity activity;
    public final String logTag = "AccompanyStream";
    public Handler handler = new Handler();
    public Runnable hideLyricTask;
    public SquareLyricView lyricView;
    public AccompanyPlayer player;
    public Accompany currentAccompany;
    public Set<String> downloadingIds;
    public long lastProgressSyncTime;

    public AccompanyListener streamSyncListener;

    public AccompanyStreamController(LiveGroupActivity activity, AccompanyListener streamSyncListener) {
        this.activity = activity;
        this.streamSyncListener = streamSyncListener;
        this.lyricView = activity.getSquareLyricView();
        this.player = activity.getAccompanyControllerField();
        hideLyricTask = () -> runCloseTask();
        downloadingIds = new HashSet<>();
    }

    public void cancelHideLyric() {
        // Passing null removes every callback and message on this handler, including the pending
        // hideLyricTask.
        handler.removeCallbacksAndMessages(null);
    }

    public void onHideLyricTimeout() {
        cancelHideLyric();
    }

    public void sendPlayEnd(Accompany accompany) {
        BaseStreamMessage msg = new BaseStreamMessage<>(streamSyncListener.getPublisherUserId(), streamSyncListener.getCurrentShowId(), "accompany_play_end",
                new AccompanyPlayEnd(streamSyncListener.getCurrentShowId(), accompany));
        streamSyncListener.sendJson(gson.toJson(msg));
    }

    public void sendPlayProgress(Accompany accompany, long progress, long duration) {
        long now = System.currentTimeMillis();
        // Throttle progress syncs to at most one per 100 ms.
        if (now - lastProgressSyncTime <= 100) {
            return;
        }
        BaseStreamMessage msg = new BaseStreamMessage<>(streamSyncListener.getPublisherUserId(), streamSyncListener.getCurrentShowId(), "accompany_play_progress_sync",
                new AccompanyPlayProgressSync(streamSyncListener.getCurrentShowId(), accompany, progress, duration));
        streamSyncListener.sendJson(gson.toJson(msg));
        lastProgressSyncTime = now;
    }

    public void sendPlayStart(Accompany accompany) {
        BaseStreamMessage msg = new BaseStreamMessage<>(streamSyncListener.getPublisherUserId(), streamSyncListener.getCurrentShowId(), "accompany_play_start",
                new AccompanyPlayStart(streamSyncListener.getCurrentShowId(), accompany));
        streamSyncListener.sendJson(gson.toJson(msg));
    }

    public final void onPlayProgressSync(AccompanyPlayProgressSync progressSync) {
        if (!isCurrentShow(progressSync.showId)) {
            return;
        }
        Accompany accompany = progressSync.accompany;
        if (accompany == null) {
            return;
        }
        if (!hasStoragePermission()) {
            return;
        }
        // Progress syncs for an accompany are ignored while its id is in downloadingIds. The id is
        // removed only on a download error or when the lyric download completes.
        if (downloadingIds.contains(accompany.id)) {
            return;
        }
        if (!accompany.supportLyric()) {
            return;
        }
        long progress = progressSync.progress;
        long duration = progressSync.duration;
        if (accompany.lyric.isFileIntegrated()) {
            // Playback restarts from scratch if the lyric view is hidden, a different accompany is
            // current, or the duration disagrees. Otherwise only progress and duration are
            // updated.
            if (!lyricView.isUiShown() || !isCurrentAccompany(accompany) || !isDurationMatch(accompany, duration)) {
                Logger2.debug(logTag, "prepareLyric");
                lyricView.setControlPanelEnabled(false);
                player.play(accompany);
            } else {
                player.updateProgress(progress);
                player.setDuration(duration);
                streamSyncListener.updateAccompanyTime(accompany, progress, duration);
            }
            // Reset the player if no further progress sync arrives within 5 seconds.
            handler.removeCallbacks(hideLyricTask);
            handler.postDelayed(hideLyricTask, 5000);
        } else {
            Logger2.debug(logTag, accompany.name + " isIntegrated false");
            downloadAccompany(accompany);
        }
        // Set even when only a download was started, so the next sync compares against this
        // accompany.
        currentAccompany = accompany;
    }

    public final void onPlayStart(AccompanyPlayStart message) {
        if (!isCurrentShow(message.showId)) {
            return;
        }
        if (message.accompany == null) {
            return;
        }
        if (!hasStoragePermission()) {
            return;
        }
        // The listener is notified even when the files are still missing and a download has just
        // been started.
        if (!message.accompany.isFilesIntegrated()) {
            downloadAccompany(message.accompany);
        }
        streamSyncListener.onAccompanyStart(message.accompany);
    }

    public final void onPlayEnd(AccompanyPlayEnd message) {
        if (!isCurrentShow(message.showId)) {
            return;
        }
        if (!isCurrentAccompany(message.accompany)) {
            return;
        }
        Accompany accompany = message.accompany;
        if (accompany == null) {
            return;
        }
        streamSyncListener.onAccompanyEnd(accompany);
        cancelHideLyric();
        Logger2.debug(logTag, "onReceivedLyricEndMessage mAccompanyCloseTask.run();");
        // Pending callbacks are removed first, so the delayed reset cannot run again after this
        // direct reset.
        hideLyricTask.run();
        currentAccompany = null;
    }

    public final void runCloseTask() {
        Logger2.debug(logTag, "mAccompanyCloseTask exec");
        if (player != null) {
            player.reset();
        }
    }

    public final boolean isCurrentShow(String showId) {
        // With no current show id, every incoming accompany message is rejected.
        if (streamSyncListener.getCurrentShowId() == null) {
            return false;
        }
        return streamSyncListener.getCurrentShowId().equals(showId);
    }

    public final boolean isCurrentAccompany(Accompany accompany) {
        // With no current accompany, any accompany counts as current, including in onPlayEnd.
        return currentAccompany == null || currentAccompany.equals(accompany);
    }

    public final boolean isAccompanyMessage(BaseStreamMessage message) {
        return "accompany_play_start".equals(message.event)
                || "accompany_play_progress_sync".equals(message.event)
                || "accompany_play_end".equals(message.event);
    }

    public final boolean isDurationMatch(Accompany accompany, long duration) {
        if (accompany == null || accompany.audio == null) {
            return false;
        }
        // A duration of 0 never matches, so it always forces a restart through player.play.
        if (duration == 0) {
            return false;
        }
        // The tolerance is under 30 s. For example, 200000 ms against a reported 180000 ms (20000
        // ms apart) matches, but 215000 ms (35000 ms apart) does not.
        return Math.abs(accompany.audio.getDurationMillis() - duration) < 30000;
    }

    public final boolean hasStoragePermission() {
        // Without this permission, all three incoming handlers return before doing anything.
        int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    public void dispatchStreamMessage(BaseStreamMessage streamMessage, String sourceMessage) {
        if (!isAccompanyMessage(streamMessage)) {
            return;
        }
        if (!isNewMessage(streamMessage)) {
            return;
        }
        // Only messages that pass isNewMessage are recorded and then handled.
        recordMessage(streamMessage);
        switch (streamMessage.event) {
            case "accompany_play_progress_sync":
                onPlayProgressSync(parseResult(sourceMessage, AccompanyPlayProgressSync.class).payload);
                break;
            case "accompany_play_start":
                onPlayStart(parseResult(sourceMessage, AccompanyPlayStart.class).payload);
                break;
            case "accompany_play_end":
                onPlayEnd(parseResult((sourceMessage), AccompanyPlayEnd.class).payload);
                break;
        }
    }

    public final void downloadAccompany(final Accompany accompany) {
        Logger2.debug(logTag, "downalod " + accompany.name);
        // The id is added before the fetch starts, so syncs that arrive during the download skip
        // this accompany instead of starting a second download.
        downloadingIds.add(accompany.id);
        player.fetchLyric(accompany, new AccompanyCallback() {
            @Override
            public void onError(Accompany accompany, Throwable throwable) {
                Logger2.debug(logTag, "download onError");
                downloadingIds.remove(accompany.id);
            }

            @Override
            public void onLyricDownloadCompleted(Accompany accompany) {
                Logger2.debug(logTag, "download onLyricDownloadCompleted");
                downloadingIds.remove(accompany.id);
            }

            @Override
            public void onDownloadCompleted(Accompany accompany) {}

            @Override
            public void onProgress(int progress, String downloadType) {}
        });
    }
}
