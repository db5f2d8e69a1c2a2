package com.pelmebex.bidding;

import com.obnetix.app.model.data.push.LiveShowNotifyPopup;

/** Posted when a live notify popup push arrives; open profile dialogs close. */
public class LiveNotifyPopupPushEvent {
    public final LiveShowNotifyPopup popup;

    public LiveNotifyPopupPushEvent(LiveShowNotifyPopup popup) {
        this.popup = popup;
    }
}
