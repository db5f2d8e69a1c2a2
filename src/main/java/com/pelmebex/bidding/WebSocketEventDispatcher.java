/*
 * Receives nv-websocket-client callbacks on whatever thread the library calls them and moves four
 * events (connect, pong, text message and error) to the Android main thread. Each override checks
 * its arguments, writes a debug log under the tag "websocket", and posts a lambda to a main-looper
 * Handler. The lambda calls a static helper, which forwards to the matching WebSocketListener
 * method. onError also reports the failure to analytics before posting. Callbacks not overridden
 * here keep WebSocketAdapter's empty behaviour and are not passed on to the listener.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import kotlin.collections.MapsKt;

public final class WebSocketEventDispatcher extends WebSocketAdapter {
    @NotNull
    public final WebSocketListener listener;
    @NotNull
    public final String logTag;
    @NotNull
    public final Handler mainHandler;

    public WebSocketEventDispatcher(@NotNull WebSocketListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The Handler is bound to the main looper whichever thread builds the dispatcher, so every
        // listener call runs on the main thread. Posts run in the order they were made.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.logTag = "websocket";
    }

    /**
     * Runs on the main thread from the posted lambda. checkNotNullParameter throws
     * NullPointerException for a null argument, and the quoted strings only label the message.
     */
    public static final void dispatchTextMessage(WebSocketEventDispatcher dispatcher, WebSocket websocket, String text) {
        Intrinsics.checkNotNullParameter(dispatcher, "this$0");
        Intrinsics.checkNotNullParameter(websocket, "$websocket");
        Intrinsics.checkNotNullParameter(text, "$text");
        dispatcher.listener.onMessage(websocket, text);
    }

    public static final void dispatchPong(WebSocketEventDispatcher dispatcher, WebSocket websocket) {
        Intrinsics.checkNotNullParameter(dispatcher, "this$0");
        Intrinsics.checkNotNullParameter(websocket, "$websocket");
        dispatcher.listener.onPong(websocket);
    }

    public static final void dispatchError(WebSocketEventDispatcher dispatcher, WebSocket websocket, WebSocketException cause) {
        Intrinsics.checkNotNullParameter(dispatcher, "this$0");
        Intrinsics.checkNotNullParameter(websocket, "$websocket");
        Intrinsics.checkNotNullParameter(cause, "$cause");
        dispatcher.listener.onFailure(websocket, cause);
    }

    public static final void dispatchConnected(WebSocketEventDispatcher dispatcher, WebSocket websocket) {
        Intrinsics.checkNotNullParameter(dispatcher, "this$0");
        Intrinsics.checkNotNullParameter(websocket, "$websocket");
        dispatcher.listener.onOpen(websocket);
    }

    @Override
    public void onConnected(@NotNull WebSocket websocket, @Nullable Map<String, List<String>> headers) {
        Intrinsics.checkNotNullParameter(websocket, "websocket");
        Logger2.debug(this.logTag, "onConnected");
        // post returns at once, so the listener's onOpen runs later, after messages already queued
        // on the main thread.
        mainHandler.post(() -> dispatchConnected(WebSocketEventDispatcher.this, websocket));
    }

    @Override
    public void onPongFrame(@NotNull WebSocket websocket, @NotNull WebSocketFrame frame) {
        Intrinsics.checkNotNullParameter(websocket, "websocket");
        Intrinsics.checkNotNullParameter(frame, "frame");
        Logger2.debug(this.logTag, "onPongFrame");
        mainHandler.post(() -> dispatchPong(WebSocketEventDispatcher.this, websocket));
    }

    @Override
    public void onTextMessage(@NotNull WebSocket websocket, @NotNull String text) {
        Intrinsics.checkNotNullParameter(websocket, "websocket");
        Intrinsics.checkNotNullParameter(text, "text");
        // The full text of every incoming message goes to the debug log.
        Logger2.debug(this.logTag, "onTextMessage " + text);
        mainHandler.post(() -> dispatchTextMessage(WebSocketEventDispatcher.this, websocket, text));
    }

    @Override
    public void onError(@NotNull WebSocket websocket, @NotNull WebSocketException cause) {
        Intrinsics.checkNotNullParameter(websocket, "websocket");
        Intrinsics.checkNotNullParameter(cause, "cause");
        Logger2.debug(this.logTag, "onError " + Log.getStackTraceString(cause));
        // Runs on the callback thread before the listener is posted to, so the analytics event is
        // sent before onFailure runs. The entries carry this dispatcher's toString() result and
        // the full stack trace of the cause.
        Analytics.track("WebSocketError", MapsKt.mapOf(TuplesKt.pairOf("instance", toString()), TuplesKt.pairOf("cause", Log.getStackTraceString(cause))));
        mainHandler.post(() -> dispatchError(WebSocketEventDispatcher.this, websocket, cause));
    }
}
