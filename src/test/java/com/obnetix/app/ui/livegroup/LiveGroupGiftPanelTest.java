package com.obnetix.app.ui.livegroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.ui.custom.gift.MultiModeLiveGroupGiftDialog;
import com.obnetix.app.ui.custom.gift.SingleModeLiveGroupGiftDialog;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

/** The group room's gift panel, with the server's answers handed to the main thread as on a device. */
@RunWith(RobolectricTestRunner.class)
public class LiveGroupGiftPanelTest {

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
        // What a one-place room asks of the server as it opens (its subscription takes no error).
        server.bodies.put("/api/v1/karaoke_rooms/g1/configs.json", "{\"support_score_challenge\":false}");
    }

    private static String group(int status, int places) {
        return "{\"id\":\"g1\",\"name\":\"Night Songs\",\"status\":" + status + ",\"showing_places_count\":" + places
                + ",\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";
    }

    private static Fragment page(Activity room) {
        return ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(R.id.holder_fragment_container);
    }

    /** The gift button of a room whose one showing place has a singer (as the room's socket syncs it). */
    private static Fragment giftPanel(int places) {
        Activity room = clickGift(places, "{\"show\":{\"id\":\"gs1\",\"status\":3,\"actor\":{\"id\":\"c1\",\"name\":\"Cleo\"}}}");
        Supplier<Fragment> panel = () -> ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("GiftBaseDialog");
        RoomServer.idleUntil(() -> panel.get() != null && panel.get().getView() != null
                && RoomServer.texts(panel.get().getView()).contains("Rose"));
        return panel.get();
    }

    /** The room, its showing places synced by its socket, after a click on its gift button. */
    private static Activity clickGift(int places, String shows) {
        server.bodies.put("/api/v1/karaoke_rooms/g1.json", group(LiveGroup.LIVE_GROUP_STATUS_OK, places));
        server.bodies.put("/api/v1/karaoke_rooms/g1/gifts.json", "{\"tabs\":[{\"name\":\"Hot\",\"gifts\":[{\"id\":\"rose\","
                + "\"name\":\"Rose\",\"cost\":10,\"icon_url\":\"\",\"image_url\":\"\",\"is_allow\":true,\"gift_type\":0}]}]}");
        server.bodies.put("/api/v1/gifts/pack.json", "{\"gifts\":[]}");
        server.bodies.put("/api/v1/gifts/combos.json", "{\"combos\":[]}");
        server.bodies.put("/api/v1/finances/u1.json", "{\"balance\":100}");
        server.bodies.put("/api/v1/users/u1/level_progress_bar.json",
                "{\"current_level\":1,\"current_exp\":0,\"current_level_min_exp\":0,\"next_level_min_exp\":100}");
        AppCompatActivity host = RoomServer.host();
        new Gson().fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, places), LiveGroup.class).route(host);
        Activity room = RoomServer.openStarted(host);
        RoomServer.idleUntil(() -> page(room) != null);
        ((LiveGroupActivity) room).onWebSocketMessage("{\"type\":\"sync_karaoke_room_showing_places\",\"payload\":[" + shows + "]}");
        room.findViewById(R.id.iv_gift).performClick();
        return room;
    }

    @Test
    public void theGiftButtonOfAOnePlaceRoomOpensTheGiftPanelForItsSinger() {
        assertTrue(giftPanel(1) instanceof SingleModeLiveGroupGiftDialog);
    }

    @Test
    public void theGiftButtonOfAMultiPlaceRoomWithOneSingerOpensTheGiftPanelForHer() {
        Fragment panel = giftPanel(6);
        assertTrue(panel instanceof MultiModeLiveGroupGiftDialog);
        assertTrue(RoomServer.texts(panel.getView()).contains("Cleo"));
    }

    @Test
    public void theGiftButtonOfAMultiPlaceRoomWithTwoSingersShowsTheSingersToChooseFrom() {
        Activity room = clickGift(3, "{\"show\":{\"id\":\"gs1\",\"status\":3,\"actor\":{\"id\":\"c1\",\"name\":\"Cleo\"}}},"
                + "{\"order\":1,\"show\":{\"id\":\"gs2\",\"status\":3,\"actor\":{\"id\":\"c2\",\"name\":\"Dora\"}}},{\"order\":2}");
        Supplier<Fragment> selector = () -> ((FragmentActivity) room).getSupportFragmentManager()
                .findFragmentByTag("MultiModeLiveGroupGiftSelectorDialog");
        RoomServer.idleUntil(() -> selector.get() != null && selector.get().getView() != null
                && RoomServer.texts(selector.get().getView()).contains("Dora"));
        assertTrue(RoomServer.texts(selector.get().getView()).contains("Cleo"));
    }

    @Test
    public void aGiftChosenInTheRoomAsksForItsBannersOfTheRoomsScene() {
        Fragment panel = giftPanel(1);
        View gift = find(panel.getView(), "Rose");
        while (!gift.hasOnClickListeners()) {
            gift = (View) gift.getParent();
        }
        gift.performClick();
        RoomServer.idleUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /api/v1/gifts/rose/banners.json?scene=1 ")));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
