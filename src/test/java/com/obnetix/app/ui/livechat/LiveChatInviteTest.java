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

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.livechat.LiveChat;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.ui.livechat.chatting.LiveChatAnswerActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatInviteActivity;
import com.obnetix.app.ui.livechat.service.LiveChatService;
import com.obnetix.app.ui.livegroup.RoomServer;
import com.pelmebex.bidding.CommonUtils;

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
}
