package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnetix.app.model.data.livechat.LiveChat;
import com.obnetix.app.ui.livechat.chatting.LiveChatViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the LiveData objects returned by the view model, plus its stream type and inviter flag.
 * Those two are read once at construction, so later changes to them are not seen here.
 */
public final class LiveChatUiState {

    @NotNull
    public final MutableLiveData<Integer> gson;

    @NotNull
    public final MutableLiveData<Boolean> chattingUser;

    @NotNull
    public final MutableLiveData<Boolean> balance;

    @NotNull
    public final MutableLiveData<Integer> sendCancel;

    @NotNull
    public final MutableLiveData<Integer> liveChat;

    @NotNull
    public final MutableLiveData<Boolean> chargeRemindTTL;

    @NotNull
    public final MutableLiveData<LiveChat> publisherMute;

    public final int streamType;

    public final boolean inviter;

    @NotNull
    public final MutableLiveData<Boolean> duration;

    @NotNull
    public final MutableLiveData<Boolean> income;

    public LiveChatUiState(@NotNull LiveChatViewModel liveChatViewModel) {
        // A null view model throws before any field is read.
        Intrinsics.checkNotNullParameter(liveChatViewModel, "viewModel");
        this.streamType = liveChatViewModel.getStreamType();
        this.sendCancel = liveChatViewModel.sendCancel();
        this.gson = liveChatViewModel.getGson();
        this.chargeRemindTTL = liveChatViewModel.getChargeRemindTTL();
        this.chattingUser = liveChatViewModel.getChattingUser();
        this.balance = liveChatViewModel.getBalance();
        this.duration = liveChatViewModel.getDuration();
        this.income = liveChatViewModel.getIncome();
        this.liveChat = liveChatViewModel.getLiveChat();
        this.publisherMute = liveChatViewModel.getPublisherMute();
        this.inviter = liveChatViewModel.getInviter();
    }

    @Nullable
    public final LiveChat getPublisherMuteValue() {
        // Null while publisherMute has never been given a value.
        return this.publisherMute.getValue();
    }

    public final boolean getInviter() {
        return this.inviter;
    }

    @NotNull
    public final MutableLiveData<Boolean> getBalance() {
        return this.balance;
    }

    @NotNull
    public final MutableLiveData<Boolean> getIncome() {
        return this.income;
    }

    @NotNull
    public final MutableLiveData<Boolean> getDuration() {
        return this.duration;
    }

    public final boolean isStreamTypeZero() {
        int i = this.streamType;
        // -1 throws instead of counting as non-zero. Any other value except 0 returns false.
        if (i != -1) {
            return i == 0;
        }
        throw new IllegalArgumentException("wrong streamType");
    }

    public final int getStreamType() {
        return this.streamType;
    }

    @NotNull
    public final MutableLiveData<Boolean> getChattingUser() {
        return this.chattingUser;
    }

    @NotNull
    public final MutableLiveData<Boolean> getChargeRemindTTL() {
        return this.chargeRemindTTL;
    }

    @NotNull
    public final MutableLiveData<LiveChat> getPublisherMute() {
        return this.publisherMute;
    }

    @NotNull
    public final MutableLiveData<Integer> getLiveChat() {
        return this.liveChat;
    }

    @NotNull
    public final MutableLiveData<Integer> getGson() {
        return this.gson;
    }

    @NotNull
    public final MutableLiveData<Integer> getSendCancel() {
        return this.sendCancel;
    }
}
