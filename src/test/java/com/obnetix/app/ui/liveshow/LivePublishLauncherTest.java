package com.obnetix.app.ui.liveshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.obnetix.app.utils.BuildVariants;
import com.pelmebex.bidding.MyProfileStore;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Going live from the anchor's launcher (LivePublishLauncherDialog on the publish screen). */
@RunWith(RobolectricTestRunner.class)
public class LivePublishLauncherTest {

    /** A 1x1 PNG: the share card's cover, which the share loads before it shares. */
    private static final String COVER = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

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
        // The profile as the login stores it (with its extra part, which the started show reads).
        MyProfileStore.saveProfile(new Gson().fromJson("{\"id\":\"u1\",\"name\":\"Anna\",\"photo_url\":\"http://127.0.0.1/a.png\"}",
                LaoyouProfileApiResult.class).toMyProfile(), null);
        server.bodies.put("/api/v1/live_shows/recommend_titles.json", "{\"titles\":[\"Songs tonight\"]}");
        // The anchor has allowed what the publish screen asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The publish screen as the anchor opens it, with its launcher shown. */
    private static LivePublishLauncherDialog openLauncher() {
        Activity host = ScreenServer.host();
        LivePublishActivity.start(host);
        LivePublishActivity publisher = (LivePublishActivity) ScreenServer.openStarted(host);
        ScreenServer.idleUntil(() -> launcher(publisher) != null && launcher(publisher).getView() != null);
        return launcher(publisher);
    }

    private static LivePublishLauncherDialog launcher(LivePublishActivity publisher) {
        return (LivePublishLauncherDialog) publisher.getSupportFragmentManager().findFragmentByTag("LivePublishLauncherDialog");
    }

    /** The created show s9 with its share card's cover, and what its room asks of the server as the show starts. */
    private static void answerTheShow(String cover) {
        server.bodies.put("/api/v1/live_shows.json", "{\"id\":\"s9\",\"publish_url\":\"rtmp://127.0.0.1/live/s9\","
                + "\"share_info\":{\"wechat_time_line\":{\"title\":\"My show\",\"url\":\"http://127.0.0.1/s9\","
                + "\"image_url\":\"" + cover + "\"}},\"creator\":{\"id\":\"u1\",\"name\":\"Anna\"}}");
        // What a room asks of the server as its show starts (its subscriptions take no error).
        server.bodies.put("/api/v1/live_shows/s9/gifts.json", "{\"tabs\":[]}");
        server.bodies.put("/api/v1/gifts/combos.json", "{\"combos\":[]}");
        server.bodies.put("/api/v1/lucky_red_envelopes/configs.json", "{\"show\":false,\"position\":0,\"strategies\":[]}");
        server.bodies.put("/api/v1/gift_red_envelopes/configs.json", "{\"show\":false,\"strategies\":[]}");
        server.bodies.put("/api/v1/fans_clubs/configs.json",
                "{\"ad_privileges\":[],\"renew_strategies\":[],\"update_medal_tips\":[]}");
        // The started show's title dialog (no title chosen) reads the show.
        server.bodies.put("/api/v1/live_shows/s9.json", "{\"live_show\":{\"id\":\"s9\",\"title\":\"\"}}");
        server.bodies.put("/api/v1/live_shows/s9/top_audiences.json", "{\"audiences\":[]}");
        server.bodies.put("/api/v1/assistants.json", "{\"assistants\":[],\"max_count\":3}");
    }

    @Test
    public void goingLiveWithTheDefaultShareTargetStartsTheShow() {
        answerTheShow(COVER);
        LivePublishLauncherDialog launcher = openLauncher();
        LivePublishActivity publisher = (LivePublishActivity) launcher.requireActivity();
        assertTrue(launcher.mCivTimeLine.isChecked());

        launcher.requireView().findViewById(R.id.btn_go_live).performClick();

        ScreenServer.idleUntil(() -> publisher.publishing);
        assertTrue(server.requested.contains("/api/v1/live_shows.json"));
    }

    @Test
    public void goingLiveWhoseShareCoverFailsToLoadStillStartsTheShow() {
        answerTheShow(BuildVariants.getApiUrl().replaceAll("/$", "") + "/covers/s9.png");
        server.codes.put("/covers/s9.png", 500);
        LivePublishLauncherDialog launcher = openLauncher();
        LivePublishActivity publisher = (LivePublishActivity) launcher.requireActivity();
        assertTrue(launcher.mCivTimeLine.isChecked());

        launcher.requireView().findViewById(R.id.btn_go_live).performClick();

        ScreenServer.idleUntil(() -> publisher.publishing);
        assertTrue(server.requested.contains("/covers/s9.png"));
        assertFalse(launcher.loadingDialog.isShowing());
    }

    @Test
    public void goingLiveWithoutCertificationOffersTheCertificationPage() {
        server.codes.put("/api/v1/live_shows.json", 403);
        server.bodies.put("/api/v1/live_shows.json", "{\"error_code\":1,\"message\":\"Certify first\"}");
        LivePublishLauncherDialog launcher = openLauncher();

        launcher.requireView().findViewById(R.id.btn_go_live).performClick();
        ScreenServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_right) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.tv_right).performClick();

        Intent page = shadowOf(launcher.requireActivity()).getNextStartedActivity();
        assertEquals(SquareWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(BuildVariants.getWebUrl().replaceAll("/$", "") + "/user_certifications", page.getDataString());
    }
}
