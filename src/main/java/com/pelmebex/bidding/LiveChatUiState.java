/*
 * Takes the stream type and inviter flag from a live-chat view model once, and holds references to
 * that model's own MutableLiveData objects. Code reading this state therefore sees the same values
 * that the view model posts. The stream type stays fixed after construction, and isStreamTypeZero
 * rejects the value -1.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import com.obnetix.app.model.data.livechat.LiveChat;
import com.obnetix.app.ui.livechat.chatting.LiveChatViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveChatUiState {

    // The view model's LiveData, under the view model's names (LiveChatViewModel.initFromDataSource
    // reads them back; PhoneDetector/LiveChatService/LiveChatStreamManager read them).
    @NotNull public final MutableLiveData<Integer> balance;
    @NotNull public final MutableLiveData<Integer> duration;
    @NotNull public final MutableLiveData<Integer> income;
    @NotNull public final MutableLiveData<Boolean> publisherMute;
    @NotNull public final MutableLiveData<Boolean> pullHandsFree;
    @NotNull public final MutableLiveData<Boolean> isHeadSetPlugged;
    @NotNull public final MutableLiveData<Boolean> isBluetoothConnected;
    @NotNull public final MutableLiveData<Boolean> isChatting;
    @NotNull public final MutableLiveData<LiveChat> liveChat;

    /**
     * Read once in the constructor; the value -1 makes isStreamTypeZero throw.
     */
    public final int streamType;

    public final boolean inviter;

    /**
     * The view model is null-checked before any of its fields is read. The stream type and inviter
     * are copied as values, while each LiveData field points at the view model's own object.
     */
    public LiveChatUiState(@NotNull LiveChatViewModel liveChatViewModel) {
        Intrinsics.checkNotNullParameter(liveChatViewModel, "viewModel");
        this.streamType = liveChatViewModel.getStreamType();
        this.balance = liveChatViewModel.balance;
        this.duration = liveChatViewModel.duration;
        this.income = liveChatViewModel.income;
        this.publisherMute = liveChatViewModel.publisherMute;
        this.pullHandsFree = liveChatViewModel.pullHandsFree;
        this.isHeadSetPlugged = liveChatViewModel.isHeadSetPlugged;
        this.isBluetoothConnected = liveChatViewModel.isBluetoothConnected;
        this.isChatting = liveChatViewModel.isChatting;
        this.liveChat = liveChatViewModel.liveChat;
        this.inviter = liveChatViewModel.getInviter();
    }

    public final boolean getInviter() {
        return this.inviter;
    }

    /**
     * Returns true for 0 and false for any other value except -1, which throws
     * IllegalArgumentException; for example, 2 gives false.
     */
    public final boolean isStreamTypeZero() {
        int i = this.streamType;
        if (i != -1) {
            return i == 0;
        }
        throw new IllegalArgumentException("wrong streamType");
    }

    public final int getStreamType() {
        return this.streamType;
    }
}
