/*
 * Adapts a one-argument function call into a no-argument success callback: invoke casts its
 * argument to LiveChatAcceptResult, hands it to onAcceptResult and returns Unit.INSTANCE.
 */
package com.obnetix.app.ui.livechat.chatting;

import com.obnetix.app.model.data.livechat.LiveChatAcceptResult;
import com.pelmebex.bidding.AbstractFunction;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LiveChatPresenter$AcceptResultHandler extends AbstractFunction implements Function1 {
    public final Function0<Unit> $success;

    public LiveChatPresenter$AcceptResultHandler(Function0<Unit> $success) {
        super(1);
        this.$success = $success;
    }
    /**
     * The accept result is ignored, so the caller learns only that the call succeeded.
     */
    public final void onAcceptResult(LiveChatAcceptResult it) {
        this.$success.invoke();
    }
    @Override
    public Object invoke(Object object) { this.onAcceptResult((LiveChatAcceptResult) object); return Unit.INSTANCE;}
}
