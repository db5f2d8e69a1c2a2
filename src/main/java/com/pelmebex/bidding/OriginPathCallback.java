/*
 * Forwards a two-argument function call to the adapter's onImageReady for one captured message,
 * casting both arguments to String and returning Unit.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.model.data.chat.BaseChatMessage;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Two-argument callback handed to onImageCached. It forwards the origin and thumbnail paths to the
 * adapter for the captured message.
 */
public final class OriginPathCallback extends AbstractFunction implements Function2 {

    public final BaseChatMessage message;
    public final MediaChatAdapter adapter;

    public OriginPathCallback(MediaChatAdapter adapter, BaseChatMessage message) {
        // The 2 matches the two arguments that invoke accepts.
        super(2);
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // A non-String argument throws ClassCastException. A null second argument passes on as a
        // missing thumbnail, while a null first argument fails the check in invokeOrigin.
        invokeOrigin((String) obj, (String) obj1);
        return Unit.INSTANCE;
    }

    public final void invokeOrigin(@NotNull String originFilePath, @Nullable String thumbFilePath) {
        Intrinsics.checkNotNullParameter(originFilePath, "originFilePath");
        adapter.onImageReady(message, originFilePath, thumbFilePath);
    }
}
