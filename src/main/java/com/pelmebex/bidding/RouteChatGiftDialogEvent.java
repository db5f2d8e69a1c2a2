package com.pelmebex.bidding;

import com.obnetix.app.ui.custom.gift.GiftInitTabContent;

/** Routed from a link: opens the chat gift dialog on the tab the link names. */
public class RouteChatGiftDialogEvent {
    public final GiftInitTabContent chatGiftInfo;

    public RouteChatGiftDialogEvent(GiftInitTabContent chatGiftInfo) {
        this.chatGiftInfo = chatGiftInfo;
    }
}
