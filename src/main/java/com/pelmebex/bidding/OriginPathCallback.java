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

    public final BaseChatMessage val$message;
    public final MediaChatAdapter val$adapter;

    public OriginPathCallback(MediaChatAdapter mediachatadapter, BaseChatMessage basechatmessage) {
        super(2);
        val$adapter = mediachatadapter;
        val$message = basechatmessage;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        invokeOrigin((String) obj, (String) obj1);
        return Unit.INSTANCE;
    }

    public final void invokeOrigin(@NotNull String originFilePath, @Nullable String thumbFilePath) {
        Intrinsics.checkNotNullParameter(originFilePath, "originFilePath");
        val$adapter.onImageReady(val$message, originFilePath, thumbFilePath);
    }
}
