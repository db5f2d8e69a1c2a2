package com.obnetix.app.ui.luckymoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.ktvluckymoney.KtvGuideLuckyMoneyRewardInfo;
import com.obnetix.app.model.data.ktvluckymoney.KtvGuideLuckyMoneySender;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.timerluckymoney.CurrentTimingLuckyMoneyInfo;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyGrabbingEvent;
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyResultEvent;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.search.UserSearchActivity;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.NotificationHelper;

import org.greenrobot.eventbus.EventBus;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lucky-money dialog, shown as a received lucky-money broadcast or chat message shows it
 * (LuckyMoneyDialog.show on the screen's fragment manager). The dialog plays its sound through
 * MediaPlayer.create, which every run prepares as a device does (ShadowRawSounds, robolectric.properties).
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyMoneyDialogTest {

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void signIn() {
        server.signIn("u1", "Anna");
    }

    @Test
    public void openedLuckyMoneyThatIGrabbedShowsMyShare() {
        server.bodies.put("/api/v1/lucky_red_envelopes/lm1.json", "{\"id\":\"lm1\",\"status\":0,\"amount\":500,"
                + "\"sender\":{\"id\":\"a1\",\"name\":\"Bob\"},\"text\":\"Happy new year\",\"my_grab\":{\"grab_count\":88}}");
        FragmentActivity screen = Robolectric.buildActivity(UserSearchActivity.class).setup().get();

        LuckyMoneyDialog.show(screen.getSupportFragmentManager(), "lm1", false);
        ScreenServer.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(LuckyMoneyDialog.TAG) != null
                && screen.getSupportFragmentManager().findFragmentByTag(LuckyMoneyDialog.TAG).getView() != null);
        LuckyMoneyDialog dialog = (LuckyMoneyDialog) screen.getSupportFragmentManager().findFragmentByTag(LuckyMoneyDialog.TAG);

        ScreenServer.awaitText(dialog.getView(), "88");
        ScreenServer.awaitText(dialog.getView(), "Bob");
        assertTrue(server.requested.toString(), server.requested.contains("/api/v1/lucky_red_envelopes/lm1.json"));
    }

    @Test
    public void aRedEnvelopesGrabbedListThatFailsLeavesTheDialogUp() {
        server.bodies.put("/api/v1/gift_red_envelopes/g1.json", "{\"id\":\"g1\",\"status\":1,"
                + "\"sender\":{\"id\":\"a1\",\"name\":\"Bob\"},"
                + "\"strategy\":{\"id\":\"s1\",\"items_count\":1,\"total_cost\":10,\"items\":[]}}");
        server.codes.put("/api/v1/gift_red_envelopes/g1/grabbed_details.json", 403);
        FragmentActivity screen = Robolectric.buildActivity(UserSearchActivity.class).setup().get();
        FragmentManager fm = screen.getSupportFragmentManager();

        LuckyMoneyDialog.showRedEnvelope(fm, "g1");
        ScreenServer.idleUntil(() -> fm.findFragmentByTag(LuckyMoneyDialog.TAG) != null
                && fm.findFragmentByTag(LuckyMoneyDialog.TAG).getView() != null);
        LuckyMoneyDialog dialog = (LuckyMoneyDialog) fm.findFragmentByTag(LuckyMoneyDialog.TAG);
        ScreenServer.awaitText(dialog.getView(), "Bob");
        // The user opens the list of who grabbed.
        View showGrabbed = dialog.getView().findViewById(R.id.tv_cover_grabbed_detail);
        assertTrue(showGrabbed.isShown());
        showGrabbed.performClick();
        ScreenServer.idleUntil(() -> server.requested.stream()
                .anyMatch(r -> r.startsWith("/api/v1/gift_red_envelopes/g1/grabbed_details.json?page=1")));
        // The failed page is answered on the main thread shortly after the request.
        long until = System.nanoTime() + 2_000_000_000L;
        ScreenServer.idleUntil(() -> System.nanoTime() > until || !dialog.isAdded() || dialog.isRemoving());

        assertTrue("the dialog was closed", dialog.isAdded() && !dialog.isRemoving());
        assertTrue(ScreenServer.texts(dialog.getView()).toString(),
                ScreenServer.texts(dialog.getView()).stream().anyMatch(t -> t.contains("Bob")));
    }

    @Test
    public void aCountdownIgnoresAnotherTimedLuckyMoneyOpeningForGrabs() {
        server.bodies.put("/api/v1/timing_red_envelopes/t1.json", "{\"id\":\"t1\",\"status\":0,\"amount\":500,"
                + "\"currency_type\":0,\"ttl\":60,\"sender\":{\"id\":\"a1\",\"name\":\"Bob\"}}");
        FragmentActivity screen = Robolectric.buildActivity(UserSearchActivity.class).setup().get();
        FragmentManager fm = screen.getSupportFragmentManager();
        LuckyMoneyDialog.showTiming(fm, "t1");
        ScreenServer.idleUntil(() -> fm.findFragmentByTag(LuckyMoneyDialog.TAG) != null
                && fm.findFragmentByTag(LuckyMoneyDialog.TAG).getView() != null
                && fm.findFragmentByTag(LuckyMoneyDialog.TAG).getView().findViewById(R.id.ll_time_count).isShown());
        View dialogView = fm.findFragmentByTag(LuckyMoneyDialog.TAG).getView();

        // The room's next timed lucky money, t2, opens for grabs (as TimerLuckyMoneyPresenter.showNextInfo posts it).
        BaseUser cleo = new Gson().fromJson("{\"id\":\"a2\",\"name\":\"Cleo\"}", BaseUser.class);
        EventBus.getDefault().post(new TimerLuckyMoneyGrabbingEvent(new CurrentTimingLuckyMoneyInfo("t2", cleo, 1, 10f)));
        assertTrue("the countdown was hidden", dialogView.findViewById(R.id.ll_time_count).isShown());

        dialogView.findViewById(R.id.fl_grab).performClick();
        long until = System.nanoTime() + 1_000_000_000L;
        ScreenServer.idleUntil(() -> System.nanoTime() > until || server.requested.stream().anyMatch(r -> r.contains("/grab.json")));
        assertFalse(server.requested.toString(),
                server.requested.stream().anyMatch(r -> r.startsWith("/api/v1/timing_red_envelopes/t1/grab.json")));
    }

    @Test
    public void aGrabResultLeavesTheRoomsTimedLuckyMoneyOnTheSecondItShows() {
        String show = "{\"id\":\"s1\",\"title\":\"Evening songs\",\"status\":1,"
                + "\"pull_url\":\"rtmp://127.0.0.1/live/s1\",\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";
        // A live show room, opened by a viewer past the newbie days.
        AppPreferences.getInstance().putInt(R.string.saved_active_days, 10);
        server.bodies.put("/api/v1/live_shows/s1.json", show);
        server.bodies.put("/api/v1/live_shows/s1/newbie_banner.json", "{\"id\":\"b1\",\"image_url\":\"\",\"redirect_url\":\"\",\"tip\":\"Hi\"}");
        server.bodies.put("/api/v1/live_shows/s1/gifts.json", "{\"tabs\":[]}");
        server.bodies.put("/api/v1/gifts/combos.json", "{\"combos\":[]}");
        server.bodies.put("/api/v1/lucky_red_envelopes/configs.json", "{\"show\":false,\"position\":0,\"strategies\":[]}");
        server.bodies.put("/api/v1/gift_red_envelopes/configs.json", "{\"show\":false,\"strategies\":[]}");
        server.bodies.put("/api/v1/fans_clubs/configs.json", "{\"ad_privileges\":[],\"renew_strategies\":[],\"update_medal_tips\":[]}");
        for (String none : new String[] {"top_audiences", "banners", "configs", "share_info"}) {
            server.codes.put("/api/v1/live_shows/s1/" + none + ".json", 404);
        }
        Activity host = ScreenServer.host();
        new Gson().fromJson(show, LiveShow.class).enterLiveShow(host, "follow", 0);
        LivePullActivity room = (LivePullActivity) ScreenServer.openStarted(host);
        TextView timer = room.widgetsView.findViewById(R.id.tv_lucky_money_float);

        // The room's socket lists t1, counting down from 60 s.
        room.handler.sendJsonMessage("{\"type\":\"sync_current_timing_red_envelopes\",\"payload\":{\"current_timing_red_envelopes\":"
                + "[{\"id\":\"t1\",\"sender\":{\"id\":\"a1\",\"name\":\"Bob\"},\"status\":0,\"ttl\":60}]}}");
        ScreenServer.idleUntil(() -> "60".equals(timer.getText().toString()));

        // A grab of another lucky money ends (as the timing dialog posts it); the room restarts its timer.
        EventBus.getDefault().post(new TimerLuckyMoneyResultEvent("t0"));
        long until = System.nanoTime() + 300_000_000L;
        ScreenServer.idleUntil(() -> System.nanoTime() > until);
        assertEquals("60", timer.getText().toString());
    }

    @Test
    public void aLuckyMoneyPushWhileAKtvLuckyMoneyIsOpenShowsItsDialog() {
        server.bodies.put("/api/v1/lucky_red_envelopes/lm1.json", "{\"id\":\"lm1\",\"status\":0,\"amount\":500,"
                + "\"sender\":{\"id\":\"a1\",\"name\":\"Bob\"},\"text\":\"Happy new year\"}");
        FragmentActivity screen = Robolectric.buildActivity(UserSearchActivity.class).setup().get();
        FragmentManager fm = screen.getSupportFragmentManager();
        LuckyMoneyDialog.showKtv(fm, new KtvGuideLuckyMoneyRewardInfo(new KtvGuideLuckyMoneySender("", "Dan"), "Thanks", "Sing on"));
        ScreenServer.idleUntil(() -> fm.findFragmentByTag(LuckyMoneyDialog.TAG) != null
                && fm.findFragmentByTag(LuckyMoneyDialog.TAG).getView() != null);

        // A lucky money push arrives while this screen is in front.
        NotificationHelper.INSTANCE.handlePush(screen, "{\"id\":\"p-lm1\",\"action\":\"lucky_red_envelope\","
                + "\"expire_at\":\"2099-01-01T00:00:00Z\",\"payload\":{\"id\":\"lm1\"}}", "SquarePushService", false);
        ScreenServer.idleUntil(() -> fm.getFragments().stream().anyMatch(f -> f instanceof LuckyMoneyDialog
                && "lm1".equals(((LuckyMoneyDialog) f).getLuckyMoneyId())));

        assertEquals(2, fm.getFragments().stream().filter(f -> f instanceof LuckyMoneyDialog).count());
        assertTrue(server.requested.toString(), server.requested.contains("/api/v1/lucky_red_envelopes/lm1.json"));
    }

    @Test
    public void aLuckyMoneyPushWhoseInfoFailsLeavesTheScreenUp() {
        server.codes.put("/api/v1/lucky_red_envelopes/lm2.json", 500);
        FragmentActivity screen = Robolectric.buildActivity(UserSearchActivity.class).setup().get();

        // A lucky money push arrives over the push socket while this screen is in front; its info is answered 500.
        NotificationHelper.handlePushAsync(screen.getApplicationContext(), "{\"id\":\"p-lm2\",\"action\":\"lucky_red_envelope\","
                + "\"expire_at\":\"2099-01-01T00:00:00Z\",\"payload\":{\"id\":\"lm2\"}}", "SquarePushService", false);
        ScreenServer.idleUntil(() -> server.requested.contains("/api/v1/lucky_red_envelopes/lm2.json"));
        // The failed answer reaches the main thread shortly after the request.
        long until = System.nanoTime() + 1_000_000_000L;
        ScreenServer.idleUntil(() -> System.nanoTime() > until);

        assertFalse("the screen was closed", screen.isFinishing());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(LuckyMoneyDialog.TAG));
    }
}
