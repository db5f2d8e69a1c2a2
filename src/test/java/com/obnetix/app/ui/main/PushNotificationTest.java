package com.obnetix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;

import androidx.startup.InitializationProvider;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.TestApiServer;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.push.GetuiIntentService;
import com.obnetix.app.push.SquarePushService;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.livegroup.RoomServer;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.LiveStartNotifier;
import com.pelmebex.bidding.NotificationHelper;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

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
public class PushNotificationTest {

    private static final String PUSH = "{\"type\":\"push\",\"id\":\"m1\",\"payload\":{\"id\":\"p1\","
            + "\"action\":\"notification_bar_push\",\"is_push\":true,\"expire_at\":\"2099-01-01T00:00:00Z\","
            + "\"title\":\"Tonight\",\"text\":\"A new show\",\"payload\":{\"redirect_url\":\"http://127.0.0.1/event\"}}}";

    /** An invitation to sing in the one-place karaoke room g1, as the push socket sends it. */
    private static final String INVITATION = "{\"type\":\"push\",\"id\":\"m%1$s\",\"payload\":{\"id\":\"p%1$s\","
            + "\"action\":\"be_invited_to_show_in_karaoke_room\",\"expire_at\":\"2099-01-01T00:00:00Z\",\"payload\":{\"id\":\"i1\","
            + "\"titled_name\":\"Cleo\",\"show_popup\":true,\"karaoke_room\":{\"id\":\"g1\",\"name\":\"Night Songs\"}}}}";
    private static final String GROUP = "{\"id\":\"g1\",\"name\":\"Night Songs\",\"status\":" + LiveGroup.LIVE_GROUP_STATUS_OK
            + ",\"showing_places_count\":1,\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";

    /** A system announcement of type 10 from the account s1 (it leads to the chat with s1), as a push channel hands it on. */
    private static final String ANNOUNCEMENT = "{\"id\":\"p%1$s\",\"action\":\"system_announcement\",\"is_push\":true,"
            + "\"expire_at\":\"2099-01-01T00:00:00Z\",\"title\":\"Square Team\",\"text\":\"Hello\","
            + "\"system_announcement\":{\"type\":10,\"sender\":{\"id\":\"s1\",\"name\":\"Square Team\"},\"payload\":\"Hello\"}}";

    /** The push socket the service opened; every request the app made, as "METHOD path". */
    private static volatile WebSocket pushSocket;
    private static final List<String> requests = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                requests.add(request.getMethod() + " " + path);
                if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                        @Override
                        public void onOpen(WebSocket webSocket, Response response) {
                            pushSocket = webSocket;
                        }

