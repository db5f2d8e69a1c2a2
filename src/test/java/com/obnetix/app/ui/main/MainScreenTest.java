package com.obnetix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.TestApiServer;
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.ui.chat.activity.ChatSessionActivity;
import com.obnetix.app.ui.chat.fragment.ChatSessionFragment;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.obnetix.app.ui.taskcenter.TaskCenterActivity;
import com.obnetix.app.utils.JniUtils;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.CheckListener;
import com.pelmebex.bidding.HexCodec;
import com.pelmebex.bidding.HpkpManager;
import com.pelmebex.bidding.NotificationHelper;
import com.pelmebex.bidding.PreferenceHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The main screen of a signed-in user, opened from the launcher (which starts MainSwitchLauncher's
 * intent), and what its tabs lead to. The tabs are tapped as a finger does, at their centre through the
 * window, with texts measured as on a device (NATIVE graphics), so a tab that is squeezed or covered fails.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    private static final String STRATEGY = "{\"id\":\"1\",\"online\":true,\"name\":\"60\",\"price\":6,"
            + "\"purchase_count\":60,\"actual_purchase_count\":60}";

    private static final String DAY = "{\"reward_type\":0,\"reward_count\":10,\"extra_reward_count\":0}";

    /** The start calls of the main screen and its pages, answered in the shape of the models they parse into. */
    static final String[][] ANSWERS = {
        {"/api/v1/splash_screens.json", "{\"splash_screens\":[]}"},
        {"/api/v1/app_configs/protocol.json", "{\"cur_version\":\"1\",\"diff_contents\":[]}"},
        {"/api/v1/users/42.json", "{\"user\":{\"id\":\"42\",\"name\":\"Ann\"}}"},
        {"/api/v1/finances/42.json", "{\"balance\":120,\"gold\":0,\"income\":0}"},
        {"/api/v1/check_in_rewards/progress.json", "{\"total\":3,\"current\":2,\"today_checked\":true}"},
        {"/api/v1/moments/messages/unread_statistics.json", "{\"received_likes\":{\"count\":0},"
                + "\"received_forwards\":{\"count\":0},\"received_comments\":{\"count\":0},\"received_qu_coins\":{\"count\":0}}"},
        {"/api/v1/forest/water_drops/statistic.json", "{\"grabble\":false}"},
        {"/api/v1/navigation_btns.json", "{\"navigation_btns\":[]}"},
        {"/api/v1/karaoke_rooms/followed.json", "{\"karaoke_rooms\":[]}"},
        {"/api/v1/live_shows/follow.json", "{\"live_shows\":[],\"expires_in\":60}"},
        {"/api/v1/live_shows/nearby.json", "{\"nearby_live_shows\":[],\"expires_in\":60}"},
        {"/api/v1/short_videos/followed.json", "{\"video_feeds\":[]}"},
        {"/api/v1/music_videos/follow.json", "{\"music_videos\":[]}"},
        {"/api/v1/recommend_cards.json", "{\"cards\":[],\"expires_in\":60,\"auto_play\":false}"},
        {"/api/v1/newbie_guides.json", "{\"first_watch_live_show\":{\"visible\":false,\"ttl\":0},"
                + "\"first_send_text_chat\":{\"visible\":false,\"ttl\":0},\"first_share_live_show\":{\"visible\":false,\"ttl\":0}}"},
        {"/api/v1/recommend_items.json", "{\"recommend_items\":[]}"},
        {"/api/v1/karaoke_rooms/quick_join_to_sing.json", "{\"id\":\"7\",\"name\":\"Room\"}"},
        {"/api/v1/karaoke_rooms/recommend_top_btns.json", "{\"btns\":[]}"},
        {"/api/v1/karaoke_rooms/recommend.json", "{\"karaoke_rooms\":[]}"},
        {"/api/v1/karaoke_rooms/created.json", "{\"karaoke_rooms\":[]}"},
        {"/api/v1/hot_banners.json", "{\"hot_banners\":[]}"},
        {"/api/v1/moments/feeds/follow.json", "{\"feeds\":[]}"},
        {"/api/v1/video_feeds/hot.json", "{\"video_feeds\":[]}"},
        {"/api/v1/users/42/contributors/public_configs.json", "{\"show_all_rank_to_other\":true}"},
        {"/api/v1/users/42/contributors.json", "{\"contributors\":[]}"},
        {"/api/v1/user_tasks/entry.json", "{\"visible\":true}"},
        {"/api/v1/users/42/profile.json", "{\"user\":{\"id\":\"42\",\"name\":\"Ann\"}}"},
        {"/api/v1/user_noble.json", "{\"name\":\"\",\"max_level\":9,\"score\":0}"},
        {"/api/v1/users/42/medals/summary.json", "{\"actived_medals_count\":0}"},
        {"/api/v1/purchase_strategies.json", "{\"strategies\":[" + STRATEGY + "]}"},
        {"/api/v1/purchase_strategies/promotion.json", "{\"strategy\":" + STRATEGY + ",\"discount_text\":\"-20%\",\"original_price\":7.5}"},
        {"/api/v1/purchase_banners.json", "{\"purchase_banners\":[]}"},
        {"/api/v1/purchase_rewards/rules.json", "{\"title\":\"Rules\",\"content\":\"-\",\"tip\":\"-\"}"},
        {"/api/v1/purchase_rewards/grand_prize_news.json", "{\"news\":[]}"},
        {"/api/v1/purchase_rewards/status.json", "{\"goals\":[6,30],\"current_pay\":0}"},
        {"/api/v1/user_tasks/banners.json", "{\"user_task_banners\":[]}"},
        {"/api/v1/check_in_rewards/strategies.json", "{\"strategies\":[" + DAY + "," + DAY + "," + DAY + "]}"},
        {"/api/v1/user_tasks.json", "{\"user_grouped_tasks\":[]}"},
        {"/api/v1/moments/feeds/recommend.json", "{\"feeds\":[]}"},
        {"/api/v1/ads.json", "{\"id\":\"1\"}"},
        {"/api/v1/timing_red_envelopes/waiting_live_shows.json", "{\"live_shows\":[],\"remain_grab_times\":0}"},
    };

    /** Answers of the running case only, by path; they come before ANSWERS. */
    private static final Map<String, String> caseAnswers = new ConcurrentHashMap<>();

    /** Error codes of the running case only, by path; they come before every answer. */
    private static final Map<String, Integer> caseCodes = new ConcurrentHashMap<>();

    /** The paths that the server was asked for. */
    private static final List<String> requested = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                requested.add(path);
                if (path.startsWith("/api/v1/hpkp.json")) {
                    return new MockResponse().setBody("{\"data\":\"" + pins("{}") + "\"}");
                }
                Integer code = caseCodes.get(path.split("\\?")[0]);
                if (code != null) {
                    return new MockResponse().setResponseCode(code);
                }
                String own = caseAnswers.get(path.split("\\?")[0]);
                if (own != null) {
                    return new MockResponse().setBody(own);
                }
                for (String[] answer : ANSWERS) {
                    if (path.startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    /** The pin set as the server sends it: encrypted with the app's HPKP key (this run's, ShadowJniUtils). */
    static String pins(String json) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(HexCodec.fromHexString(JniUtils.getHPKPKey()), "AES"),
                    new IvParameterSpec(HexCodec.fromHexString(JniUtils.getHPKPIV())));
            return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void signIn() {
        // The app's calls run where they are subscribed (Retrofit's calls are synchronous on the io
        // scheduler): each answer is then in before the looper idles, as a device gets it before the
        // user's next tap.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        PreferenceHelper.getInstance().putString(R.string.saved_local_app_protocol_version, "1");
        AppComponentHolder.instance.initAppComponent();
        AppPreferences.getInstance().putString(R.string.saved_user_token, "tk");
        MyProfile profile = new Gson().fromJson("{\"id\":\"42\",\"name\":\"Ann\",\"photo_url\":\"http://127.0.0.1/a.png\"}",
                LaoyouProfileApiResult.class).toMyProfile();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(profile));
        realm.close();
        // The pin set, fetched and stored by the app's own HpkpManager (as the login does).
        boolean[] stored = new boolean[1];
        HpkpManager.checkIntegration(new CheckListener() {
            @Override
            public void onSuccess() {
                stored[0] = true;
            }

            @Override
            public void onFailure(Throwable t) {
                throw new AssertionError(t);
            }
        });
        idleUntil(() -> stored[0]);
    }

    @After
    public void restoreScheduler() {
        RxJavaPlugins.setIoSchedulerHandler(null);
        caseAnswers.clear();
        caseCodes.clear();
    }

    private static void idleUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(5));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the Activity that the intent names, as the platform would. */
    static Activity open(Intent intent) throws Exception {
        assertNotNull(intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        return activity;
    }

    /** The main screen as a signed-in user reaches it: the launcher opens MainSwitchLauncher's intent. */
    static LaoYouAppActivity openMain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Activity splash = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                launch.getComponent().getClassName()), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        return (LaoYouAppActivity) open(shadowOf(splash).getNextStartedActivity());
    }

    /** A tap at the view's centre: a finger's down and up through the activity's window. */
    static void tap(Activity activity, View view) {
        View window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the me tab, clicks a view of the me page and opens what it starts. */
    private static Activity openFromMePage(int viewId) throws Exception {
        LaoYouAppActivity main = openMain();
        tap(main, main.appUI.tabMe);
        main.appUI.mainMeFragment.requireView().findViewById(viewId).performClick();
        return open(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void mainScreenOpensForASignedInUserOnTheHomeTab() throws Exception {
        LaoYouAppActivity main = openMain();
        for (View tab : new View[] {main.appUI.homeTab, main.appUI.tabEntertainment, main.appUI.tabCommunity,
                main.appUI.tabChat, main.appUI.tabMe}) {
            assertTrue(tab.isShown());
            TextView title = tab.findViewById(R.id.tv_title);
            for (String word : title.getText().toString().split(" ")) {
                assertTrue(word, title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight()
                        >= title.getPaint().measureText(word));
            }
        }
        assertTrue(main.appUI.homeFragment.isVisible());
        assertTrue(main.appUI.homeTab.getTabSelected());
    }

    @Test
    public void aFinishedTaskPushShowsItsHintOnTheScreenInFront() throws Exception {
        LaoYouAppActivity main = openMain();
        NotificationHelper.INSTANCE.handlePush(main, "{\"id\":\"t1\",\"action\":\"user_task_finished\","
                + "\"expire_at\":\"2099-01-01T00:00:00Z\",\"payload\":{\"show_type\":1,\"message\":\"Task done\"}}",
                "SquarePushService", false);
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup content = main.findViewById(android.R.id.content);
        View hint = content.getChildAt(content.getChildCount() - 1);
        assertEquals("Task done", ((TextView) hint).getText().toString());
    }

    @Test
    public void eachPageTabShowsItsPage() throws Exception {
        LaoYouAppActivity main = openMain();
        View[] tabs = {main.appUI.tabEntertainment, main.appUI.tabCommunity, main.appUI.tabMe, main.appUI.homeTab};
        Fragment[] pages = {main.appUI.entertainmentFragment, main.appUI.communityFragment, main.appUI.mainMeFragment,
                main.appUI.homeFragment};
        for (int i = 0; i < tabs.length; i++) {
            tap(main, tabs[i]);
            for (int j = 0; j < pages.length; j++) {
                assertEquals(i + "/" + j, i == j, pages[j].isVisible());
            }
        }
    }

    @Test
    public void theHomeNearbyPageAsksForItsListWhenShown() throws Exception {
        LaoYouAppActivity main = openMain();
        requested.clear();
        tap(main, (View) ((CommonNavigator) main.appUI.homeFragment.indicator.getNavigator()).getPagerTitleView(2));
        assertTrue(requested.toString(), requested.stream().anyMatch(p -> p.startsWith("/api/v1/live_shows/nearby.json")));
    }

    @Test
    public void theChatTabOpensTheChatSessions() throws Exception {
        LaoYouAppActivity main = openMain();
        tap(main, main.appUI.tabChat);
        FragmentActivity chat = (FragmentActivity) open(shadowOf(main).getNextStartedActivity());
        assertTrue(chat instanceof ChatSessionActivity);
        assertTrue(chat.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChatSessionFragment));
    }

    @Test
    public void theMePageOpensTheRechargeScreenWithTheServersOffers() throws Exception {
        Activity purchase = openFromMePage(R.id.purchase);
        assertTrue(purchase instanceof PurchaseActivity);
        assertEquals("60", ((TextView) purchase.findViewById(R.id.tv_diamond_num)).getText().toString());
    }

    @Test
    public void theMePageOpensTheTaskCenterWithTheCheckInProgress() throws Exception {
        Activity tasks = openFromMePage(R.id.task_center);
        assertTrue(tasks instanceof TaskCenterActivity);
        assertTrue(((TextView) tasks.findViewById(R.id.tv_check_in_progress)).getText().toString().contains("2/3"));
    }

    @Test
    public void theMainScreenStaysWhenTheWaterDropsStatisticFails() throws Exception {
        caseCodes.put("/api/v1/forest/water_drops/statistic.json", 500);
        LaoYouAppActivity main = openMain(); // the statistic is asked for as the screen resumes
        assertTrue(requested.toString(), requested.stream().anyMatch(p -> p.startsWith("/api/v1/forest/water_drops/statistic.json")));
        assertFalse(main.isFinishing());
        assertTrue(main.appUI.homeFragment.isVisible());
    }

    @Test
    public void theMainScreenStaysWhenClearingThePositionFails() throws Exception {
        caseCodes.put("/api/v1/users/42/clear_position.json", 500);
        LaoYouAppActivity main = openMain(); // without the location permission the position is cleared at start
        assertTrue(requested.toString(), requested.stream().anyMatch(p -> p.startsWith("/api/v1/users/42/clear_position.json")));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theTaskCenterStaysWhenItsAdCannotBeCreated() throws Exception {
        caseCodes.put("/api/v1/ads.json", 500);
        Activity tasks = openFromMePage(R.id.task_center); // the ad is created once the ad SDK has started
        assertTrue(requested.toString(), requested.stream().anyMatch(p -> p.startsWith("/api/v1/ads.json")));
        assertFalse(tasks.isFinishing());
        assertTrue(((TextView) tasks.findViewById(R.id.tv_check_in_progress)).getText().toString().contains("2/3"));
    }

    @Test
    public void anInvitationCodeOfLineBreaksAndTabsIsNotSent() throws Exception {
        // A profile with an invitation offer shows the invitation row on the me page.
        caseAnswers.put("/api/v1/users/42/profile.json", "{\"user\":{\"id\":\"42\",\"name\":\"Ann\",\"photo_url\":\"http://127.0.0.1/a.png\"},"
                + "\"invitor_code\":{\"official_invitation_code\":\"OFF1\",\"slogan\":\"Gift\"}}");
        LaoYouAppActivity main = openMain();
        tap(main, main.appUI.tabMe);
        View row = main.appUI.mainMeFragment.requireView().findViewById(R.id.invitation);
        idleUntil(row::isShown); // once the profile is in
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.appUI.mainMeFragment.getChildFragmentManager()
                .findFragmentByTag("InvitationCodeInputDialog");
        ((EditText) dialog.requireView().findViewById(R.id.et_input)).setText("\n\t\n");
        requested.clear();
        dialog.requireView().findViewById(R.id.btn_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(requested.toString(), requested.stream().anyMatch(p -> p.startsWith("/api/v1/invites.json")));
        assertEquals(main.getString(R.string.please_input_invitation_code), ShadowToast.getTextOfLatestToast());
    }
}
