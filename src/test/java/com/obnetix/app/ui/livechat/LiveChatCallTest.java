package com.obnetix.app.ui.livechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.ui.chat.activity.chat.ChatActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatAnswerActivity;
import com.obnetix.app.ui.livechat.chatting.LiveChatInviteActivity;
import com.obnetix.app.ui.livegroup.RoomServer;
import com.pelmebex.bidding.ChatLauncher;
import com.pelmebex.bidding.NotificationHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The paid live call: a "live_chat" push opens the answer screen; the chat screen's call panel invites to a video call. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatCallTest {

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
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.bodies.put("/api/v1/chats/u2.json",
                "{\"user\":{\"id\":\"u2\",\"name\":\"Bo\"},\"allow_reply\":true,\"advanced_chat_forms\":{}}");
    }

    @Test
    public void aNewLiveChatPushOpensTheAnswerScreen() {
        server.bodies.put("/api/v1/chats/live_chats/lc3.json", "{\"id\":\"lc3\",\"publish_url\":\"rtmp://127.0.0.1/lc3\","
                + "\"cost_per_min\":10,\"income_per_min\":6,\"payer_id\":\"u2\",\"status\":0,\"stream_type\":1,\"launch_way\":0}");
        String livePush = "{\"id\":\"lc3\",\"event\":\"new\",\"payload\":{\"cost_per_min\":10,\"income_per_min\":6,"
                + "\"payer_id\":\"u2\",\"stream_type\":1}}";
        String push = "{\"id\":\"p3\",\"action\":\"live_chat\",\"expire_at\":\"2099-01-01T00:00:00Z\","
                + "\"system_announcement\":{\"type\":0,\"sender\":{\"id\":\"u2\",\"name\":\"Bo\"},"
                + "\"payload\":" + new Gson().toJson(livePush) + "}}";
        Application app = RuntimeEnvironment.getApplication();

        NotificationHelper.INSTANCE.handlePush(app, push, "SquarePushService", false);

        Intent[] started = new Intent[1];
        RoomServer.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(LiveChatAnswerActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(server.requests.toString(),
                server.requests.stream().anyMatch(r -> r.startsWith("GET /api/v1/chats/live_chats/lc3.json")));
    }

    @Test
    public void theChatScreensCallPanelInvitesToAVideoCall() {
        server.bodies.put("/api/v1/chats/live_chats/invite.json", "{\"id\":\"lc4\",\"publish_url\":\"rtmp://127.0.0.1/lc4\","
                + "\"cost_per_min\":10,\"income_per_min\":0,\"launch_way\":1,\"payer_id\":\"u1\"}");
        // The chat screen's own loads (their answers are taken without error handlers).
        server.bodies.put("/api/v1/users/u2.json", "{\"user\":{\"id\":\"u2\",\"name\":\"Bo\"}}");
        server.bodies.put("/api/v1/followers/u2.json", "{\"followed\":false,\"following\":true}");
        server.bodies.put("/api/v1/chats/u2/top_fixed_caution.json",
                "{\"icon_url\":\"\",\"text\":\"Be kind\",\"btn\":{\"text\":\"\",\"redirect_url\":\"\"}}");
        server.bodies.put("/api/v1/chats/u2/fast_replies.json", "{\"fast_replies\":[]}");
        server.bodies.put("/api/v1/chats/u2/banners.json", "{\"banners\":[]}");
        server.bodies.put("/api/v1/chats/users.json", "{\"users\":[{\"id\":\"u2\",\"name\":\"Bo\"}]}");
        SavedUser bo = new SavedUser();
        bo.id = "u2";
        bo.name = "Bo";
        AppCompatActivity host = RoomServer.host();
        host.startActivity(ChatLauncher.Companion.createChatIntent(host, bo, null));
        ActivityController<ChatActivity> screen =
                Robolectric.buildActivity(ChatActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        ChatActivity chat = screen.get();
        RoomServer.idleUntil(() -> chat.getViewModel().getChattingUserProperty() != null);

        chat.findViewById(R.id.ll_panel_live_chat).performClick();

        Intent[] started = new Intent[1];
        RoomServer.idleUntil(() -> (started[0] = shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(LiveChatInviteActivity.class.getName(), started[0].getComponent().getClassName());
        assertTrue(server.requests.toString(), server.requests.stream()
                .anyMatch(r -> r.startsWith("POST /api/v1/chats/live_chats/invite.json") && r.contains("u2")));

        // Closing the chat screen (its onDestroy sets up libGDX) throws nothing.
        screen.pause().stop().destroy();
    }
}
