/*
 * Zero-argument Kotlin function that, when invoked, reports the notice message's event name to
 * Analytics and returns Unit.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.obnetix.app.model.data.chat.ChatNoticeMessage;

public final class ChatNoticeClickAction extends Lambda implements Function0 {
    public final ChatNoticeMessage message;

    public ChatNoticeClickAction(ChatNoticeMessage chatNoticeMessage) {
        super(0);
        this.message = chatNoticeMessage;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        String eventName = this.message.getPayload().getEventName();
        // A null event name means the notice carries no tracking event, so nothing is sent.
        if (eventName != null) {
            Analytics.trackEvent(eventName);
        }
    }
}
