package com.obnetix.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;
import com.obnetix.app.Start;
import com.obnetix.app.model.db.HpkpData;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.custom.gift.GiftBaseDialog;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.obnetix.app.ui.phone.BindPhoneFragment;
import com.obnetix.app.ui.phone.LoginPhoneActivity;
import com.obnetix.app.ui.profile.UserProfileLivePage;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.splash.SplashActivity;
import com.obnetix.app.wxapi.WXEntryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import com.pelmebex.bidding.WalletManager;
import com.pingplusplus.android.PaymentActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.realm.Realm;

import okhttp3.mockwebserver.RecordedRequest;
import server.AppServer;

/**
 * The way in, as a logged-out user takes it: the splash's terms, the login home, login by a phone
 * code, to the main screen. The app's server is the stand-in of stubs/server, started as Start starts it.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the extra instrumented package makes it one): the app keeps the agreement
// and the signed-in user in statics, and this journey starts logged out.
@Config(instrumentedPackages = "com.obnetix.app.ui.login")
public class LoginJobsTest {

    private static AppServer server;
    /** The run's address settings before the stand-in, put back after the class. */
    private static final Map<String, String> settings = new HashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        System.getProperties().stringPropertyNames().stream()
                .filter(k -> k.startsWith("obnetix.url.") || k.equals("oneway.fixed.host"))
                .forEach(k -> settings.put(k, System.getProperty(k)));
        server = Start.serve();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        settings.forEach(System::setProperty);
    }

    /**
     * One journey (the app keeps the agreement and the signed-in user for the rest of the run):
     * the splash's terms, the login home, the phone page's input check, then login by a code with a
     * number of the server's data, to the main screen, whose Me tab shows that user; the signed-in
     * user's requests carry the token that the login gave. Then, on the server's data: another
     * user's profile, the home follow tab, that user's live show, and the recharge screen.
     */
    @Test
    public void fromTheSplashALoggedOutUserLogsInByAPhoneCode() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(LoginHomeActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.fl_login_phone).getVisibility());
        // Phone login waits for the agreement box; once ticked it opens the phone page.
        home.findViewById(R.id.fl_login_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.iv_agree_checked).performClick();
        home.findViewById(R.id.fl_login_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        LoginPhoneActivity page = Robolectric.buildActivity(LoginPhoneActivity.class, next).setup().get();

        // A number that is not 11 digits starting with 1 asks for no code.
        EditText phoneInput = page.findViewById(R.id.et_phone);
        for (String wrong : new String[] {"", "1380000000", "23800000000", "138000000001"}) {
            phoneInput.setText(wrong);
            page.findViewById(R.id.tv_get_captcha).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(wrong, View.VISIBLE, page.findViewById(R.id.ll_captchas_get).getVisibility());
        }
        phoneInput.setText("13800000001");
        page.findViewById(R.id.tv_get_captcha).performClick();
        idleUntil(() -> page.findViewById(R.id.ll_captchas_input).getVisibility() == View.VISIBLE);
        assertEquals("phone=13800000001", takeRequest("/api/v1/captchas.json").getBody().readUtf8());
        assertEquals(View.GONE, page.findViewById(R.id.ll_captchas_get).getVisibility());

        BindPhoneFragment phone = (BindPhoneFragment) page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        for (EditText box : phone.captchaInputs) {
            box.setText("7");
        }
        assertEquals("phone=13800000001&captcha=7777", takeRequest("/api/v1/auth.json").getBody().readUtf8());
        Intent[] main = new Intent[1];
        idleUntil(() -> (main[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(LaoYouAppActivity.class.getName(), main[0].getComponent().getClassName());

        LaoYouAppActivity app = Robolectric.buildActivity(LaoYouAppActivity.class, main[0]).setup().get();
        app.appUI.tabMe.performClick();
        System.out.println("Me tab: " + ScreenServer.awaitText(app.appUI.mainMeFragment.requireView(), "Ann Lee"));
        RecordedRequest signed = takeRequest("/api/v1/users/1001");
        System.out.println("Signed request: " + signed.getMethod() + " " + signed.getHeader("Host") + signed.getPath()
                + " Authorization: " + signed.getHeader("Authorization"));
        assertTrue(signed.getHeader("Authorization").startsWith("Token token=token-1001-"));

        anotherUsersProfileOpensWithItsRecordingsTab(app);
        Activity room = theFollowTabLoadsOnceAndOpensTheFollowedShow(app);
        theRoomShowsItsAudienceChatsAndTakesAGift(room);
        theRechargeListsTheOffersAndAPaymentIsUnpaid(app);
    }

    /**
     * A WeChat login whose pin set cannot be fetched (a first login, with no pin set stored, and its
     * request meets no server): the login home hears of the failure after the retries and says the
     * network is bad. WeChat's answer comes in through the app's WXEntryActivity, as the share SDK's
     * callback screen hands it on.
     */
    @Test
    public void aWechatLoginWhosePinSetCannotBeFetchedSaysTheNetworkIsBad() {
        // The pin set that the app fetches as it starts is in before the login home opens.
        Realm realm = Realm.getDefaultInstance();
        idleUntil(() -> realm.where(HpkpData.class).count() == 1);
        HpkpData pins = realm.copyFromRealm(realm.where(HpkpData.class).findFirst());
        ActivityController<LoginHomeActivity> home = Robolectric.buildActivity(LoginHomeActivity.class).setup();
        WXEntryActivity wechat = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        realm.executeTransaction(r -> r.delete(HpkpData.class));
        String api = System.getProperty("obnetix.url.api");
        System.setProperty("obnetix.url.api", "http://api.live.example:9");
        try {
            SendAuth.Resp answer = new SendAuth.Resp();
            answer.errCode = BaseResp.ErrCode.ERR_OK;
            answer.code = "wx-code-1";
            answer.state = System.currentTimeMillis() + "LoginHomeActivity";
            wechat.onResp(answer);
            idleUntil(() -> wechat.getString(R.string.hint_bad_network).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The later journeys start with the pin set back, as the app's start stores it.
            System.setProperty("obnetix.url.api", api);
            home.destroy();
            realm.executeTransaction(r -> r.copyToRealm(pins));
            realm.close();
        }
    }

    /** Another user's profile, opened as a tap on a user opens it: its header, its recordings tab, and a follow. */
    private static void anotherUsersProfileOpensWithItsRecordingsTab(Activity app) throws Exception {
        UserProfileNavigator.openUserProfile(app, "1002");
        Activity profile = openNext(app);
        View root = profile.getWindow().getDecorView();
        ScreenServer.awaitText(root, profile.getString(R.string.square_id_holder, "880002"));
        ViewPager pages = root.findViewById(R.id.vp_profile);
        pages.setCurrentItem(1);
        UserProfileLivePage recordings = (UserProfileLivePage) ((FragmentActivity) profile).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof UserProfileLivePage).findFirst().get();
        takeRequest("/api/v1/users/1002/recording_shows.json");
        // The live show heads the recordings tab, whose list the recordings' answer ends.
        ScreenServer.awaitText(recordings.requireView(), "Evening songs");
        idleUntil(() -> !recordings.items.noMoreState.isLoading());
        assertFalse(profile.isFinishing());
        root.findViewById(R.id.ll_follow).performClick();
        takeRequest("/api/v1/followers.json");
    }

    /** The home follow tab asks once for the followed shows (then waits the interval the server gives) and opens one. */
    private static Activity theFollowTabLoadsOnceAndOpensTheFollowedShow(LaoYouAppActivity app) throws Exception {
        drain();
        app.appUI.homeTab.performClick();
        app.appUI.homeFragment.viewPager.setCurrentItem(0);
        View follows = app.appUI.homeFragment.followsFragment.requireView();
        System.out.println("Follow tab: " + ScreenServer.awaitText(follows, "Evening songs"));
        // A while on the tab: the next look waits the interval that the answer gives.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(2);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(20));
        }
        assertEquals(1, drain().stream().filter(r -> r.startsWith("/api/v1/live_shows/follow.json")).count());
        clickable(findText(follows, "Evening songs")).performClick();
        return openNext(app);
    }

    /** The live show's room: its audience count, two chat messages in its chat list, an empty one refused, a gift paid. */
    private static void theRoomShowsItsAudienceChatsAndTakesAGift(Activity room) throws Exception {
        View widgets = room.findViewById(R.id.widgets_view);
        TextView count = widgets.findViewById(R.id.tv_audiences_count);
        idleUntil(() -> count.getText().toString().equals(room.getString(R.string.audiences_count, 4)));
        EditText input = widgets.findViewById(R.id.et_input_bar);
        View send = widgets.findViewById(R.id.tv_send_text);
        input.setText("");
        send.performClick();
        assertEquals(room.getString(R.string.notice_content_not_empty), ShadowToast.getTextOfLatestToast());
        for (String text : new String[] {"hello room", "second line"}) {
            input.setText(text);
            send.performClick();
            ScreenServer.awaitText(widgets, text);
        }
        widgets.findViewById(R.id.iv_gift).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GiftBaseDialog gifts = (GiftBaseDialog) ((FragmentActivity) room).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftBaseDialog).findFirst().get();
        View panel = gifts.getDialog().getWindow().getDecorView();
        TextView diamonds = panel.findViewById(R.id.tv_diamond);
        idleUntil(() -> "120".contentEquals(diamonds.getText()));
        clickable(findText(panel, "Rose")).performClick();
        panel.findViewById(R.id.tv_send_text).performClick();
        idleUntil(() -> WalletManager.getBalance() == 110);
        assertEquals("110", diamonds.getText().toString());
    }

    /** The recharge screen from the Me tab: the offers, the balance the gift left, and a payment that Ping++ answers unpaid. */
    private static void theRechargeListsTheOffersAndAPaymentIsUnpaid(LaoYouAppActivity app) throws Exception {
        app.appUI.tabMe.performClick();
        app.appUI.mainMeFragment.requireView().findViewById(R.id.purchase).performClick();
        Activity purchase = openNext(app);
        View root = purchase.getWindow().getDecorView();
        System.out.println("Recharge: " + ScreenServer.awaitText(root, "300"));
        RecyclerView offers = root.findViewById(R.id.rv_purchase);
        assertEquals(2, offers.getAdapter().getItemCount());
        idleUntil(() -> "110".contentEquals(((TextView) root.findViewById(R.id.tv_content_num)).getText()));
        root.findViewById(R.id.btn_pay_now).performClick();
        takeRequest("/api/v1/finances/pingxx_purchase.json");
        Intent[] payment = new Intent[1];
        idleUntil(() -> (payment[0] = shadowOf(purchase).getNextStartedActivity()) != null);
        Activity pingpp = Robolectric.buildActivity(PaymentActivity.class, payment[0]).setup().get();
        shadowOf(purchase).receiveResult(payment[0], shadowOf(pingpp).getResultCode(), shadowOf(pingpp).getResultIntent());
        assertEquals("pay fail", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the screen that the activity started last. */
    private static Activity openNext(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0])
                .setup().get();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The paths of the requests that the server received since the last look. */
    private static List<String> drain() throws InterruptedException {
        List<String> out = new ArrayList<>();
        for (RecordedRequest r; (r = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            out.add(r.getPath());
        }
        return out;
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
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
