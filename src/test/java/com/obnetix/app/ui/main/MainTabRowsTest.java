package com.obnetix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.obnetix.app.TestApiServer;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.fragment.LiveGroupRecommendFragment;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.obnetix.app.ui.profile.ContributorsActivity;
import com.obnetix.app.ui.setting.SettingMainActivity;
import com.pingplusplus.android.PaymentActivity;
import com.pingplusplus.android.Pingpp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Rows of the main screen's tabs filled from the server: karaoke rooms, the me page's counts, top fans and recharge. */
@RunWith(RobolectricTestRunner.class)
public class MainTabRowsTest {

    private static final String GROUP = "{\"id\":\"g1\",\"name\":\"Night Songs\",\"status\":1,\"showing_places_count\":1,"
            + "\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";

    private static final String[][] ANSWERS = {
        {"/api/v1/karaoke_rooms/recommend.json", "{\"karaoke_rooms\":[{\"karaoke_room\":" + GROUP + "}]}"},
        {"/api/v1/karaoke_rooms/g1.json", GROUP},
        {"/api/v1/karaoke_rooms/created.json", "{\"karaoke_rooms\":[{\"karaoke_room\":" + GROUP + "}]}"},
        {"/api/v1/karaoke_rooms/g1/configs.json", "{\"support_score_challenge\":false}"},
        {"/api/v1/users/42/profile.json", "{\"user\":{\"id\":\"42\",\"name\":\"Ann\",\"photo_url\":\"http://127.0.0.1/a.png\"},\"total_moment_feeds_count\":5,"
                + "\"total_karaoke_rooms_count\":3,\"total_recording_shows_count\":4}"},
        {"/api/v1/users/42/contributors.json", "{\"contributors\":[{\"id\":\"k7\",\"income\":30,\"user\":{\"id\":\"7\",\"name\":\"Robert\",\"photo_url\":\"http://127.0.0.1/r.png\"}},"
                + "{\"id\":\"k8\",\"income\":20,\"user\":{\"id\":\"8\",\"name\":\"Sally\",\"photo_url\":\"http://127.0.0.1/s.png\"}}],"
                + "\"rank_info\":{\"rank\":1,\"score\":0}}"},
        {"/api/v1/finances/pingxx_purchase.json", "{\"order_number\":\"o1\",\"charge\":{\"id\":\"ch1\",\"channel\":\"wx\"}}"},
    };

