package com.obnetix.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnetix.app.model.db.MyProfile;
import com.pelmebex.bidding.MyProfileStore;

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
 * For the screen tests of ui/feed, shortvideo, videofeed, shortplay, mv, search, qa, luckymoney,
 * incomerank, fansclubs and medal: a server on this machine that the app's own Retrofit client
 * reaches through the BuildVariants settings obnetix.url.api and obnetix.url.qa (start it before the Application is
 * created, i.e. in @BeforeClass), a signed-in user saved the way the login saves it, and the
 * screen that a caller's intent starts.
 */
public final class ScreenServer {

    private final MockWebServer server = new MockWebServer();
    /** Response bodies by request path (without the query); any other path answers "{}". */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    /** Response codes by request path (without the query); any other path answers 200. */
    public final Map<String, Integer> codes = new ConcurrentHashMap<>();
    /** Every path (with its query) the app asked for, in order. */
    public final List<String> requested = new CopyOnWriteArrayList<>();
    /** The run's URL settings before this server, put back at shutdown. */
    private final String api = System.getProperty("obnetix.url.api");
    private final String qa = System.getProperty("obnetix.url.qa");

    public ScreenServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requested.add(request.getPath());
                String path = request.getPath().split("\\?")[0];
                String body = bodies.get(path);
                return new MockResponse().setResponseCode(codes.getOrDefault(path, 200)).setBody(body != null ? body : "{}");
            }
        });
        server.start();
        System.setProperty("obnetix.url.api", server.url("/").toString());
        System.setProperty("obnetix.url.qa", server.url("/").toString());
    }

    /** Signs the user out again (the store is static: later test classes start signed out) and stops the server. */
    public void shutdown() throws IOException {
        MyProfileStore.clearProfile();
        restore("obnetix.url.api", api);
        restore("obnetix.url.qa", qa);
        server.shutdown();
    }

    private static void restore(String key, String value) {
        if (value == null) {
            System.clearProperty(key);
        } else {
            System.setProperty(key, value);
        }
    }

    /** Signs a user in as the login screen does (MyProfileStore.saveProfile) and forgets earlier answers. */
    public void signIn(String id, String name) {
        bodies.clear();
        codes.clear();
        requested.clear();
        MyProfile me = new MyProfile();
        me.id = id;
        me.name = name;
        MyProfileStore.saveProfile(me, null);
    }

    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the screen that the host was asked to start, with the caller's intent. */
    public static Activity openStarted(Activity host) {
        Intent intent = shadowOf(host).getNextStartedActivity();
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

    /** Waits (as idleUntil) until the shown texts under view contain one with the given part. */
    public static List<String> awaitText(View view, String part) {
        try {
            idleUntil(() -> texts(view).stream().anyMatch(t -> t.contains(part)));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + part + "\" not shown in 5 s; shown: " + texts(view));
        }
        return texts(view);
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
