/*
 * Models a voice chat message in a live room as a broadcast that carries its sender. The
 * constructor wraps a VoiceChat and hands its sender up to BroadcastWithUser. The static factory
 * builds one for the local user after a failed send, keeping the recorded file path. isPlaying and
 * hasPlayed are mutable playback flags that toString reports.
 */
package com.obnetix.app.model.data.broadcast;

import androidx.annotation.NonNull;

import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.data.voicechat.VoiceChat;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class VoiceChatBroadcast extends BroadcastWithUser {

    public boolean sendFailed;
    public String audioFilePath;
    public VoiceChat chat;
    public boolean isPlaying;
    public boolean hasPlayed;

    /**
     * Requires chat and chat.from to be non-null, because the sender's name is read before the
     * chat is stored.
     */
    public VoiceChatBroadcast(VoiceChat chat) {
        super(chat.from, chat.from.name, "", "");
        this.chat = chat;
    }

    public static void generateMySelFailedVoiceChatBroadcast(Observable<LiveRoomUser> userObservable,
                                                           float duration,
                                                           String audioFilePath,
                                                           Consumer<VoiceChatBroadcast> voiceChatBroadcastResponseCall) {
        // Each user the observable emits produces a separate failed broadcast and a separate
        // callback.
        userObservable.subscribe(user -> {
            VoiceChat chat = new VoiceChat();
            chat.duration = duration;
            chat.from = user;
            VoiceChatBroadcast broadcast = new VoiceChatBroadcast(chat);
            broadcast.sendFailed = true;
            broadcast.audioFilePath = audioFilePath;

            voiceChatBroadcastResponseCall.accept(broadcast);
        });
    }

    @Override
    public String getUIFromName() {
        return from.name;
    }

    @NonNull
    @Override
    public String toString() {
        return chat.id + ", hasPlayed: " + hasPlayed + ", isPlaying: " + isPlaying;
    }

    @Override
    public boolean canShowProfile() {
        return true;
    }
}
