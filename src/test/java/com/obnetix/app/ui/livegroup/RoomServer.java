package com.obnetix.app.ui.livegroup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obnetix.app.model.db.MyProfile;
import com.pelmebex.bidding.LiveChatFloatManager;
import com.pelmebex.bidding.MyProfileStore;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * For the live room tests: a server on this machine that the app's own Retrofit client reaches
 * through the BuildVariants setting obnetix.url.api (start it in @BeforeClass, before the
 * Application is created), a signed-in user saved as the login saves it, and the screen that a
 * caller's intent starts.
 */
public final class RoomServer {

    private final MockWebServer server = new MockWebServer();
    /** Response bodies by request path (without the query); any other path answers 404. */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    /** Every request the app made, as "METHOD path body", in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final String previousApiUrl = System.getProperty("obnetix.url.api");
    /** The latest room socket opened on this server (see serveSockets), to push frames on. */
    public volatile WebSocket socket;

    public RoomServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
                if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                        @Override
                        public void onOpen(WebSocket webSocket, Response response) {
                            socket = webSocket;
                        }

                        @Override
                        public void onClosing(WebSocket webSocket, int code, String reason) {
                            webSocket.close(code, null);
                        }
                    });
                }
                String body = bodies.get(request.getPath().split("\\?")[0]);
                return body != null ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("obnetix.url.api", server.url("/").toString());
    }

    /** Serves the rooms' sockets too (the keep-alive address); call before the Application is created. */
    public void serveSockets() {
        System.setProperty("obnetix.url.keepalive", "ws://127.0.0.1:" + server.getPort());
    }

    public void shutdown() throws IOException {
        if (previousApiUrl == null) {
            System.clearProperty("obnetix.url.api");
        } else {
            System.setProperty("obnetix.url.api", previousApiUrl);
        }
        server.shutdown();
    }

    /** Signs a user in as the login does, with no live chat running, and forgets earlier answers and sockets. */
    public void signIn(String id, String name) {
        bodies.clear();
        requests.clear();
        socket = null;
        LiveChatFloatManager.INSTANCE.setChatService(null);
        MyProfile me = new MyProfile();
        me.id = id;
        me.name = name;
        MyProfileStore.saveProfile(me, null);
    }

    public static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Opens the screen that the host was asked to start, with the caller's intent. */
    public static Activity openStarted(Activity host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("the caller started no screen");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds: the app's requests answer on OkHttp's and
     * Rx's own threads and post their results to the main thread. Fails after five seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("not reached in 10 s");
            }
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(10));
        }
    }

    /** The texts of the shown TextViews under view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
