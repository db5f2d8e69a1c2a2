package com.pelmebex.bidding;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.obnetix.app.model.data.voicechat.VoiceChat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Downloads voice chat audio into the voice chat cache folder.
 */
public final class DownloadManager {

    public final List<BaseDownloadTask> tasks = new ArrayList<>();

    /**
     * Starts the download of the chat's audioUrl to its getFilePath(); the listener hears of it.
     */
    public final void download(@NotNull VoiceChat voiceChat, @NotNull FileDownloadListener listener) {
        tasks.add(FileDownloader.download(voiceChat.audioUrl, new File(voiceChat.getFilePath()), listener));
    }

    /** Stops the downloads this manager started (the live room is closing). */
    public final void cancelAll() {
        for (BaseDownloadTask task : tasks) {
            task.pause();
        }
        tasks.clear();
    }
}
