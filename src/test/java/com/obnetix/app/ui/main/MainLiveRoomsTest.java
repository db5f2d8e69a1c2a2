package com.obnetix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.obnetix.app.TestApiServer;
import com.obnetix.app.ui.livegroup.RoomServer;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.pelmebex.bidding.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The rooms reached from the launcher: the main screen's home tab lists a group room and a live show, and a click opens each. */
@RunWith(RobolectricTestRunner.class)
public class MainLiveRoomsTest {

    private static final String GROUP = "{\"id\":\"g1\",\"name\":\"Night Songs\",\"status\":1,\"showing_places_count\":1,"
            + "\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";

    private static final String SHOW = "{\"id\":\"s1\",\"title\":\"Evening songs\",\"status\":1,"
            + "\"pull_url\":\"rtmp://127.0.0.1/live/s1\",\"creator\":{\"id\":\"c2\",\"name\":\"Dora\"}}";

    /** What the watch room asks as it opens (its subscriptions take no error). */
    private static final String[][] SHOW_ANSWERS = {
        {"/api/v1/live_shows/s1.json", SHOW},
        {"/api/v1/live_shows/s1/newbie_banner.json", "{\"id\":\"b1\",\"image_url\":\"\",\"redirect_url\":\"\",\"tip\":\"Hi\"}"},
        {"/api/v1/live_shows/s1/gifts.json", "{\"tabs\":[]}"},
        {"/api/v1/gifts/combos.json", "{\"combos\":[]}"},
        {"/api/v1/lucky_red_envelopes/configs.json", "{\"show\":false,\"position\":0,\"strategies\":[]}"},
        {"/api/v1/gift_red_envelopes/configs.json", "{\"show\":false,\"strategies\":[]}"},
        {"/api/v1/fans_clubs/configs.json", "{\"ad_privileges\":[],\"renew_strategies\":[],\"update_medal_tips\":[]}"},
    };

    /** The main screen's answers (MainScreenTest), with a group room and a live show among the recommended cards. */
    @BeforeClass
    public static void startServer() throws Exception {
        TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/v1/hpkp.json")) {
                    return new MockResponse().setBody("{\"data\":\"" + MainScreenTest.pins("{}") + "\"}");
                } else if (path.startsWith("/api/v1/recommend_cards.json")) {
                    return new MockResponse().setBody("{\"cards\":[{\"id\":\"k1\",\"card_type\":3,\"karaoke_room_card\":"
                            + "{\"karaoke_room\":" + GROUP + "}},{\"id\":\"l1\",\"card_type\":2,\"live_show_card\":"
                            + "{\"live_show\":" + SHOW + "}}],\"expires_in\":60,\"auto_play\":false}");
                } else if (path.startsWith("/api/v1/karaoke_rooms/g1.json")) {
                    return new MockResponse().setBody(GROUP);
                } else if (path.startsWith("/api/v1/karaoke_rooms/g1/configs.json")) {
                    return new MockResponse().setBody("{\"support_score_challenge\":false}");
                }
                for (String[] answer : SHOW_ANSWERS) {
                    if (path.startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                if (path.startsWith("/api/v1/live_shows/s1")) {
                    return new MockResponse().setResponseCode(404);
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

    @After
    public void restoreScheduler() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void aGroupRoomOfTheHomeTabOpensOnAClick() throws Exception {
        LaoYouAppActivity main = MainScreenTest.openMain();
        RecyclerView cards = main.appUI.homeFragment.recommendationFragment.requireView().findViewById(R.id.rv_recommendations);
        RoomServer.idleUntil(() -> cards.findViewById(R.id.rl_live_group_parent) != null);

        cards.findViewById(R.id.rl_live_group_parent).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveGroupActivity.class.getName(), intent.getComponent().getClassName());
        Activity room = MainScreenTest.open(intent);

        RoomServer.idleUntil(() -> ((FragmentActivity) room).getSupportFragmentManager()
                .findFragmentById(R.id.holder_fragment_container) != null);
        assertTrue(((FragmentActivity) room).getSupportFragmentManager()
                .findFragmentById(R.id.holder_fragment_container) instanceof SingleModeLiveGroupFragment);
    }

    @Test
    public void aLiveShowOfTheHomeTabOpensItsWatchRoomOnAClick() throws Exception {
        AppPreferences.getInstance().putInt(R.string.saved_active_days, 10);
        LaoYouAppActivity main = MainScreenTest.openMain();
        RecyclerView cards = main.appUI.homeFragment.recommendationFragment.requireView().findViewById(R.id.rv_recommendations);
        RoomServer.idleUntil(() -> cards.findViewById(R.id.ll_live_show_parent) != null);

        cards.findViewById(R.id.ll_live_show_parent).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePullActivity.class.getName(), intent.getComponent().getClassName());
        Activity room = MainScreenTest.open(intent);

        assertEquals("s1", room.getIntent().getStringExtra("com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID"));
        assertNotNull(room.findViewById(R.id.widgets_view));
    }
}
