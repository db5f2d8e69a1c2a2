package com.obnetix.app.ui.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.livechat.LiveChat;
import com.obnetix.app.model.data.livechat.push.LiveChatNew;
import com.obnetix.app.model.data.livechat.push.LivePullLiveChatNewEvent;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.ui.livechat.chatting.LiveChatAnswerActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatInviteActivity;
import com.obnetix.app.ui.livechat.service.LiveChatService;
import com.obnetix.app.ui.livegroup.RoomServer;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.CommonUtils;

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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

/** A voice live chat invitation: from the other user's id to the waiting screen with its price; answered on the invited side. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatInviteTest {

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
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The chat screen binds the app's LiveChatService; Robolectric hands it the service's own binder.
        LiveChatService service = Robolectric.buildService(LiveChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LiveChatService.class),
                service.onBind(new Intent(app, LiveChatService.class)));
    }

    @Test
    public void invitingAUserByIdShowsTheWaitingScreenWithThePrice() {
        server.bodies.put("/api/v1/finances/u1.json", "{\"balance\":100}");
        server.bodies.put("/api/v1/chats/u2.json", "{\"user\":{\"id\":\"u2\",\"name\":\"Bo\"}}");
        server.bodies.put("/api/v1/chats/live_chats.json", "{\"id\":\"lc1\",\"publish_url\":\"rtmp://127.0.0.1/lc1\","
                + "\"cost_per_min\":10,\"income_per_min\":0,\"launch_way\":1,\"payer_id\":\"u1\"}");
        AppCompatActivity host = RoomServer.host();

        LiveChatRouteActivity.Companion.start(host, "u2", 0, "default");
        Activity route = RoomServer.openStarted(host);
        RoomServer.idleUntil(route::isFinishing);
        Activity invite = RoomServer.openStarted(route);

        assertEquals(LiveChatInviteActivity.class, invite.getClass());
        String waiting = invite.getString(R.string.live_chat_waiting_invite);
        RoomServer.idleUntil(() -> RoomServer.texts(invite.getWindow().getDecorView()).contains(waiting));
        assertTrue(RoomServer.texts(invite.getWindow().getDecorView()).toString(),
                RoomServer.texts(invite.getWindow().getDecorView())
                        .contains(CommonUtils.getFormattedString(R.string.live_chat_audio_cost_per_min, 10)));
        assertTrue(server.requests.toString(),
                server.requests.stream().anyMatch(r -> r.startsWith("POST /api/v1/chats/live_chats.json") && r.contains("u2")));
        assertFalse(invite.isFinishing());
    }

    /** Opens the answer screen for live chat lc2 from u2, as a push does, and waits for its income. */
    private ActivityController<LiveChatAnswerActivity> openAnswerScreen() {
        String chat = "{\"id\":\"lc2\",\"publish_url\":\"rtmp://127.0.0.1/lc2\",\"low_latency_pull_url\":\"rtmp://127.0.0.1/lc2p\","
                + "\"cost_per_min\":10,\"income_per_min\":6,\"payer_id\":\"u2\",\"status\":0,\"stream_type\":0,\"launch_way\":0}";
        server.bodies.put("/api/v1/finances/u1.json", "{\"balance\":100}");
        server.bodies.put("/api/v1/chats/live_chats/lc2.json", chat);
        SavedUser caller = new SavedUser();
        caller.id = "u2";
        caller.name = "Bo";

        LiveChatAnswerActivity.Companion.start(new Gson().fromJson(chat, LiveChat.class), caller, "p1", false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<LiveChatAnswerActivity> screen = Robolectric.buildActivity(LiveChatAnswerActivity.class, intent).setup();
        Activity answer = screen.get();

        String income = CommonUtils.getFormattedString(R.string.live_chat_audio_income_per_min, 6);
        RoomServer.idleUntil(() -> RoomServer.texts(answer.getWindow().getDecorView()).contains(income));
        return screen;
    }

    @Test
    public void anInvitedUserSeesTheAnswerScreenWithTheIncome() {
        ActivityController<LiveChatAnswerActivity> screen = openAnswerScreen();
        Activity answer = screen.get();
        assertTrue(server.requests.toString(),
                server.requests.stream().anyMatch(r -> r.startsWith("GET /api/v1/chats/live_chats/lc2.json")));
        assertFalse(answer.isFinishing());

        // Closing the live chat screen (its onDestroy sets up libGDX) throws nothing.
        screen.pause().stop().destroy();
    }

    @Test
    public void aRejectTheServerAnswers404ShowsTheBadNetworkToast() {
        Activity answer = openAnswerScreen().get();
        assertNull(ShadowToast.getTextOfLatestToast());

        // No answer is served for reject.json: the server answers 404.
        answer.findViewById(R.id.ll_reject).performClick();
        String badNetwork = answer.getString(R.string.live_chat_bad_network);
        RoomServer.idleUntil(() -> badNetwork.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests.toString(),
                server.requests.stream().anyMatch(r -> r.startsWith("POST /api/v1/chats/live_chats/lc2/reject.json")));
    }

    /** A voice live chat invitation from userId, as LiveChatPushHandler posts it while a live show is on top. */
    private static LivePullLiveChatNewEvent inviteOnTheShow(String chatId, String userId, String name) {
        LiveChat chat = new Gson().fromJson("{\"id\":\"" + chatId + "\",\"cost_per_min\":10,\"income_per_min\":6,"
                + "\"payer_id\":\"" + userId + "\",\"status\":0,\"stream_type\":0}", LiveChat.class);
        SavedUser caller = new SavedUser();
        caller.id = userId;
        caller.name = name;
        return new LivePullLiveChatNewEvent("p-" + chatId, chat, caller, new LiveChatNew(10, null, 6, userId, 0));
    }

    @Test
    public void anInviteArrivingWhileTheExpiredOneSlidesOutStaysOnTheShow() throws Exception {
        String show = "{\"id\":\"s1\",\"title\":\"Evening songs\",\"status\":1,"
                + "\"pull_url\":\"rtmp://127.0.0.1/live/s1\",\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";
        // What the room asks of the server as it opens, for a viewer past the newbie days.
        AppPreferences.getInstance().putInt(R.string.saved_active_days, 10);
        server.bodies.put("/api/v1/live_shows/s1.json", show);
        server.bodies.put("/api/v1/live_shows/s1/newbie_banner.json", "{\"id\":\"b1\",\"image_url\":\"\",\"redirect_url\":\"\",\"tip\":\"Hi\"}");
        server.bodies.put("/api/v1/live_shows/s1/gifts.json", "{\"tabs\":[]}");
        server.bodies.put("/api/v1/gifts/combos.json", "{\"combos\":[]}");
        server.bodies.put("/api/v1/lucky_red_envelopes/configs.json", "{\"show\":false,\"position\":0,\"strategies\":[]}");
        server.bodies.put("/api/v1/gift_red_envelopes/configs.json", "{\"show\":false,\"strategies\":[]}");
        server.bodies.put("/api/v1/fans_clubs/configs.json", "{\"ad_privileges\":[],\"renew_strategies\":[],\"update_medal_tips\":[]}");
        AppCompatActivity host = RoomServer.host();
        new Gson().fromJson(show, LiveShow.class).enterLiveShow(host, "follow", 0);
        LivePullActivity room = (LivePullActivity) RoomServer.openStarted(host);
        View screen = room.getWindow().getDecorView();

        // Bo's invite shows on the show and counts down its 10 s to the last one.
        EventBus.getDefault().post(inviteOnTheShow("lc3", "u2", "Bo"));
        long almost = System.nanoTime() + TimeUnit.SECONDS.toNanos(8);
        RoomServer.idleUntil(() -> System.nanoTime() > almost);
        String lastSecond = CommonUtils.getFormattedString(R.string.accept_count_down, 1);
        RoomServer.idleUntil(() -> RoomServer.texts(screen).contains(lastSecond));

        // Cy's invite is pushed as Bo's runs out: the push thread posts it to the main thread
        // right behind the countdown's last tick, so it arrives while Bo's slides out.
        LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(1500));
        Thread push = new Thread(() -> EventBus.getDefault().post(inviteOnTheShow("lc4", "u3", "Cy")));
        push.start();
        push.join();
        long settled = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(500);
        RoomServer.idleUntil(() -> System.nanoTime() > settled);

        assertTrue(RoomServer.texts(screen).toString(), RoomServer.texts(screen).contains("Cy"));
        assertFalse(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /api/v1/chats/live_chats/lc4/reject.json")));
    }
}
