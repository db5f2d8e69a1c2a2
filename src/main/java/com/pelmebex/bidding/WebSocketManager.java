/*
 * Keeps one WebSocket connection alive and recovers it. connect builds a WebSocketClient for the
 * stored url and starts a 30-second open-state check; once the socket opens, the nested
 * ManagerListener pings, swaps that check for a pong check and runs the tasks queued while the
 * socket was closed. A missing pong, a socket still closed at a check, and most failures lead to
 * reconnectThrottled, which lets through at most one reconnect per 5 seconds and adds
 * reconnected=true to the url. A 503 handshake first waits out its Retry-After value, while 401,
 * 403, 410 and 480 stop all timers. setWebSocketListener and setUrl must be called before connect.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.model.data.api.ForbiddenResult;
import com.obnetix.app.model.data.error.ApiError;
import com.obnetix.app.push.SquarePushService;
import com.obnetix.app.ui.custom.ForbiddenActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.neovisionaries.ws.client.OpeningHandshakeException;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import kotlin.text.StringsKt;

public final class WebSocketManager {

    /**
     * Log tag passed to every Logger2.debug call here.
     */
    @NotNull
    public final String tag = "websocket";

    /**
     * Current client; connect replaces it and closePermanently sets it to null.
     */
    @Nullable
    public WebSocketClient socket;

    /**
     * Read through getWebSocketListener, which throws if this was never set, so it must be set
     * before connect.
     */
    public WebSocketListener webSocketListener;

    /**
     * Base address; connect never changes it, so repeated reconnects add the reconnected parameter
     * only once.
     */
    @Nullable
    public String url;

    /**
     * Set by ManagerListener.onPong and cleared by the pong checker on each tick, so each tick
     * shows whether a pong came in during the last 30 seconds.
     */
    public boolean pongReceiveMark;
    /**
     * Each of these timers is replaced on restart and disposed by cancelTimers.
     */
    @Nullable
    public Disposable pongDisposable;
    @Nullable public Disposable openStateDisposable;
    @Nullable public Disposable reconnectDisposable;

    /**
     * When set, pings carry the SquareLifeManager state, and a reconnect may close for good if
     * SquarePushService holds a different manager.
     */
    public boolean useSquarePush;
    /**
     * Only closePermanently sets this, and nothing here clears it.
     */
    public boolean closedByUser;
    /**
     * Tasks queued by runOrQueue while closed; run by onOpen and dropped by connect.
     */
    @NotNull public final List<Runnable> pendingTasks;
    /**
     * Starts at 0, so the first reconnectThrottled call always passes the 5-second check.
     */
    public long lastReconnectTime;

    public WebSocketManager() {
        super();
        this.pendingTasks = new ArrayList<>();
    }

    @NotNull
    public final String describeSocket() {
        // Returns the client's toString, or the text "null" when there is no client.
        WebSocketClient webSocketClient = this.socket;
        String description = null;
        if (webSocketClient != null) {
            description = webSocketClient.toString();
        }
        if (description == null) {
            description = "null";
        }
        return description;
    }

    /**
     * Disposes all three timers; any of them may be null.
     */
    public final void cancelTimers() {
        Disposable disposable = this.openStateDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        Disposable disposable2 = this.pongDisposable;
        if (disposable2 != null) {
            disposable2.dispose();
        }

        Disposable disposable3 = this.reconnectDisposable;
        if (disposable3 == null) {
            return;
        }

        disposable3.dispose();
    }

    public final void startPongChecker() {
        // Cancels all three timers, including the open-state checker, since the socket is open
        // once this runs.
        this.cancelTimers();

        // Every 30 seconds: ping again if a pong arrived since the last check, otherwise reconnect.
        this.pongDisposable = Observable.interval(30L, TimeUnit.SECONDS)
                .compose(RxTransformers.applySchedulers())
                .subscribe(tick -> {
                    Logger2.debug(WebSocketManager.this.tag,
                            "pongReceiveChecker pongReceiveMark: " + WebSocketManager.this.pongReceiveMark);
                    // A pong arrived since the last tick: clear the mark and ping again so the
                    // next tick has something to check.
                    if (WebSocketManager.this.pongReceiveMark) {
                        WebSocketManager.this.pongReceiveMark = false;
                        WebSocketManager.this.sendAuthOrClose();
                    } else {
                        // The checker is disposed before the reconnect so it also stops when the
                        // throttle skips the connect.
                        if (WebSocketManager.this.pongDisposable != null) {
                            WebSocketManager.this.pongDisposable.dispose();
                        }
                        WebSocketManager.this.reconnectThrottled();
                    }
                });
    }

    public final void startOpenStateChecker() {
        this.cancelTimers();

        // The first tick comes 30 seconds after connect; each tick reports and reconnects only
        // while the socket is not open.
        this.openStateDisposable = Observable.interval(30L, TimeUnit.SECONDS)
                .compose(RxTransformers.applySchedulers())
                .subscribe(tick -> {
                    if (!WebSocketManager.this.isSocketOpen()) {
                        Logger2.debug(WebSocketManager.this.tag, "startOpenStateChecker reConnect()");
                        WebSocketClient webSocketClient = WebSocketManager.this.socket;
                        String socketDescription = null;
                        if (webSocketClient != null) {
                            socketDescription = webSocketClient.toString();
                        }
                        Analytics.report("WebSocketOpenStateChecker", "instance", socketDescription);
                        // Stops itself before reconnecting; connect starts a new checker if a
                        // reconnect happens.
                        if (WebSocketManager.this.openStateDisposable != null) {
                            WebSocketManager.this.openStateDisposable.dispose();
                        }
                        WebSocketManager.this.reconnectThrottled();
                    }
                });
    }

    public final void handleRetryAfter(@NotNull WebSocketException cause) {
        long delaySeconds;
        Intrinsics.checkNotNullParameter(cause, "cause");
        // Any failure here, such as cause not being an OpeningHandshakeException, a missing or
        // empty header list, or an unparsable date, is logged and treated as no delay.
        try {
            String retryAfter = null;
            List list = (List) ((OpeningHandshakeException) cause).getHeaders().get("Retry-After");
            if (list != null) {
                retryAfter = (String) list.get(0);
            }
            // Retry-After holds seconds or a date: "120" gives 120 s; a date 90.5 s ahead gives 90
            // after integer division; a past date gives 0.
            Long parsed = retryAfter != null ? StringsKt.toLongOrNull(retryAfter) : null;
            if (parsed == null && retryAfter != null) {
                long diff = (TimeUtils.parseFlexibleDate(retryAfter).getTime() - TimeUtils.getNetworkTimeMillis()) / 1000L;
                parsed = Long.valueOf(diff < 0 ? 0 : diff);
            }
            delaySeconds = parsed != null ? parsed.longValue() : 0L;
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            delaySeconds = 0L;
        }
        // No delay means an immediate throttled reconnect, which the 5-second window may still
        // skip.
        if (delaySeconds == 0L) {
            reconnectThrottled();
        } else {
            // Replaces any earlier pending retry so only one delayed reconnect is scheduled.
            if (this.reconnectDisposable != null) {
                this.reconnectDisposable.dispose();
            }
            this.reconnectDisposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(tick -> WebSocketManager.this.reconnectThrottled());
        }
    }

    public final void setWebSocketListener(@NotNull WebSocketListener webSocketListener) {
        Intrinsics.checkNotNullParameter(webSocketListener, "<set-?>");
        this.webSocketListener = webSocketListener;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public final void setUseSquarePush(boolean useSquarePush) {
        this.useSquarePush = useSquarePush;
    }

    /**
     * Does nothing when there is no client.
     */
    public final void send(@Nullable String text) {
        WebSocketClient webSocketClient = this.socket;
        if (webSocketClient != null) {
            webSocketClient.sendText(text);
        }
    }

    public final void sendAuthOrClose() {
        // Sends a ping, with the SquareLifeManager state as payload when useSquarePush is set and
        // the client's default payload otherwise.
        if (this.useSquarePush) {
            WebSocketClient webSocketClient = this.socket;
            if (webSocketClient != null) {
                webSocketClient.sendPing(SquareLifeManager.INSTANCE.getState());
            }
        } else {
            WebSocketClient webSocketClient2 = this.socket;
            if (webSocketClient2 != null) {
                WebSocketClient.sendPing$default(webSocketClient2, null, 1, null);
            }
        }
    }

    /**
     * Marks the close as user-made, closes and forgets the client and stops all timers, so no
     * checker reconnects afterwards.
     */
    public final void closePermanently() {
        this.closedByUser = true;
        WebSocketClient webSocketClient = this.socket;
        if (webSocketClient != null) {
            WebSocketClient.close$default(webSocketClient, null, 1, null);
        }
        this.socket = null;
        this.cancelTimers();
    }

    public final void reconnectThrottled() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a reconnect at 10000 ms blocks calls at 13000 and 15000 ms (gap not above 5000)
        // and lets one through at 15001 ms.
        if (currentTimeMillis - this.lastReconnectTime > 5000L) {
            this.lastReconnectTime = currentTimeMillis;
            this.connect(true);
        }
    }

    public final boolean shouldReconnect() {
        // True only after closePermanently has run and no client was made since.
        return this.closedByUser && this.socket == null;
    }

    public final boolean isClosedByUser() {
        return this.closedByUser;
    }

    public final boolean isSocketOpen() {
        boolean open = false;
        WebSocketClient webSocketClient = this.socket;
        if (webSocketClient != null) {
            open = webSocketClient.isOpen();
        }

        return open;
    }

    public final boolean canUseSquarePush() {
        boolean result;
        // True unless useSquarePush is set and SquarePushService reports a service that does not
        // equal this manager; with no registered service the result is true.
        if (this.useSquarePush) {
            SquarePushService.Companion companion = SquarePushService.Companion;
            if (companion.getSquareService() != null) {
                result = Intrinsics.areEqual(companion.getSquareService(), this);
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    @NotNull
    public final WebSocketListener getWebSocketListener() {
        WebSocketListener webSocketListener = this.webSocketListener;
        if (webSocketListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webSocketListener");
        }
        return webSocketListener;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    /**
     * Runs queued tasks in the order they were added, then empties the queue.
     */
    public final void runPendingTasks() {
        List<Runnable> list = this.pendingTasks;
        if (!list.isEmpty()) {
            for (Runnable runnable : list) {
                runnable.run();
            }
        }
        list.clear();
    }

    public final void connect(boolean reconnected) {
        // Clears timers, queued tasks and the pong mark before closing the old client, so nothing
        // left from the previous connection runs against the new one.
        this.cancelTimers();
        this.pendingTasks.clear();
        this.pongReceiveMark = false;
        WebSocketClient webSocketClient = this.socket;
        if (webSocketClient != null) {
            webSocketClient.close(1001);
        }

        String socketUrl = this.url;
        // With no url, the old client is closed but no new one is made.
        if (socketUrl == null) {
            return;
        }

        if (reconnected) {
            // Example: a url with query a=1 becomes a=1&reconnected=true.
            socketUrl = Uri.parse(socketUrl).buildUpon().appendQueryParameter("reconnected", "true").toString();
            Intrinsics.checkNotNullExpressionValue(socketUrl, "toString(...)");
        }

        // On a reconnect, give up when the square push channel belongs to another manager.
        if (this.useSquarePush && reconnected && !this.canUseSquarePush()) {
            this.closePermanently();
        } else {
            // The open-state checker starts right after connect(), and ManagerListener.onOpen
            // cancels it when the socket opens.
            WebSocketClient newSocket = new WebSocketClient(socketUrl, this.getWebSocketListener());
            newSocket.connect();
            this.startOpenStateChecker();
            this.socket = newSocket;
        }
    }

    public final void connectNew() {
        this.connect(false);
    }

    /**
     * True while either checker is active, from connect until a reconnect, a fatal failure or
     * closePermanently stops them.
     */
    public final boolean isConnecting() {
        Disposable disposable = this.openStateDisposable;
        boolean openStateActive = disposable != null && !disposable.isDisposed();
        Disposable disposable2 = this.pongDisposable;
        boolean pongActive = disposable2 != null && !disposable2.isDisposed();
        return openStateActive || pongActive;
    }

    public final void runOrQueue(@NotNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "task");
        // Once more than 20 tasks are queued (21), new tasks are dropped, even while the socket is
        // open.
        if (this.pendingTasks.size() > 20) {
            return;
        }
        if (this.isSocketOpen()) {
            runnable.run();
        } else {
            this.pendingTasks.add(runnable);
        }
    }

    /**
     * Holds the manager weakly, so every callback reads the reference again and does nothing once
     * the manager is gone.
     */
    public static class ManagerListener implements WebSocketListener {

        @NotNull
        public final WeakReference<WebSocketManager> managerRef;

        public ManagerListener(@NotNull WebSocketManager manager) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            this.managerRef = new WeakReference<>(manager);
        }

        /**
         * Shows the text as a toast.
         */
        public static final void logMessage(String toastMessage) {
            ToastUtils.show(toastMessage);
        }

        /**
         * Decodes the body as UTF-8 JSON into ApiError and shows its message on the UI thread when
         * it is not empty; any parse error is only logged.
         */
        public final void showErrorToast(@NotNull BaseActivity baseActivity, @NotNull byte[] errorBody) {
            Intrinsics.checkNotNullParameter(baseActivity, "activity");
            Intrinsics.checkNotNullParameter(errorBody, "error");
            try {
                String message = new Gson()
                        .fromJson(new String(errorBody, CharsetConstants.UTF_8), ApiError.class).message;
                if (!TextUtils.isEmpty(message)) {
                    baseActivity.runOnUiThread(() -> logMessage(message));
                }
            } catch (Exception exception) {
                Logger2.errorThrowable(exception);
            }
        }

        /**
         * Only checks its parameters; onFailure calls it for the fatal status codes, and
         * subclasses can override it because it is not final.
         */
        public void logRetry(@NotNull WebSocket webSocket, @NotNull OpeningHandshakeException cause, int code) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Intrinsics.checkNotNullParameter(cause, "cause");
        }

        /**
         * Opens the forbidden screen for the received result and closes the socket and the activity.
         */
        public final void handleForbidden(@NotNull BaseActivity activity, @NotNull byte[] bytes, @NotNull WebSocket webSocket) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            try {
                ForbiddenResult forbiddenResult = new Gson()
                        .fromJson(new String(bytes, CharsetConstants.UTF_8), ForbiddenResult.class);
                ForbiddenActivity.Companion companion = ForbiddenActivity.Companion;
                // Gson returns null for empty input; this throws and the catch below logs it, so
                // neither the screen nor the disconnect happens.
                Intrinsics.checkNotNull(forbiddenResult);
                // Starts the forbidden screen before disconnecting and finishing, so it is opened
                // before the calling activity ends.
                companion.start(activity, forbiddenResult);
                webSocket.disconnect();
                activity.finish();
            } catch (Exception e) {
                Logger2.errorThrowable(e);
            }
        }

        @Override
        public void onOpen(@NotNull WebSocket webSocket) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            WebSocketManager webSocketManager = this.managerRef.get();
            // Order matters: the first ping goes out before the pong checker starts, so a pong can
            // set the mark before the first tick.
            if (webSocketManager != null) {
                webSocketManager.sendAuthOrClose();
            }
            WebSocketManager webSocketManager2 = this.managerRef.get();
            if (webSocketManager2 != null) {
                webSocketManager2.startPongChecker();
            }
            WebSocketManager webSocketManager3 = this.managerRef.get();
            if (webSocketManager3 != null) {
                webSocketManager3.runPendingTasks();
            }
        }

        @Override
        public void onPong(@NotNull WebSocket webSocket) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            WebSocketManager webSocketManager = this.managerRef.get();
            if (webSocketManager != null) {
                // Only sets the mark; the pong checker reads and clears it.
                webSocketManager.pongReceiveMark = true;
            }
        }

        @Override
        public void onMessage(@NotNull WebSocket webSocket, @NotNull String text) {
            // Leaves text messages to the interface's default handling.
            WebSocketListener.Defaults.onMessage(this, webSocket, text);
        }

        @Override
        public void onFailure(@NotNull WebSocket webSocket, @NotNull WebSocketException cause) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Intrinsics.checkNotNullParameter(cause, "cause");
            WebSocketManager manager = this.managerRef.get();
            if (manager == null) {
                return;
            }
            boolean fatal = false;
            boolean serviceUnavailable = false;
            // Only handshake failures carry a status code; any other failure counts as non-fatal
            // and takes the reconnect path.
            if (cause instanceof OpeningHandshakeException) {
                OpeningHandshakeException httpException = (OpeningHandshakeException) cause;
                int statusCode = httpException.getStatusLine().getStatusCode();
                // These status codes stop all timers instead of reconnecting.
                fatal = statusCode == 403 || statusCode == 410 || statusCode == 480 || statusCode == 401;
                serviceUnavailable = statusCode == 503;
                if (fatal) {
                    this.logRetry(webSocket, httpException, statusCode);
                }
            }

            if (fatal) {
                // Stopping every timer leaves the socket down with nothing scheduled to reconnect
                // it.
                manager.cancelTimers();
            } else {
                ErrorReporter.reportError(cause);
                // A running open state checker takes care of reconnecting.
                if (manager.openStateDisposable != null) {
                    Disposable localDisposable = manager.openStateDisposable;
                    Intrinsics.checkNotNull(localDisposable);
                    if (!localDisposable.isDisposed()) {
                        return;
                    }
                }

                // 503 reconnects after the Retry-After delay; all other non-fatal failures
                // reconnect through the 5-second throttle.
                if (serviceUnavailable) {
                    manager.handleRetryAfter(cause);
                } else {
                    manager.reconnectThrottled();
                }
            }
        }
    }
}
