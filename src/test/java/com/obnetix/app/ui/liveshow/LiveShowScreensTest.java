package com.obnetix.app.ui.liveshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.show.RecordingShow;
import com.obnetix.app.ui.livechat.service.LiveChatService;
import com.obnetix.app.ui.livegroup.RoomServer;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.LiveChatFloatManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Watching a live show from its list, publishing one, and playing a recorded one. */
@RunWith(RobolectricTestRunner.class)
public class LiveShowScreensTest {

    private static final String SHOW = "{\"id\":\"s1\",\"title\":\"Evening songs\",\"status\":1,"
            + "\"pull_url\":\"rtmp://127.0.0.1/live/s1\",\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";

    private static RoomServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RoomServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void signIn() {
        server.signIn("u1", "Anna");
        // What every room asks of the server as it opens (its subscriptions take no error).
        server.bodies.put("/api/v1/live_shows/s1/gifts.json", "{\"tabs\":[]}");
        server.bodies.put("/api/v1/gifts/combos.json", "{\"combos\":[]}");
        server.bodies.put("/api/v1/lucky_red_envelopes/configs.json", "{\"show\":false,\"position\":0,\"strategies\":[]}");
        server.bodies.put("/api/v1/gift_red_envelopes/configs.json", "{\"show\":false,\"strategies\":[]}");
        server.bodies.put("/api/v1/fans_clubs/configs.json",
                "{\"ad_privileges\":[],\"renew_strategies\":[],\"update_medal_tips\":[]}");
    }

    @Test
    public void aShowOfTheListOpensItsPlayerOnTheShow() {
        // A viewer past the newbie days (a newbie's room also fetches the newbie lucky money guide).
        AppPreferences.getInstance().putInt(R.string.saved_active_days, 10);
        server.bodies.put("/api/v1/live_shows/s1.json", SHOW);
        server.bodies.put("/api/v1/live_shows/s1/newbie_banner.json",
                "{\"id\":\"b1\",\"image_url\":\"\",\"redirect_url\":\"\",\"tip\":\"Say hi\"}");
        AppCompatActivity host = RoomServer.host();

        new Gson().fromJson(SHOW, LiveShow.class).enterLiveShow(host, "follow", 0);
        Activity player = RoomServer.openStarted(host);

        assertEquals(LivePullActivity.class, player.getClass());
        assertEquals("s1", player.getIntent().getStringExtra("com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID"));
        assertNotNull(player.findViewById(R.id.widgets_view));
        assertFalse(player.isFinishing());
    }

    @Test
    public void aShowWhoseGiftListFailsStillOpens() {
        AppPreferences.getInstance().putInt(R.string.saved_active_days, 10);
        server.bodies.put("/api/v1/live_shows/s1.json", SHOW);
        server.bodies.put("/api/v1/live_shows/s1/newbie_banner.json",
                "{\"id\":\"b1\",\"image_url\":\"\",\"redirect_url\":\"\",\"tip\":\"Say hi\"}");
        // No gift list is served for this show: the server answers 404.
        server.bodies.remove("/api/v1/live_shows/s1/gifts.json");
        AppCompatActivity host = RoomServer.host();

        new Gson().fromJson(SHOW, LiveShow.class).enterLiveShow(host, "follow", 0);
        Activity player = RoomServer.openStarted(host);
        RoomServer.idleUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /api/v1/live_shows/s1/gifts.json")));
        // The failed answer reaches the room on the main thread a moment later.
        long settled = System.nanoTime() + TimeUnit.SECONDS.toNanos(1);
        RoomServer.idleUntil(() -> System.nanoTime() > settled);

        assertEquals(LivePullActivity.class, player.getClass());
        assertNotNull(player.findViewById(R.id.widgets_view));
        assertFalse(player.isFinishing());
    }

    @Test
    public void noShowOpensWhileALiveChatRuns() {
        Application app = RuntimeEnvironment.getApplication();
        LiveChatService chat = Robolectric.buildService(LiveChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LiveChatService.class),
                chat.onBind(new Intent(app, LiveChatService.class)));
        LiveChatFloatManager.INSTANCE.setChatService(chat);
        AppCompatActivity host = RoomServer.host();

        new Gson().fromJson(SHOW, LiveShow.class).enterLiveShow(host, "follow", 0);

        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.not_allow_while_live_chatting), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePublishScreenOpensForTheAnchor() {
        AppCompatActivity host = RoomServer.host();

        LivePublishActivity.start(host);
        Activity publisher = RoomServer.openStarted(host);

        assertEquals(LivePublishActivity.class, publisher.getClass());
        assertNotNull(publisher.findViewById(R.id.widgets_view));
        assertFalse(publisher.isFinishing());
    }

    @Test
    public void theAnchorsMenuSwitchesToTheBackCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity host = RoomServer.host();
        LivePublishActivity.start(host);
        LivePublishActivity publisher = (LivePublishActivity) RoomServer.openStarted(host);
        publisher.findViewById(R.id.cl_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment menu = (DialogFragment) publisher.getSupportFragmentManager().findFragmentByTag("LiveAnchorMenuDialog");

        menu.requireView().findViewById(R.id.item_switch_camera).performClick();

        assertFalse(publisher.isFrontCamera());
    }

    @Test
    public void aRecordedShowOpensItsPlayback() {
        server.bodies.put("/api/v1/recording_shows/s1.json", "{\"recording_show\":" + SHOW + "}");
        AppCompatActivity host = RoomServer.host();

        new Gson().fromJson(SHOW, RecordingShow.class).enterShow(host, "follow", 0);
        Activity playback = RoomServer.openStarted(host);

        assertEquals(LivePlayActivity.class, playback.getClass());
        assertFalse(playback.isFinishing());
    }
}
