package com.pelmebex.bidding;

/** Asks the live room to show a remind text addressed to a user. */
public class LiveSendRemindTextEvent {
    public final String text;
    public final String userId;

    public LiveSendRemindTextEvent(String text, String userId) {
        this.text = text;
        this.userId = userId;
    }
}
