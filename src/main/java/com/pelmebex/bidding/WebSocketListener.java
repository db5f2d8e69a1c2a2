package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface WebSocketListener {
    void onMessage(@NotNull RequestBuilder2 webSocket, @NotNull String text);

    void onOpen(@NotNull RequestBuilder2 webSocket);

    void onFailure(@NotNull RequestBuilder2 webSocket, @NotNull CodecException cause);

    void onClosed(@NotNull RequestBuilder2 webSocket);

    // Default bodies of the listener methods; they only check their arguments
    final class Defaults {
        public static void onMessage(@NotNull WebSocketListener listener, @NotNull RequestBuilder2 webSocket,
                @NotNull String text) {
            // Each argument goes to the same check together with its parameter name.
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Intrinsics.checkNotNullParameter(text, "text");
        }

        public static void onOpen(@NotNull WebSocketListener listener, @NotNull RequestBuilder2 webSocket) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        }

        public static void onFailure(@NotNull WebSocketListener listener, @NotNull RequestBuilder2 webSocket,
                @NotNull CodecException cause) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Intrinsics.checkNotNullParameter(cause, "cause");
        }

        public static void onClosed(@NotNull WebSocketListener listener, @NotNull RequestBuilder2 webSocket) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        }
    }
}