    /** The main screen's answers (MainScreenTest), with the rows of this class. */
    @BeforeClass
    public static void startServer() throws Exception {
        TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/v1/hpkp.json")) {
                    return new MockResponse().setBody("{\"data\":\"" + MainScreenTest.pins("{}") + "\"}");
                }
                // The contributors come on page 1; a later page is empty, as a server's last page is.
                if (path.contains("/contributors.json") && !"1".equals(request.getRequestUrl().queryParameter("page"))) {
                    return new MockResponse().setBody("{\"contributors\":[]}");
                }
                for (String[][] answers : new String[][][] {ANSWERS, MainScreenTest.ANSWERS}) {
                    for (String[] answer : answers) {
                        if (path.startsWith(answer[0])) {
                            return new MockResponse().setBody(answer[1]);
                        }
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

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The shown list of the contributors' pages (the pager keeps the other pages too). */
    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.rv_contributors && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theEntertainmentTabsKaraokeRoomsShowAndOpenOnATap() throws Exception {
        LaoYouAppActivity main = MainScreenTest.openMain();
        main.appUI.tabEntertainment.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment rooms = find(main.getSupportFragmentManager().getFragments(), LiveGroupRecommendFragment.class);
        assertNotNull(rooms);
        RecyclerView list = rooms.requireView().findViewById(R.id.rv_live_group);
        ScreenServer.idleUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertTrue(row.getHeight() > 0);
        ScreenServer.awaitText(row, "Night Songs");

        row.findViewById(R.id.ll_parent).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveGroupActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void theMePagesRowsShowTheServersCountsAndNoInvitationRowWithoutACode() throws Exception {
        LaoYouAppActivity main = MainScreenTest.openMain();
        main.appUI.tabMe.performClick();
        View me = main.appUI.mainMeFragment.requireView();
        ScreenServer.awaitText(me.findViewById(R.id.my_feeds), "5");
        assertEquals("3", ((TextView) me.findViewById(R.id.my_live_groups).findViewById(R.id.tv_current_value)).getText().toString());
        assertEquals("4", ((TextView) me.findViewById(R.id.my_recording_shows).findViewById(R.id.tv_current_value)).getText().toString());
        assertFalse(me.findViewById(R.id.invitation).isShown());
        // Each row shows the string that its id names.
        for (int[] row : new int[][] {{R.id.my_feeds, R.string.my_feeds}, {R.id.my_live_groups, R.string.my_live_groups},
                {R.id.my_recording_shows, R.string.my_recording_shows}, {R.id.purchase, R.string.purchase}}) {
            assertTrue(me.findViewById(row[0]).getHeight() > 0);
            assertEquals(main.getString(row[1]), ((TextView) me.findViewById(row[0]).findViewById(R.id.tv_setting_name)).getText().toString());
        }
        assertTrue(me.findViewById(R.id.fl_vip).getHeight() > 0); // the VIP entry holds its title
        View profile = me.findViewById(R.id.user_profile); // the profile counters and the header that opens my page
        assertTrue(profile.findViewById(R.id.followers_num).getHeight() > 0 && profile.findViewById(R.id.ll_parent).getHeight() > 0);
        assertTrue(ScreenServer.texts(profile).contains("followers num"));
        // The settings icon, the way into settings, has a size, and a tap where it shows (no tab over it) opens them.
        View setting = me.findViewById(R.id.iv_setting);
        assertTrue(setting.isShown() && setting.getWidth() > 0 && setting.getHeight() > 0);
        int[] at = new int[2];
        setting.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + setting.getWidth() / 2f, at[1] + setting.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMePagesKaraokeRoomsListTheRoomsTheUserCreated() throws Exception {
        LaoYouAppActivity main = MainScreenTest.openMain();
        main.appUI.tabMe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.appUI.mainMeFragment.requireView().findViewById(R.id.my_live_groups).performClick();
        Activity rooms = MainScreenTest.open(shadowOf(main).getNextStartedActivity());

        View screen = rooms.getWindow().getDecorView();
        ScreenServer.awaitText(screen, "Night Songs");
        ScreenServer.awaitText(screen, rooms.getString(R.string.my_live_groups_created));
    }

    @Test
    public void theMePagesTopFansListTheirContributors() throws Exception {
        LaoYouAppActivity main = MainScreenTest.openMain();
        main.appUI.tabMe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.appUI.mainMeFragment.requireView().findViewById(R.id.star_contributors).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ContributorsActivity.class.getName(), intent.getComponent().getClassName());
        Activity fans = MainScreenTest.open(intent);

        View screen = fans.getWindow().getDecorView();
        ScreenServer.awaitText(screen, "Robert");
        RecyclerView list = shownList(screen);
        assertFalse(((View) list.getParent()).findViewById(R.id.ll_empty_view).isShown());
        // The first fan has the big row; the second is a plain row further down.
        list.scrollToPosition(1);
        ScreenServer.awaitText(list, "Sally");
    }

    @Test
    public void rechargeOpensThePaymentScreenAndReportsItsUnpaidAnswer() throws Exception {
        LaoYouAppActivity main = MainScreenTest.openMain();
        main.appUI.tabMe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.appUI.mainMeFragment.requireView().findViewById(R.id.purchase).performClick();
        Activity purchase = MainScreenTest.open(shadowOf(main).getNextStartedActivity());
        ScreenServer.idleUntil(() -> ((TextView) purchase.findViewById(R.id.tv_diamond_num)).length() > 0);

        purchase.findViewById(R.id.btn_pay_now).performClick();
        ScreenServer.idleUntil(() -> shadowOf(purchase).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(purchase).getNextStartedActivityForResult();
        assertEquals(Pingpp.REQUEST_CODE_PAYMENT, pay.requestCode);
        // The platform starts only a declared screen.
        assertNotNull(purchase.getPackageManager().resolveActivity(pay.intent, 0));
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, pay.intent).setup().get();
        shadowOf(purchase).receiveResult(pay.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertEquals(purchase.getString(R.string.pay_fail), ShadowToast.getTextOfLatestToast());
    }
}
