package com.obnetix.app.ui.livegroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.ui.livegroup.info.LiveGroupOnlineUserFragment;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog;
import com.obnetix.app.ui.luckymoney.send.frgments.LuckyMoneyStrategyFragment;
import com.pelmebex.bidding.NotificationHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/** Jobs inside an open karaoke room: sending and grabbing lucky money, the room info's online users, a pushed invitation to sing. */
@RunWith(RobolectricTestRunner.class)
public class KaraokeRoomJobsTest {

    private static final String GROUP = "{\"id\":\"g1\",\"name\":\"Night Songs\",\"status\":" + LiveGroup.LIVE_GROUP_STATUS_OK
            + ",\"showing_places_count\":1,\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";

    private static RoomServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RoomServer();
        server.serveSockets();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void signIn() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/karaoke_rooms/g1/configs.json", "{\"support_score_challenge\":false}");
        server.bodies.put("/api/v1/karaoke_rooms/g1.json", GROUP);
    }

    /** The one-place room, opened from a group of a list. */
    private static Activity openRoom() {
        AppCompatActivity host = RoomServer.host();
        new Gson().fromJson(GROUP, LiveGroup.class).route(host);
        Activity room = RoomServer.openStarted(host);
        RoomServer.idleUntil(() -> ((FragmentActivity) room).getSupportFragmentManager()
                .findFragmentById(R.id.holder_fragment_container) != null);
        return room;
    }

    @Test
    public void theRoomsLuckyMoneyButtonSendsLuckyMoneyInTheRoom() {
        server.bodies.put("/api/v1/lucky_red_envelopes/configs.json",
                "{\"show\":true,\"position\":0,\"strategies\":[{\"id\":\"lm1\",\"amount\":10,\"shares_count\":5}]}");
        server.bodies.put("/api/v1/gift_red_envelopes/configs.json", "{\"show\":false,\"strategies\":[]}");
        server.bodies.put("/api/v1/finances/u1.json", "{\"balance\":100}");
        server.bodies.put("/api/v1/lucky_red_envelopes.json", "{\"id\":\"r1\"}");
        Activity room = openRoom();

        room.findViewById(R.id.iv_lucky_money).performClick();

        Supplier<Fragment> dialog = () -> ((FragmentActivity) room).getSupportFragmentManager()
                .findFragmentByTag("LiveLuckyMoneySendDialog");
        String balance = room.getString(R.string.diamond_balance, 100);
        RoomServer.idleUntil(() -> dialog.get() != null && dialog.get().getView() != null
                && RoomServer.texts(dialog.get().getView()).contains(balance)
                && dialog.get().getChildFragmentManager().getFragments().stream().anyMatch(
                        f -> f instanceof LuckyMoneyStrategyFragment && !((LuckyMoneyStrategyFragment) f).getItems().isEmpty()));
        dialog.get().getView().findViewById(R.id.tv_send).performClick();

        RoomServer.idleUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("POST /api/v1/lucky_red_envelopes.json")
                && r.contains("\"room_id\":\"g1\"") && r.contains("\"room_type\":1") && r.contains("lm1")));
    }

    @Test
    public void theLuckyMoneySendModeShowsTheTappedOptionChecked() {
        server.bodies.put("/api/v1/lucky_red_envelopes/configs.json",
                "{\"show\":true,\"position\":0,\"strategies\":[{\"id\":\"lm1\",\"amount\":10,\"shares_count\":5}]}");
        server.bodies.put("/api/v1/gift_red_envelopes/configs.json", "{\"show\":false,\"strategies\":[]}");
        Activity room = openRoom();
        room.findViewById(R.id.iv_lucky_money).performClick();
        Supplier<Fragment> dialog = () -> ((FragmentActivity) room).getSupportFragmentManager()
                .findFragmentByTag("LiveLuckyMoneySendDialog");
        RoomServer.idleUntil(() -> dialog.get() != null && dialog.get().getView() != null
                && dialog.get().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LuckyMoneyStrategyFragment));
        View view = dialog.get().getView();

        for (int[] tap : new int[][] {{R.id.ll_send_delay, R.id.iv_switch_send_delay}, {R.id.ll_send_immediately, R.id.iv_switch_send_immediately}}) {
            view.findViewById(tap[0]).performClick();
            assertEquals(R.drawable.circle_checked,
                    shadowOf(((ImageView) view.findViewById(tap[1])).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void luckyMoneySentInTheRoomPopsUpAndIsGrabbed() {
        server.bodies.put("/api/v1/lucky_red_envelopes/r1.json",
                "{\"id\":\"r1\",\"status\":0,\"amount\":50,\"sender\":{\"id\":\"c1\",\"name\":\"Cleo\"}}");
        FragmentActivity room = (FragmentActivity) openRoom();
        RoomServer.idleUntil(() -> server.socket != null);

        server.socket.send("{\"type\":\"lucky_red_envelope\",\"payload\":{\"id\":\"r1\",\"sender\":{\"id\":\"c1\","
                + "\"name\":\"Cleo\"},\"from_name\":\"Cleo\",\"text\":\"Sing on\",\"chat_text\":\"sent lucky money\",\"auto_popup\":true}}");

        RoomServer.idleUntil(() -> LuckyMoneyDialog.hasDialogFor(room.getSupportFragmentManager(), "r1")
                && server.requests.stream().anyMatch(r -> r.startsWith("GET /api/v1/lucky_red_envelopes/r1.json")));
        room.getSupportFragmentManager().findFragmentByTag(LuckyMoneyDialog.TAG).requireView()
                .findViewById(R.id.fl_grab).performClick();
        RoomServer.idleUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("POST /api/v1/lucky_red_envelopes/r1/grab.json")));
    }

    @Test
    public void theRoomsInfoListsEachOnlineUser() {
        // Two users whose ids have the same hash code ("Aa" and "BB").
        server.bodies.put("/api/v1/karaoke_rooms/g1/online_users.json", "{\"online_users\":["
                + "{\"role\":0,\"user\":{\"id\":\"Aa\",\"name\":\"Ada\"}},{\"role\":0,\"user\":{\"id\":\"BB\",\"name\":\"Bea\"}}]}");
        FragmentActivity room = (FragmentActivity) openRoom();

        room.findViewById(R.id.fl_live_group_info).performClick();

        Supplier<LiveGroupOnlineUserFragment> online = () -> {
            Fragment info = room.getSupportFragmentManager().findFragmentByTag("LiveGroupInfoDialog");
            return info == null ? null : (LiveGroupOnlineUserFragment) info.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LiveGroupOnlineUserFragment).findFirst().orElse(null);
        };
        RoomServer.idleUntil(() -> online.get() != null && online.get().userList != null && online.get().userList.getDataSize() > 0);
        assertEquals(2, online.get().userList.getDataSize());
    }

    @Test
    public void aPushedInvitationToSingInThisRoomShowsTheRoomsPopup() {
        Activity room = openRoom();

        NotificationHelper.INSTANCE.handlePush(room, "{\"id\":\"p1\",\"action\":\"be_invited_to_show_in_karaoke_room\","
                + "\"expire_at\":\"2099-01-01T00:00:00Z\",\"payload\":{\"id\":\"i1\",\"titled_name\":\"Cleo\","
                + "\"show_popup\":true,\"karaoke_room\":{\"id\":\"g1\",\"name\":\"Night Songs\"}}}", "SquarePushService", false);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup != null && popup.isShowing());
        assertTrue(RoomServer.texts(popup.getWindow().getDecorView())
                .contains(room.getString(R.string.live_group_show_invitation_alert_dialog_content)));
    }
}
