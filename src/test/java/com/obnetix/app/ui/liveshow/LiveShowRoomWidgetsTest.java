package com.obnetix.app.ui.liveshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.ui.custom.flip.FlipViewLayout;
import com.obnetix.app.ui.incomerank.liveshow.LiveShowIncomeRankDialog;
import com.obnetix.app.ui.livegroup.RoomServer;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.LiveSendRemindTextEvent;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * A watched live show's room as its widgets join it: the chat input sends over the room's socket,
 * the anchor's name shows, and the hourly income-rank banner opens its dialog, which lists the ranks.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveShowRoomWidgetsTest {

    private static final String SHOW = "{\"id\":\"s1\",\"title\":\"Evening songs\",\"status\":1,"
            + "\"pull_url\":\"rtmp://127.0.0.1/live/s1\",\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";

    private static RoomServer server;
    /** The room's keep-alive socket on this machine: what the app sent, and the socket to push on. */
    private static MockWebServer keepAlive;
    private static final List<String> frames = new CopyOnWriteArrayList<>();
    private static volatile WebSocket serverSocket;
    private static String previousKeepAliveUrl;

    @BeforeClass
    public static void startServers() throws Exception {
        server = new RoomServer();
        keepAlive = new MockWebServer();
        // Every connection the room opens is upgraded; the latest one is the room's socket.
        keepAlive.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        serverSocket = webSocket;
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        frames.add(text);
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(code, null);
                    }
                });
            }
        });
        keepAlive.start();
        previousKeepAliveUrl = System.getProperty("obnetix.url.keepalive");
        System.setProperty("obnetix.url.keepalive", "ws://127.0.0.1:" + keepAlive.getPort());
    }

    @AfterClass
    public static void stopServers() throws Exception {
        if (previousKeepAliveUrl == null) {
            System.clearProperty("obnetix.url.keepalive");
        } else {
            System.setProperty("obnetix.url.keepalive", previousKeepAliveUrl);
        }
        keepAlive.shutdown();
        server.shutdown();
    }

    @Before
    public void signIn() {
        server.signIn("u1", "Anna");
        AppPreferences.getInstance().putInt(R.string.saved_active_days, 10);
        server.bodies.put("/api/v1/live_shows/s1.json", SHOW);
        server.bodies.put("/api/v1/live_shows/s1/newbie_banner.json",
                "{\"id\":\"b1\",\"image_url\":\"\",\"redirect_url\":\"\",\"tip\":\"Say hi\"}");
        server.bodies.put("/api/v1/live_shows/s1/gifts.json", "{\"tabs\":[]}");
        server.bodies.put("/api/v1/gifts/combos.json", "{\"combos\":[]}");
        server.bodies.put("/api/v1/lucky_red_envelopes/configs.json", "{\"show\":false,\"position\":0,\"strategies\":[]}");
        server.bodies.put("/api/v1/gift_red_envelopes/configs.json", "{\"show\":false,\"strategies\":[]}");
        server.bodies.put("/api/v1/fans_clubs/configs.json",
                "{\"ad_privileges\":[],\"renew_strategies\":[],\"update_medal_tips\":[]}");
        frames.clear();
        serverSocket = null;
    }

    /** Opens the show from its list, as a viewer does, and waits for the room's socket. */
    private static LiveBaseActivity openRoom() {
        AppCompatActivity host = RoomServer.host();
        new Gson().fromJson(SHOW, LiveShow.class).enterLiveShow(host, "follow", 0);
        Activity player = RoomServer.openStarted(host);
        LiveBaseActivity room = (LiveBaseActivity) player;
        RoomServer.idleUntil(() -> serverSocket != null && room.webSocketManager.socket != null
                && room.webSocketManager.socket.isOpen());
        return room;
    }

    /**
     * Like RoomServer.idleUntil, one main-looper task at a time: the joint dialog's circles animate
     * without end, so idling the looper returns only once that dialog is gone.
     */
    private static void stepUntil(BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("not reached in 10 s");
            }
            if (looper.isIdle()) {
                LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(10));
            } else {
                looper.runOneTask();
            }
        }
    }

    @Test
    public void theChatSendsItsMessageAndRefusesAnEmptyOne() {
        LiveBaseActivity room = openRoom();
        View inputBar = room.findViewById(R.id.widgets_view).findViewById(R.id.input_bar);
        EditText input = inputBar.findViewById(R.id.et_input_bar);
        View send = inputBar.findViewById(R.id.tv_send_text);

        input.setText("");
        send.performClick();
        assertEquals(room.getString(R.string.notice_content_not_empty), ShadowToast.getTextOfLatestToast());

        input.setText("hello room");
        send.performClick();
        RoomServer.idleUntil(() -> frames.stream().anyMatch(f -> f.contains("send_text_message")));

        assertEquals(1, frames.stream().filter(f -> f.contains("send_text_message")).count());
        assertTrue(frames.stream().anyMatch(f -> f.contains("send_text_message") && f.contains("hello room")));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aMentionAddedToANearlyFullInputKeepsTheCursorInTheText() {
        LiveBaseActivity room = openRoom();
        EditText input = room.findViewById(R.id.widgets_view).findViewById(R.id.input_bar).findViewById(R.id.et_input_bar);
        input.setText("a".repeat(58));

        // A user's profile "@" button asks the room for the mention; the input's 60-character limit cuts it.
        EventBus.getDefault().post(new LiveSendRemindTextEvent("Dora", "d1"));
        ShadowLooper.idleMainLooper();

        assertEquals(60, input.getText().length());
        assertEquals(60, input.getSelectionEnd());
    }

    @Test
    public void aViewerWhoFollowsTheAnchorSeesTheFansClubEntry() {
        server.bodies.put("/api/v1/live_shows/s1.json", "{\"live_show\":" + SHOW + ",\"is_following\":true}");
        LiveBaseActivity room = openRoom();
        RoomServer.idleUntil(() -> room.getLiveView().getAnchorInfo() != null && room.getLiveView().canShowFansClubs());

        View fansClubs = room.findViewById(R.id.iv_fans_clubs);
        assertEquals(View.VISIBLE, fansClubs.getVisibility());
        fansClubs.performClick();
        RoomServer.idleUntil(() -> room.getSupportFragmentManager().findFragmentByTag("FansClubsAudienceDialog") != null);
    }

    @Test
    public void theRoomShowsTheAnchorsName() {
        LiveBaseActivity room = openRoom();
        TextView title = room.findViewById(R.id.tv_live_title);

        RoomServer.idleUntil(() -> "Cleo".contentEquals(title.getText()));
    }

    @Test
    public void theJointAcceptCountdownStillTimesOutAfterTheAppWasInTheBackground() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity host = RoomServer.host();
        new Gson().fromJson(SHOW, LiveShow.class).enterLiveShow(host, "follow", 0);
        ActivityController<LivePullActivity> controller =
                Robolectric.buildActivity(LivePullActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        LivePullActivity room = controller.get();
        RoomServer.idleUntil(() -> serverSocket != null && room.webSocketManager.socket != null
                && room.webSocketManager.socket.isOpen());
        FragmentManager fm = room.getSupportFragmentManager();

        // The anchor accepts the viewer's joint: three seconds to start or reject.
        serverSocket.send("{\"type\":\"anchor_accept_interaction_request\",\"payload\":{\"id\":\"j1\",\"ttl\":3}}");
        stepUntil(() -> fm.findFragmentByTag("JointApplyDialog") != null);
        // The app goes to the background and comes back.
        controller.pause().stop();
        controller.start().resume();

        stepUntil(() -> fm.findFragmentByTag("JointApplyDialog") == null);
        assertEquals(room.getString(R.string.joint_has_canceled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHourlyIncomeRankBannerOpensTheIncomeRankDialog() {
        LiveBaseActivity room = openRoom();
        RoomServer.idleUntil(() -> room.getLiveView().getAnchorInfo() != null);
        FlipViewLayout banner = room.findViewById(R.id.hourly_area_banner_layout);

        server.bodies.put("/api/v1/live_shows/s1/hourly_income_rank/summary.json",
                "{\"current\":{\"rank\":\"3\",\"income\":120},\"past_hour\":{\"rank\":\"5\",\"income\":80}}");
        server.bodies.put("/api/v1/live_shows/s1/hourly_income_rank.json",
                "{\"items\":[{\"user\":{\"id\":\"d1\",\"name\":\"Dora\"},\"income\":50}]}");
        serverSocket.send("{\"type\":\"sync_hourly_income_rank_info\",\"payload\":{\"rank\":\"3\",\"income\":120}}");
        RoomServer.idleUntil(() -> banner.findChildByTag("hourly") != null);
        banner.findChildByTag("hourly").performClick();
        RoomServer.idleUntil(() -> room.getSupportFragmentManager().findFragmentByTag("BaseIncomeRankDialog") != null);

        Fragment dialog = room.getSupportFragmentManager().findFragmentByTag("BaseIncomeRankDialog");
        assertEquals(LiveShowIncomeRankDialog.class, dialog.getClass());
        // The dialog's hourly page lists the ranks the server gives.
        RoomServer.idleUntil(() -> RoomServer.texts(dialog.requireView()).contains("Dora"));
    }
}
