package com.pelmebex.bidding;

/** A live room hint was hidden: 1 gift, 2 share, 3 star, 4 follow. */
public class LiveHintHideEvent {
    public final int hintType;

    public LiveHintHideEvent(int hintType) {
        this.hintType = hintType;
    }
}