                        @Override
                        public void onClosing(WebSocket webSocket, int code, String reason) {
                            webSocket.close(code, null);
                        }
                    });
                } else if (path.startsWith("/api/v1/karaoke_rooms/g1.json")) {
                    return new MockResponse().setBody(GROUP);
                } else if (path.startsWith("/api/v1/chats/s1.json")) {
                    return new MockResponse().setBody("{\"user\":{\"id\":\"s1\",\"name\":\"Square Team\"},"
                            + "\"allow_reply\":true,\"advanced_chat_forms\":{}}");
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
    private ActivityController<LiveGroupActivity> room;
    private ServiceController<SquarePushService> service;

    /** The app goes to the background and its push service stops, so later tests start with the app not in front. */
    @After
    public void closeApp() {
        if (service != null) {
            service.destroy();
        }
        for (ActivityController<? extends Activity> screen : new ActivityController<?>[] {room, splash, main}) {
            if (screen != null) {
                screen.pause().stop().destroy();
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /** The app from its launcher to the main screen. */
    private Application openApp() throws Exception {
        pushSocket = null;
        Application app = RuntimeEnvironment.getApplication();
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
        return app;
    }

    /**
     * The app opened, with its push service's socket open: the service is started as the process resume starts it
     * (which the first test checks; the process lifecycle hears only the run's first application).
     */
    private Application openAppWithPushSocket() throws Exception {
        Application app = openApp();
        service = Robolectric.buildService(SquarePushService.class, new Intent(app, SquarePushService.class)).create().startCommand(0, 1);
        ScreenServer.idleUntil(() -> pushSocket != null);
        return app;
    }

    @Test
    public void aPushOverThePushSocketPostsANotificationWhoseTapOpensItsTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The platform creates the manifest's providers as the process starts (Robolectric only on a first query):
        // androidx.startup's runs lifecycle-process's initializer.
        ProviderInfo startup = app.getPackageManager().getProviderInfo(new ComponentName(app, InitializationProvider.class), 0);
        Robolectric.buildContentProvider(InitializationProvider.class).create(startup);
        openApp();
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !SquarePushService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the push service was not started", started);
        service = Robolectric.buildService(SquarePushService.class, started).create().startCommand(0, 1);
        ScreenServer.idleUntil(() -> pushSocket != null);
        pushSocket.send(PUSH);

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

    private static boolean requested(String request) {
        return requests.stream().anyMatch(r -> r.startsWith(request));
    }

    /** The dialogs on screen with the given text. */
    private static List<Dialog> popups(String text) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && RoomServer.texts(d.getWindow().getDecorView()).contains(text)).collect(Collectors.toList());
    }

    @Test
    public void anInvitationPushedWhileInTheRoomShowsTheRoomsPopupWhoseAcceptAppliesForThePlace() throws Exception {
        Application app = openAppWithPushSocket();
        // What a place application needs, granted by the user before.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        new Gson().fromJson(GROUP, LiveGroup.class).route(main.get());
        room = Robolectric.buildActivity(LiveGroupActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        ScreenServer.idleUntil(() -> room.get().getSupportFragmentManager().findFragmentById(R.id.holder_fragment_container) != null);

        pushSocket.send(String.format(INVITATION, "2"));

        String roomText = app.getString(R.string.live_group_show_invitation_alert_dialog_content);
        ScreenServer.idleUntil(() -> !popups(roomText).isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
        popups(roomText).get(0).findViewById(R.id.tv_positive).performClick();
        ScreenServer.idleUntil(() -> requested("POST /api/v1/karaoke_rooms/g1/shows.json"));
    }

    @Test
    public void acceptingTheMainScreensInvitationOpensTheRoomAndAppliesForThePlace() throws Exception {
        Application app = openAppWithPushSocket();
        // Granted before: the room then applies at once, as it opens.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        pushSocket.send(String.format(INVITATION, "3"));
        String mainText = app.getString(R.string.live_group_invitation_content_from_outside_normal, "Cleo", "Night Songs");
        ScreenServer.idleUntil(() -> !popups(mainText).isEmpty());

        popups(mainText).get(0).findViewById(R.id.tv_positive).performClick();
        Activity route = RoomServer.openStarted(main.get());
        ScreenServer.idleUntil(route::isFinishing);
        room = Robolectric.buildActivity(LiveGroupActivity.class, shadowOf(route).getNextStartedActivity()).setup();

        ScreenServer.idleUntil(() -> requested("POST /api/v1/karaoke_rooms/g1/show_invitations/i1/accept.json")
                && requested("POST /api/v1/karaoke_rooms/g1/shows.json"));
    }

    @Test
    public void aSendersAnnouncementPushedPostsANotificationWhileAClickedOneOpensTheChat() throws Exception {
        Application app = openAppWithPushSocket();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        pushSocket.send("{\"type\":\"push\",\"id\":\"m4\",\"payload\":" + String.format(ANNOUNCEMENT, "4") + "}");
        ScreenServer.idleUntil(() -> shadowOf(manager).size() > 0 || shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).peekNextStartedActivity();
        assertNull("opened " + opened, opened);
        assertEquals("Square Team", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        // The same announcement handed on from a tap on a push channel's own notification (UmengPushNotifyClickActivity).
        NotificationHelper.handlePushAsync(app, String.format(ANNOUNCEMENT, "5"), "UmengPushNotifyClickActivity", true);
        ScreenServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFollowedUsersLivePushAfterTheOnlineFlushIsShown() throws Exception {
        Application app = openAppWithPushSocket();
        // Getui comes online: live pushes held back meanwhile are handled 3 s later.
        new GetuiIntentService().onReceiveOnlineState(app, true);
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(3500);
        ScreenServer.idleUntil(() -> System.nanoTime() > end);

        pushSocket.send("{\"type\":\"push\",\"id\":\"m6\",\"payload\":{\"id\":\"p6\",\"action\":\"following_user_start_live_show\","
                + "\"is_push\":true,\"expire_at\":\"2099-01-01T00:00:00Z\",\"title\":\"Ann is live\","
                + "\"payload\":{\"live_show_id\":\"9\",\"live_show_pull_url\":\"rtmp://127.0.0.1/live/9\"}}}");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ScreenServer.idleUntil(() -> shadowOf(manager).size() > 0 || !LiveStartNotifier.pendingPushes.isEmpty());
        assertEquals("held back", 0, LiveStartNotifier.pendingPushes.size());
        assertEquals("Ann is live", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
