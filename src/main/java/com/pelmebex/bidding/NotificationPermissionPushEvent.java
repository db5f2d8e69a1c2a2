package com.pelmebex.bidding;

/** Asks the main screen to ask for the notification permission. */
public class NotificationPermissionPushEvent {
}
