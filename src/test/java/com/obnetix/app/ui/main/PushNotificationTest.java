package com.obnetix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;

import androidx.startup.InitializationProvider;

import com.obnetix.app.ShadowRetrofitPlatform;
import com.obnetix.app.TestApiServer;
import com.obnetix.app.push.SquarePushService;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.webview.SquareWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A push over the push socket: the app in front starts SquarePushService (SquareLifeManager hears the
 * process resume), the service opens the socket on the API host, and a pushed notification opens its
 * target on a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class PushNotificationTest {

    private static final String PUSH = "{\"type\":\"push\",\"id\":\"m1\",\"payload\":{\"id\":\"p1\","
            + "\"action\":\"notification_bar_push\",\"is_push\":true,\"expire_at\":\"2099-01-01T00:00:00Z\","
            + "\"title\":\"Tonight\",\"text\":\"A new show\",\"payload\":{\"redirect_url\":\"http://127.0.0.1/event\"}}}";

    @BeforeClass
    public static void startServer() throws Exception {
        TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                        @Override
                        public void onOpen(WebSocket webSocket, Response response) {
                            webSocket.send(PUSH);
                        }
                    });
                } else if (path.startsWith("/api/v1/hpkp.json")) {
                    return new MockResponse().setBody("{\"data\":\"" + MainScreenTest.pins("{}") + "\"}");
                }
                for (String[] answer : MainScreenTest.ANSWERS) {
                    if (path.startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @Before
    public void signIn() {
        new MainScreenTest().signIn();
    }

    private ActivityController<? extends Activity> splash;
    private ActivityController<? extends Activity> main;
    private ServiceController<SquarePushService> service;

    /** The app goes to the background and its push service stops, so later tests start with the app not in front. */
    @After
    public void closeApp() {
        if (service != null) {
            service.destroy();
        }
        for (ActivityController<? extends Activity> screen : new ActivityController<?>[] {splash, main}) {
            if (screen != null) {
                screen.pause().stop().destroy();
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void aPushOverThePushSocketPostsANotificationWhoseTapOpensItsTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The platform creates the manifest's providers as the process starts (Robolectric only on a first query):
        // androidx.startup's runs lifecycle-process's initializer.
        ProviderInfo startup = app.getPackageManager().getProviderInfo(new ComponentName(app, InitializationProvider.class), 0);
        Robolectric.buildContentProvider(InitializationProvider.class).create(startup);
        // The launcher's screen opens the main screen (MainScreenTest.openMain), which this test keeps to close it after.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> splashType = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        splash = Robolectric.buildActivity(splashType, launch).setup();
        ShadowLooper.idleMainLooper();
        Intent mainIntent = shadowOf(splash.get()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> mainType = (Class<? extends Activity>) Class.forName(mainIntent.getComponent().getClassName());
        main = Robolectric.buildActivity(mainType, mainIntent).setup();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !SquarePushService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the push service was not started", started);
        service = Robolectric.buildService(SquarePushService.class, started).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ScreenServer.idleUntil(() -> shadowOf(manager).size() > 0);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Tonight", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull("no channel " + notification.getChannelId(), manager.getNotificationChannel(notification.getChannelId()));

        notification.contentIntent.send();
        ScreenServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent target = shadowOf(app).getNextStartedActivity();
        assertEquals(SquareWebViewActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("http://127.0.0.1/event", target.getDataString());
    }
}
