package com.obnetix.app.ui.liveshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.LiveMenuItem;
import com.obnetix.app.ui.livegroup.RoomServer;
import com.pelmebex.bidding.AppPreferences;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The anchor's song book in a running show: "play" on a song starts it in the show. */
@RunWith(RobolectricTestRunner.class)
public class LiveShowSongBookTest {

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
        server.bodies.put("/api/v1/live_shows/s1.json", "{\"live_show\":{\"id\":\"s1\",\"title\":\"Evening songs\",\"status\":1,"
                + "\"creator\":{\"id\":\"u1\",\"name\":\"Anna\"}},\"is_following\":false}");
        server.bodies.put("/api/v1/live_shows/s1/gifts.json", "{\"tabs\":[]}");
        server.bodies.put("/api/v1/gifts/combos.json", "{\"combos\":[]}");
        server.bodies.put("/api/v1/lucky_red_envelopes/configs.json", "{\"show\":false,\"position\":0,\"strategies\":[]}");
        server.bodies.put("/api/v1/gift_red_envelopes/configs.json", "{\"show\":false,\"strategies\":[]}");
        server.bodies.put("/api/v1/fans_clubs/configs.json",
                "{\"ad_privileges\":[],\"renew_strategies\":[],\"update_medal_tips\":[]}");
    }

    @Test
    public void aSongPlayedFromTheAnchorsSongBookStartsInTheShow() {
        server.bodies.put("/api/v1/live_shows/s1/hot_accompanies.json", "{\"hot_accompanies\":[{\"accompany\":{\"id\":\"a1\","
                + "\"name\":\"Moon River\",\"singer\":{\"name\":\"Andy\",\"photo_url\":\"\"},\"audio\":{\"url\":\"\",\"length\":215}}}]}");
        server.bodies.put("/api/v1/live_shows/s1/sung_accompanies.json", "{\"accompanies\":[]}");
        server.bodies.put("/api/v1/live_shows/s1/booked_accompanies.json", "{\"accompanies\":[]}");
        server.bodies.put("/api/v1/live_shows/s1/play_accompany.json", "{}");
        // What the anchor's room asks as its show goes on (its subscription takes no error).
        server.bodies.put("/api/v1/live_show_pks/configs.json", "{\"show_pk_entry\":false}");
        AppPreferences.getInstance().putInt(R.string.saved_ktv_selected_page, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The anchor's running show, as the platform gives it back to a recreated publish screen.
        Bundle saved = new Bundle();
        saved.putString(LivePublishActivity.SAVED_LIVE_SHOW_ID_KEY, "s1");
        saved.putString(LivePublishActivity.SAVED_PUBLISH_URL_KEY, "rtmp://127.0.0.1/live/s1");
        Activity publisher = Robolectric.buildActivity(LivePublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LivePublishActivity.class)).setup(saved).get();
        RoomServer.idleUntil(() -> "s1".equals(((LivePublishActivity) publisher).getLiveShowId()));

        publisher.findViewById(R.id.cl_menu).performClick();
        Supplier<Fragment> menu = () -> ((FragmentActivity) publisher).getSupportFragmentManager()
                .findFragmentByTag("LiveAnchorMenuDialog");
        RoomServer.idleUntil(() -> menu.get() != null && menu.get().getView() != null);
        // The menu's entries show distinct names: the string that the entry's id names, else the id's words.
        List<String> names = new ArrayList<>();
        ViewGroup entries = (ViewGroup) menu.get().getView().findViewById(R.id.item_ktv).getParent();
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (entries.getChildAt(i) instanceof LiveMenuItem && entries.getChildAt(i).isShown()) {
                View entry = entries.getChildAt(i);
                String id = entry.getResources().getResourceEntryName(entry.getId());
                int string = entry.getResources().getIdentifier(id, "string", entry.getContext().getPackageName());
                String name = ((TextView) entry.findViewById(R.id.tv_item)).getText().toString();
                assertEquals(string != 0 ? entry.getResources().getString(string) : id.replace('_', ' '), name);
                assertFalse(name, names.contains(name));
                names.add(name);
            }
        }
        assertTrue(names.toString(), names.size() > 1);
        menu.get().getView().findViewById(R.id.item_ktv).performClick();
        Supplier<Fragment> book = () -> ((FragmentActivity) publisher).getSupportFragmentManager()
                .findFragmentByTag("LiveShowKtvBookDialog");
        RoomServer.idleUntil(() -> book.get() != null && book.get().getView() != null
                && RoomServer.texts(book.get().getView()).contains("Moon River"));

        book.get().getView().findViewById(R.id.tv_play).performClick();

        RoomServer.idleUntil(() -> server.requests.stream()
                .anyMatch(r -> r.startsWith("POST /api/v1/live_shows/s1/play_accompany.json") && r.contains("a1")));
    }
}
