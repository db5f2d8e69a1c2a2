package com.pelmebex.bidding;

import com.obnetix.app.model.data.push.LiveRoomNotifyPopup;

/**
 * Posted when a push carries a popup notice for the live room the user is in.
 */
public class LiveRoomNotifyPopupPushEvent {
    public final LiveRoomNotifyPopup popup;

    public LiveRoomNotifyPopupPushEvent(LiveRoomNotifyPopup popup) {
        this.popup = popup;
    }
}
