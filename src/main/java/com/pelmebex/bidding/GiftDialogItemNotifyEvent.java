package com.pelmebex.bidding;

/** Asks an open gift dialog to rebind its items. */
public class GiftDialogItemNotifyEvent {
}
