package com.pelmebex.bidding;

/** Posted when a live room popup push arrives; open room dialogs close. */
public class LiveRoomNotifyPopupPushEvent {
}
