/*
 * Declares the callbacks a WebSocket client receives: a text message, the connection opening, a
 * failure carrying a WebSocketException, and a pong. The nested Defaults class supplies static
 * bodies for each of these methods. Each body takes the listener as its first argument followed by
 * that callback's own arguments. None of them uses the listener.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;

public interface WebSocketListener {
    void onMessage(@NotNull WebSocket webSocket, @NotNull String text);

    void onOpen(@NotNull WebSocket webSocket);

    void onFailure(@NotNull WebSocket webSocket, @NotNull WebSocketException cause);

    void onPong(@NotNull WebSocket webSocket);

    // Default bodies of the listener methods; they only check their arguments
    final class Defaults {
        public static void onMessage(@NotNull WebSocketListener listener, @NotNull WebSocket webSocket,
                @NotNull String text) {
            // checkNotNullParameter throws if the value is null and puts the given name in the
            // message; the listener argument is not checked.
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Intrinsics.checkNotNullParameter(text, "text");
        }

        public static void onOpen(@NotNull WebSocketListener listener, @NotNull WebSocket webSocket) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        }

        public static void onFailure(@NotNull WebSocketListener listener, @NotNull WebSocket webSocket,
                @NotNull WebSocketException cause) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Intrinsics.checkNotNullParameter(cause, "cause");
        }

        public static void onPong(@NotNull WebSocketListener listener, @NotNull WebSocket webSocket) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        }
    }
}
