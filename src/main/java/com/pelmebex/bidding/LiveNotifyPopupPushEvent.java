package com.pelmebex.bidding;

/** Posted when a live notify popup push arrives; open profile dialogs close. */
public class LiveNotifyPopupPushEvent {
}
