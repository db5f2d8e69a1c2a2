package com.pelmebex.bidding;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.obnetix.app.model.data.voicechat.VoiceChat;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Downloads voice chat audio into the voice chat cache folder.
 */
public final class DownloadManager {

    /**
     * Starts the download of the chat's audioUrl to its getFilePath(); the listener hears of it.
     */
    public final void download(@NotNull VoiceChat voiceChat, @NotNull FileDownloadListener listener) {
        FileDownloader.download(voiceChat.audioUrl, new File(voiceChat.getFilePath()), listener);
    }
}
