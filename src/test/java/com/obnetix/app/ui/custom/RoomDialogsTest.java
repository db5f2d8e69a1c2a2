package com.obnetix.app.ui.custom;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.ui.custom.gift.LiveShowGiftDialog;
import com.obnetix.app.ui.custom.gift.MusicVideoGiftDialog;
import com.obnetix.app.ui.custom.live.view.LiveAudienceMenuDialog;
import com.obnetix.app.ui.livegroup.RoomServer;
import com.obnetix.app.ui.mv.MusicVideoActivity;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.DebouncedClickListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/** The gift panels and menus of ui/custom, opened by a click on their host room's own button. */
@RunWith(RobolectricTestRunner.class)
public class RoomDialogsTest {

    private static final String SHOW = "{\"id\":\"s1\",\"title\":\"Evening songs\",\"status\":1,"
            + "\"pull_url\":\"rtmp://127.0.0.1/live/s1\",\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";
    private static final String GIFTS = "{\"tabs\":[{\"name\":\"Hot\",\"gifts\":[{\"id\":\"rose\",\"name\":\"Rose\",\"cost\":10,"
            + "\"icon_url\":\"http://127.0.0.1/rose.png\",\"image_url\":\"http://127.0.0.1/rose.png\",\"is_allow\":true,\"gift_type\":0}]}]}";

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
    public void signIn() throws Exception {
        // DebouncedClickListener lets one click through per frame; a click that ended an earlier
        // test never saw its frame (Robolectric drops the main queue between tests).
        Field open = DebouncedClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.set(null, true);
        server.signIn("u1", "Anna");
        AppPreferences.getInstance().putInt(R.string.saved_active_days, 10);
        // What a room and its gift panel ask of the server as they open (their subscriptions take no error).
        server.bodies.put("/api/v1/live_shows/s1.json", SHOW);
        server.bodies.put("/api/v1/live_shows/s1/newbie_banner.json", "{\"id\":\"b1\",\"image_url\":\"\",\"redirect_url\":\"\",\"tip\":\"\"}");
        server.bodies.put("/api/v1/gifts/combos.json", "{\"combos\":[]}");
        server.bodies.put("/api/v1/lucky_red_envelopes/configs.json", "{\"show\":false,\"position\":0,\"strategies\":[]}");
        server.bodies.put("/api/v1/gift_red_envelopes/configs.json", "{\"show\":false,\"strategies\":[]}");
        server.bodies.put("/api/v1/fans_clubs/configs.json", "{\"ad_privileges\":[],\"renew_strategies\":[],\"update_medal_tips\":[]}");
        server.bodies.put("/api/v1/finances/u1.json", "{\"balance\":100}");
        server.bodies.put("/api/v1/users/u1/level_progress_bar.json",
                "{\"current_level\":1,\"current_exp\":5,\"current_level_min_exp\":0,\"next_level_min_exp\":10}");
        server.bodies.put("/api/v1/gifts/pack.json", "{\"gifts\":[]}");
    }

    private static DialogFragment shown(Activity room, Class<?> type) {
        return (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null);
    }

    private static List<String> awaitTexts(Activity room, Class<?> type) {
        RoomServer.idleUntil(() -> shown(room, type) != null && shown(room, type).getDialog() != null);
        return RoomServer.texts(shown(room, type).getDialog().getWindow().getDecorView());
    }

    private static View awaitShown(Activity room, Class<?> type) {
        RoomServer.idleUntil(() -> shown(room, type) != null && shown(room, type).getView() != null);
        return shown(room, type).requireView();
    }

    private static Activity liveShowRoom() {
        AppCompatActivity host = RoomServer.host();
        new Gson().fromJson(SHOW, LiveShow.class).enterLiveShow(host, "follow", 0);
        return RoomServer.openStarted(host);
    }

    @Test
    public void theLiveShowsGiftButtonListsTheRoomsGifts() {
        server.bodies.put("/api/v1/live_shows/s1/gifts.json", GIFTS);
        Activity room = liveShowRoom();

        room.findViewById(R.id.iv_gift).performClick();

        RoomServer.idleUntil(() -> awaitTexts(room, LiveShowGiftDialog.class).contains("Rose"));
    }

    @Test
    public void theAudiencesMenuButtonOpensItsMenu() {
        server.bodies.put("/api/v1/live_shows/s1/gifts.json", "{\"tabs\":[]}");
        Activity room = liveShowRoom();

        room.findViewById(R.id.cl_menu).performClick();

        View menu = awaitShown(room, LiveAudienceMenuDialog.class);
        assertTrue(menu.findViewById(R.id.cl_chat).isShown() && menu.findViewById(R.id.ll_boot_ktv).isShown());
    }

    @Test
    public void theMusicVideosGiftButtonListsItsGifts() {
        server.bodies.put("/api/v1/music_videos/mv1.json", "{\"music_video\":{\"id\":\"mv1\",\"accompany_name\":\"Moon River\","
                + "\"video_url\":\"http://127.0.0.1/mv1.mp4\",\"likes_count\":12,\"creator\":{\"id\":\"a1\",\"name\":\"Bob\"}}}");
        server.bodies.put("/api/v1/music_videos/mv1/log_read.json", "{}");
        server.bodies.put("/api/v1/music_videos/mv1/play.json", "{}");
        server.bodies.put("/api/v1/music_videos/mv1/keep_alive_responses.json", "{\"keep_alive_responses\":[],\"current_cursor\":0}");
        server.bodies.put("/api/v1/music_videos/mv1/gifts.json", GIFTS);
        AppCompatActivity host = RoomServer.host();
        MusicVideoActivity.launchById(host, "mv1");
        Activity page = RoomServer.openStarted(host);
        RoomServer.idleUntil(() -> RoomServer.texts(page.getWindow().getDecorView()).contains("12"));

        page.findViewById(R.id.icon_gift).performClick();

        RoomServer.idleUntil(() -> awaitTexts(page, MusicVideoGiftDialog.class).contains("Rose"));
    }
}
