/*
 * Thin wrapper over an nv-websocket-client WebSocket. The constructor builds and configures the
 * socket and attaches a WebSocketEventDispatcher that passes socket events to the caller's
 * listener. Later calls send text or pings, connect in the background, or disconnect. The $default
 * methods let callers leave out the ping payload or the close code.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFactory;
import kotlin.collections.ArraysKt;

public final class WebSocketClient {

    @NotNull
    public final WebSocketEventDispatcher listenerAdapter;

    @NotNull
    public final WebSocket webSocket;

    @NotNull
    public final String logTag = "websocket";

    public WebSocketClient(@NotNull String url, @NotNull WebSocketListener webSocketListener) {
        try {
            // Any failure, including checked exceptions from socket creation, is rethrown
            // unchanged by the catch below.
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(webSocketListener, "webSocketListener");
            this.listenerAdapter = new WebSocketEventDispatcher(webSocketListener);
            // Hostname verification is on, the connection timeout is 20000 ms, and a server that
            // closes without sending a close frame is treated as an error.
            WebSocket requestBuilder = new WebSocketFactory().setVerifyHostname(true)
                    .setConnectionTimeout(20000)
                    .createSocket(url)
                    .addListener(listenerAdapter)
                    .setMissingCloseFrameAllowed(false);
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "setMissingCloseFrameAllowed(...)");
            this.webSocket = requestBuilder;
            // Headers are added here, before connect is called, so they can be sent with the
            // opening handshake.
            ApiUtils.addHeaders(webSocket);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public final void sendText(@Nullable String text) {
        if (text != null) {
            webSocket.sendText(text);
        }
    }

    public final void sendPing(@Nullable byte[] bArr) {
        if (bArr == null) {
            this.webSocket.sendPing();
        } else {
            this.webSocket.sendPing(bArr);
        }
        // Bytes are logged as decimal values with no separator, so {1, 2} prints as 12; a null
        // payload logs as null.
        Logger2.info(logTag, "sendPing, bytes: "
                + (bArr != null ? ArraysKt.joinToString(bArr, "", "", "", -1, "...", null) : null));
    }

    public static /* synthetic */ void sendPing$default(WebSocketClient webSocketClient, byte[] bArr, int i, Object obj) {
        // When bit 0 of the mask is set, the payload was left out and null is used, so sendPing
        // takes the no-payload call.
        if ((i & 1) != 0) {
            bArr = null;
        }
        webSocketClient.sendPing(bArr);
    }

    public final void close(@Nullable Integer num) {
        if (num == null) {
            webSocket.disconnect();
        } else {
            webSocket.disconnect(num);
        }
        // The adapter is removed after disconnecting, which detaches the caller's listener from
        // this socket.
        this.webSocket.removeListener(this.listenerAdapter);
    }

    public static /* synthetic */ void close$default(WebSocketClient webSocketClient, Integer num, int i, Object obj) {
        if ((i & 1) != 0) {
            num = null;
        }
        webSocketClient.close(num);
    }

    public final boolean isOpen() {
        return webSocket.isOpen();
    }

    public final void connect() {
        webSocket.connectAsynchronously();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, and at the call site T is inferred as
        // RuntimeException, so the original throwable is thrown without being wrapped.
        throw (T) thrown;
    }
}
