package com.obnetix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.TestApiServer;
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.edit.UserNameEditActivity;
import com.obnetix.app.ui.phone.BindPhoneActivity;
import com.obnetix.app.ui.phone.BindPhoneFragment;
import com.obnetix.app.ui.phone.ChangePhonePreviewActivity;
import com.obnetix.app.ui.phone.RebindPhoneActivity;
import com.obnetix.app.ui.phone.VerifyPhoneActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.edit.LaoYouMyProfileEditActivity;
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity;
import com.obnetix.app.ui.profile.edit.SexEditDialog;
import com.obnetix.app.ui.profile.edit.SelectRegionActivity;
import com.obnetix.app.ui.route.SquareRouteActivity;
import com.obnetix.app.ui.setting.SettingMainActivity;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.taskcenter.TaskCenterActivity;
import com.obnetix.app.ui.videofeed.view.VideoFeedActivity;
import com.obnetix.app.ui.vip.VipJoinDialog;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.ChatLauncher;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.PreferenceHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The screens a signed-in user opens, each from the intent its caller in the code builds. The user
 * is stored as the login stores it (the auth result's user, the token, the agreed terms).
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInScreensTest {

    private static MockWebServer server;

    private static final String DAY = "{\"reward_type\":0,\"reward_count\":10,\"extra_reward_count\":0}";

    /** User 7 as the server knows them, with the lists their pages load (shaped from the model classes). */
    private static final String[][] ANSWERS = {
        {"/api/v1/users/7.json", "{\"user\":{\"id\":\"7\",\"name\":\"Robert\",\"photo_urls\":[]}}"},
        {"/api/v1/chats/users.json", "{\"users\":[{\"id\":\"7\",\"name\":\"Robert\"}]}"},
        {"/api/v1/chats/7.json", "{\"user\":{\"id\":\"7\",\"name\":\"Robert\"},\"allow_reply\":true,\"advanced_chat_forms\":{}}"},
        {"/api/v1/chats/7/fast_replies.json", "{\"fast_replies\":[]}"},
        {"/api/v1/chats/7/banners.json", "{\"banners\":[]}"},
        {"/api/v1/complaints.json", "{\"complaints\":[]}"},
        {"/api/v1/users/7/moment_feeds.json", "{\"feeds\":[]}"},
        {"/api/v1/users/7/contributors.json", "{\"contributors\":[]}"},
        {"/api/v1/users/7/recording_shows.json", "{\"shows\":[],\"total_count\":0}"},
        {"/api/v1/users/42/sex_changable.json", "{\"sex_changable\":true}"},
        {"/api/v1/users/42/photos.json", "{\"user_photos\":[]}"},
        {"/api/v1/users/42/profile.json", "{\"user\":{\"id\":\"42\",\"name\":\"Ann\",\"photo_url\":\"http://127.0.0.1/a.png\"}}"},
        {"/api/v1/user_tasks/banners.json", "{\"user_task_banners\":[]}"},
        {"/api/v1/user_tasks.json", "{\"user_grouped_tasks\":[{\"title\":\"Daily\",\"user_tasks\":[{\"title\":\"Watch plays\",\"description\":\"\","
                + "\"status\":0,\"redirect_url\":\"\",\"icon_url\":\"\",\"button\":\"Go\",\"type\":1,\"progress\":{\"ratio\":0.5,\"text\":\"3/6\"}}]}]}"},
        {"/api/v1/timing_red_envelopes/waiting_live_shows.json", "{\"live_shows\":[],\"remain_grab_times\":0}"},
        {"/api/v1/check_in_rewards/strategies.json", "{\"strategies\":[" + DAY + "," + DAY + "," + DAY + "]}"},
        {"/api/v1/check_in_rewards/progress.json", "{\"total\":3,\"current\":1,\"today_checked\":false}"},
        {"/api/v1/check_in_rewards/check_in.json", "{\"reward_type\":0,\"continuous_days\":2,\"currency_type\":0,"
                + "\"reward_count\":10,\"first_check_in_reward_count\":5,\"check_in_ad_max_reward_count\":0}"},
    };

    /** Paths the server answers with an error (500). */
    private static final Set<String> FAILING = ConcurrentHashMap.newKeySet();

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (FAILING.contains(request.getPath())) {
                    return new MockResponse().setResponseCode(500);
                }
                if (request.getPath().equals("/api/v1/users/42.json")) {
                    return new MockResponse().setBody("{\"user\":{\"id\":\"42\",\"name\":\"Ann\"}}");
                }
                if (request.getPath().equals("/api/v1/users/7/live_show.json")) {
                    return new MockResponse().setResponseCode(404); // user 7 is not live
                }
                for (String[] answer : ANSWERS) {
                    if (request.getPath().startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @Before
    public void signIn() {
        PreferenceHelper.getInstance().putBoolean(R.string.saved_is_trigger_force_log_out, false);
        PreferenceHelper.getInstance().putString(R.string.saved_local_app_protocol_version, "1");
        AppComponentHolder.instance.initAppComponent();
        AppPreferences.getInstance().putString(R.string.saved_user_token, "tk");
        MyProfile profile = new Gson().fromJson("{\"id\":\"42\",\"name\":\"Ann\",\"photo_url\":\"http://127.0.0.1/a.png\"}",
                LaoyouProfileApiResult.class).toMyProfile();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(profile));
        realm.close();
    }

    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static android.webkit.WebView findWebView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent started(Runnable caller, Activity from) {
        caller.run();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void settingsOpen() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity s = open(started(() -> SettingMainActivity.start(from), from));
        assertFalse(s.isFinishing());
        assertEquals(android.view.View.VISIBLE, s.findViewById(R.id.btn_log_out).getVisibility());
        // Each row shows, named by its id's words, and opens its screen; push settings and who-can-chat show their choices.
        int[] rows = {R.id.assistants, R.id.allow_chat_from, R.id.privacy_setting, R.id.qu_coins_setting, R.id.black_list,
                R.id.push_setting, R.id.feedback, R.id.delete_number, R.id.about_us, R.id.account_safety,
                R.id.permission_management, R.id.teen_mode};
        int[][] choices = {{R.id.allow_chat_from, R.id.allow_chat_from_all_user, R.id.allow_chat_from_following, R.id.allow_chat_from_none},
                {R.id.push_setting, R.id.allow_push_from, R.id.live_group_push_setting, R.id.live_show_push_setting}};
        for (int id : rows) {
            assertShownAndNamed(s.findViewById(id));
            s.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
            Intent next = shadowOf(s).getNextStartedActivity();
            assertNotNull(next);
            for (int[] screen : choices) {
                if (screen[0] == id) {
                    Activity c = open(next);
                    for (int i = 1; i < screen.length; i++) {
                        assertShownAndNamed(c.findViewById(screen[i]));
                    }
                }
            }
        }
        assertTrue(s.findViewById(R.id.btn_log_out).getHeight() > 0);
        s.findViewById(R.id.btn_log_out).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A step taken on the settings screen. */
    private interface SettingsStep { void take(SettingMainActivity settings) throws Exception; }

    /** Opens the settings while the given requests fail, takes the step, and checks that no error reached Rx. */
    private static void assertSettingsStayWhenFailing(List<String> failing, SettingsStep step) throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        FAILING.addAll(failing);
        try {
            Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            SettingMainActivity s = (SettingMainActivity) open(started(() -> SettingMainActivity.start(from), from));
            step.take(s);
            long until = System.nanoTime() + TimeUnit.SECONDS.toNanos(2);
            idleUntil(() -> System.nanoTime() > until || !errors.isEmpty());
            assertTrue(errors.toString(), errors.isEmpty());
            assertFalse(s.isFinishing());
        } finally {
            FAILING.clear();
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void settingsOpenWhenTheirRequestsFail() throws Exception {
        assertSettingsStayWhenFailing(Arrays.asList("/api/v1/users/42.json", "/api/v1/chats/42/switches.json"),
                s -> takeRequest("/api/v1/users/42.json"));
    }

    @Test
    public void refreshLocationGoesOnWhenClearFails() throws Exception {
        assertSettingsStayWhenFailing(Arrays.asList("/api/v1/users/42/clear_position.json"), s -> {
            s.findViewById(R.id.refresh_location).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null); // the location notice
        });
    }

    @Test
    public void settingsStayWhenPositionUploadFails() throws Exception {
        assertSettingsStayWhenFailing(Arrays.asList("/api/v1/users/42/upload_position.json"), s -> {
            s.onLocated(null, null, 116.4, 39.9, "Beijing"); // a fix, as the location helper reports it
            takeRequest("/api/v1/users/42/upload_position.json");
        });
    }

    /** A row that shows, with a height, and the words of its id as its name. */
    private static void assertShownAndNamed(View row) {
        assertTrue(row.isShown() && row.getHeight() > 0);
        String words = row.getResources().getResourceEntryName(row.getId()).replace('_', ' ');
        assertTrue(ScreenServer.texts(row).toString(), ScreenServer.texts(row).contains(words));
    }

    @Test
    public void webViewLoadsTheCallersUrl() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = server.url("/page.html").toString();
        Activity w = open(started(() -> SquareWebViewActivity.start(from, url), from));
        assertFalse(w.isFinishing());
        android.webkit.WebView web = findWebView(w.getWindow().getDecorView());
        assertNotNull(web);
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()), String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(url));
    }

    @Test
    public void nameEditOpens() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity e = open(started(() -> UserNameEditActivity.Companion.start(from, "Ann"), from));
        assertFalse(e.isFinishing());
    }

    @Test
    public void vipDialogShows() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipJoinDialog.Companion.show(from.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(from.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VipJoinDialog));
    }

    @Test
    public void aUsersProfilePageShowsTheServersName() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity p = open(started(() -> UserProfileNavigator.openUserProfile(from, "7"), from));
        idleUntil(() -> "Robert".contentEquals(((TextView) p.findViewById(R.id.toolbar_title)).getText()));
        assertFalse(p.isFinishing());
    }

    @Test
    public void theChatWithAUserTakesTheirNameFromTheServer() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SavedUser bob = new Gson().fromJson("{\"id\":\"7\",\"name\":\"Bob\"}", SavedUser.class);
        Activity c = open(started(() -> ChatLauncher.startChat(from, bob), from));
        idleUntil(() -> "Robert".contentEquals(((TextView) c.findViewById(R.id.tv_title)).getText()));
        assertFalse(c.isFinishing());
    }

    @Test
    public void aSignedInUserBindsAPhoneByACode() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentActivity b = (FragmentActivity) open(started(() -> BindPhoneActivity.start(from), from));
        BindPhoneFragment phone = (BindPhoneFragment) b.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ((EditText) b.findViewById(R.id.et_phone)).setText("13800000000");
        b.findViewById(R.id.tv_get_captcha).performClick();
        idleUntil(() -> b.findViewById(R.id.ll_captchas_input).getVisibility() == android.view.View.VISIBLE);
        for (EditText box : phone.captchaInputs) {
            box.setText("7");
        }
        assertEquals("{\"phone\":\"13800000000\",\"captcha\":\"7777\"}", takeRequest("/api/v1/users/42/bind_phone.json").getBody().readUtf8());
        idleUntil(b::isFinishing);
        assertEquals(b.getString(R.string.bind_phone_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeThatCouldNotBeSentIsAskedForAgainOnTheNextTap() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentActivity b = (FragmentActivity) open(started(() -> BindPhoneActivity.start(from), from));
        ((EditText) b.findViewById(R.id.et_phone)).setText("13800000099");
        FAILING.add("/api/v1/captchas.json"); // no code can be sent
        try {
            for (int i = 0; i < 2; i++) {
                b.findViewById(R.id.tv_get_captcha).performClick();
                assertEquals("phone=13800000099", takeRequest("/api/v1/captchas.json").getBody().readUtf8());
                idleUntil(() -> b.getString(R.string.captcha_retry).equals(ShadowToast.getTextOfLatestToast()));
                ShadowToast.reset();
            }
        } finally {
            FAILING.clear();
        }
        assertEquals(View.VISIBLE, b.findViewById(R.id.ll_captchas_get).getVisibility());
    }

    @Test
    public void theChangePhonePreviewVerifiesTheNewlyBoundPhone() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity preview = open(started(() -> ChangePhonePreviewActivity.start(from, "13800000000"), from));
        // The new number is bound on the rebind screen (started by RebindPhonePresenter), which tells the preview.
        Activity rebind = open(started(() -> RebindPhoneActivity.start(from), from));
        ((EditText) rebind.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) rebind.findViewById(R.id.et_captcha)).setText("7777");
        rebind.findViewById(R.id.btn_upload_phone).performClick();
        assertEquals("{\"phone\":\"13900000000\",\"captcha\":\"7777\"}", takeRequest("/api/v1/users/42/rebind_phone.json").getBody().readUtf8());
        idleUntil(rebind::isFinishing);
        assertEquals("13900000000", ((TextView) preview.findViewById(R.id.tv_phone)).getText().toString());
        preview.findViewById(R.id.btn_bind).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        Intent verify = shadowOf(preview).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("13900000000", verify.getStringExtra("phone"));
    }

    @Test
    public void aSquareLinkOpensItsScreen() throws Exception {
        // The app's scheme is taken in any case.
        for (String link : new String[] {"square://user_profile/edit", "SQUARE://user_profile/edit"}) {
            Activity r = open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
                    .setClass(RuntimeEnvironment.getApplication(), SquareRouteActivity.class));
            assertTrue(r.isFinishing());
            StringBuilder started = new StringBuilder();
            for (Intent i; (i = shadowOf(r).getNextStartedActivity()) != null; ) {
                started.append(i.getComponent()).append(' ');
            }
            assertTrue(link + ": " + started, started.toString().contains(LaoYouMyProfileEditActivity.class.getName()));
        }
    }

    @Test
    public void aHometownEditLinkOffersTheStoredHometown() throws Exception {
        MyProfile profile = new Gson().fromJson("{\"id\":\"42\",\"name\":\"Ann\",\"photo_url\":\"http://127.0.0.1/a.png\","
                + "\"birthday\":\"1990-05-01\",\"hometown\":\"广东 深圳\"}", LaoyouProfileApiResult.class).toMyProfile();
        MyProfileStore.saveProfile(profile, null);
        Activity r = open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("square://user_profile/edit?attribute=hometown"))
                .setClass(RuntimeEnvironment.getApplication(), SquareRouteActivity.class));
        Intent region = shadowOf(r).getNextStartedActivity();
        assertEquals(SelectRegionActivity.class.getName(), region.getComponent().getClassName());
        assertEquals("广东 深圳", region.getStringExtra(SelectRegionActivity.DEFAULT_SELECT_REGION));
    }

    @Test
    public void aShortVideoLinkWhoseChannelIsNotANumberOpensTheVideoOnTheDefaultChannel() throws Exception {
        Activity r = open(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("square://short_video?id=5&channel=hot"))
                .setClass(RuntimeEnvironment.getApplication(), SquareRouteActivity.class));
        takeRequest("/api/v1/short_videos/5/video_feed.json");
        Intent[] feed = new Intent[1];
        idleUntil(() -> {
            for (Intent i; feed[0] == null && (i = shadowOf(r).getNextStartedActivity()) != null; ) {
                feed[0] = i.getComponent().getClassName().equals(VideoFeedActivity.class.getName()) ? i : null;
            }
            return feed[0] != null;
        });
        assertEquals(-100, feed[0].getIntExtra("ARGS_KEY_HOT_API_CHANNEL", 0));
    }

    @Test
    public void theProfileEditorsSexRowSendsThePickedSex() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentActivity e = (FragmentActivity) open(started(() -> MyProfileEditActivity.startWithEditItem(from, null, null), from));
        idleUntil(() -> e.findViewById(R.id.sex_setting_item).hasOnClickListeners());
        e.findViewById(R.id.sex_setting_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SexEditDialog dialog = (SexEditDialog) e.getSupportFragmentManager().findFragmentByTag(SexEditDialog.TAG);
        View male = dialog.requireView().findViewById(R.id.ll_male_parent);
        assertTrue(male.getHeight() > 0 && ScreenServer.texts(male).contains("tv male")); // the choice shows, with its word
        male.performClick();
        dialog.requireView().findViewById(R.id.tv_complete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordedRequest update;
        do {
            update = takeRequest("/api/v1/users/42.json");
        } while (!update.getMethod().equals("PUT"));
        String body = update.getBody().readUtf8();
        assertTrue(body, body.contains("name=\"sex\"") && body.contains("\r\n\r\n1\r\n"));
    }

    @Test
    public void theTaskCenterChecksInTodayAndShowsTheReward() throws Exception {
        // The check-in dialogs' animations loop: frames run only when the test moves the clock.
        ShadowChoreographer.setPaused(true);
        try {
            Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            FragmentActivity t = (FragmentActivity) open(started(() -> TaskCenterActivity.Companion.startDefault(from), from));
            idleUntil(() -> t.getSupportFragmentManager().findFragmentByTag("TaskCenterCheckInDialog") != null);
            assertEquals("POST", takeRequest("/api/v1/check_in_rewards/check_in.json").getMethod());
            View dialog = t.getSupportFragmentManager().findFragmentByTag("TaskCenterCheckInDialog").requireView();
            assertEquals(t.getString(R.string.plus_int, 10), ((TextView) dialog.findViewById(R.id.tv_rewards)).getText().toString());
            dialog.findViewById(R.id.iv_close).performClick();
            idleUntil(() -> t.getSupportFragmentManager().findFragmentByTag("CheckInFirstRewardDialog") != null);
            // A task with progress shows its progress under the list's row.
            idleUntil(() -> ScreenServer.texts(t.getWindow().getDecorView()).contains("3/6"));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    private static RecordedRequest takeRequest(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull("no request to " + path, request);
        } while (!request.getPath().startsWith(path));
        return request;
    }

    /** Runs the main looper until the condition holds: the server answers on OkHttp's threads. */
    private static void idleUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(5));
            // With frames paused, a frame comes only as the clock moves on (a pending layout holds the queue).
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.isPaused() ? ShadowChoreographer.getFrameDelay() : Duration.ZERO);
        }
    }
}
