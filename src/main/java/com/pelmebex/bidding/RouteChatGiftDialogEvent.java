package com.pelmebex.bidding;

/** Routed from a link: opens the chat gift dialog. */
public class RouteChatGiftDialogEvent {
}
