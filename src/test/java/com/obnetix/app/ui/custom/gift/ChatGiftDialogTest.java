package com.obnetix.app.ui.custom.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obnetix.app.R;
import com.obnetix.app.model.data.gift.DoodleGiftRequest;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.model.db.PackGift;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.MyProfileStore;
import com.obnetix.app.model.data.gift.WsDoodleGift;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen's gift panel (ChatGiftDialog.show): it lists the gifts the server gives, and the
 * chosen one goes to the host through GiftSendListener.onGiftSent. The server is a MockWebServer
 * on this machine (the app's base URL setting obnetix.url.api points at it).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftDialogTest {

    public static class Host extends AppCompatActivity implements GiftBaseDialog.GiftSendListener {
        final List<String> sent = new ArrayList<>();

        @Override public void onDoodleGiftSent(@Nullable String roomId, WsDoodleGift wsDoodleGift, DoodleGiftRequest doodleGiftRequest, int totalPrice) { }
        @Override public void onPackGiftSent(@Nullable String roomId, @NonNull PackGift packGift) {
            sent.add("pack " + packGift.getId());
        }
        @Override public void onDismissed() { }
        @Override public void onGiftSent(@Nullable String roomId, @NonNull Gift gift, @Nullable ComboGift comboGift, int hit) {
            sent.add(gift.id + " x" + hit + (comboGift == null ? "" : " combo"));
        }
        @Override public int getGiftBannerType() { return 0; }
    }

    private static final MockWebServer server = new MockWebServer();
    private static int balance;
    private static String runApiUrl;
    private ActivityController<Host> controller;

    /** Before the Application starts: its Retrofit reads the base URL setting once, when it is built. */
    @BeforeClass
    public static void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/v1/chats/gifts.json")) {
                    return json("{\"gifts\":["
                            + "{\"id\":\"rose\",\"name\":\"Rose\",\"cost\":10,\"icon_url\":\"" + server.url("/rose.png") + "\",\"image_url\":\"" + server.url("/rose.png") + "\",\"is_allow\":true,\"gift_type\":0},"
                            + "{\"id\":\"yacht\",\"name\":\"Yacht\",\"cost\":5000,\"icon_url\":\"" + server.url("/yacht.png") + "\",\"image_url\":\"" + server.url("/yacht.png") + "\",\"is_allow\":true,\"gift_type\":0}]}");
                } else if (path.startsWith("/api/v1/gifts/pack.json")) {
                    return json("{\"gifts\":[{\"id\":\"kiss\",\"name\":\"Kiss\",\"gift_type\":0,\"count\":2,"
                            + "\"expired_at\":\"2030-01-01T00:00:00+08:00\",\"image_url\":\"" + server.url("/kiss.png") + "\"}]}");
                } else if (path.startsWith("/api/v1/finances/u1.json")) {
                    return json("{\"balance\":" + balance + "}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        runApiUrl = System.getProperty("obnetix.url.api");
        // Like the app's own URLs, without a trailing slash (callers append "/api/...").
        System.setProperty("obnetix.url.api", "http://" + server.getHostName() + ":" + server.getPort());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (runApiUrl == null) {
            System.clearProperty("obnetix.url.api");
        } else {
            System.setProperty("obnetix.url.api", runApiUrl);
        }
        server.shutdown();
    }

    @Before
    public void setUp() {
        // The app's calls run on the io scheduler; here they run at once, and their answers reach
        // the main looper as in the app.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        MyProfile me = new MyProfile();
        me.id = "u1";
        MyProfileStore.currentProfile = me;
        // The user last chose the first gift tab (the choice is kept across openings).
        AppPreferences.setChatIsSelectPackGift(false);
        AppPreferences.setChatLastSelectNormalGiftTabIndex(0);
    }

    @After
    public void tearDown() {
        // The dialog leaves the EventBus when its host goes.
        if (controller != null) controller.destroy();
        MyProfileStore.currentProfile = null;
        RxJavaPlugins.reset();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickableParent(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    @Test
    public void showsTheServersGiftsAndSendsTheChosenOne() throws Exception {
        balance = 100;
        controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        ChatGiftDialog.show(host.getSupportFragmentManager(), GiftInitTabContent.FACTORY.defaultTab(), false);
        settle();
        GiftBaseDialog dialog = (GiftBaseDialog) host.getSupportFragmentManager().findFragmentByTag(ChatGiftDialog.TAG2);
        View root = dialog.getDialog().getWindow().getDecorView();

        assertEquals("100", ((TextView) root.findViewById(R.id.tv_diamond)).getText().toString());
        View rose = findText(root, "Rose");
        assertNotNull(rose);
        assertNotNull(findText(root, "Yacht"));

        clickableParent(rose).performClick();
        root.findViewById(R.id.tv_send_text).performClick();
        settle();
        assertEquals(List.of("rose x1"), host.sent);

        // 5000 diamonds is more than the 90 left: nothing is sent, the recharge alert shows.
        clickableParent(findText(root, "Yacht")).performClick();
        root.findViewById(R.id.tv_send_text).performClick();
        settle();
        assertEquals(List.of("rose x1"), host.sent);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(findText(alert.getWindow().getDecorView(), host.getString(R.string.insufficient_balance)));
    }

    @Test
    public void packGiftsAreSentUntilNoneIsLeft() {
        balance = 0;
        controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        ChatGiftDialog.show(host.getSupportFragmentManager(), GiftInitTabContent.FACTORY.pack(), false);
        settle();
        GiftBaseDialog dialog = (GiftBaseDialog) host.getSupportFragmentManager().findFragmentByTag(ChatGiftDialog.TAG2);
        View root = dialog.getDialog().getWindow().getDecorView();

        clickableParent(findText(root, "Kiss")).performClick();
        root.findViewById(R.id.tv_send_text).performClick();
        settle();
        assertEquals(List.of("pack kiss"), host.sent);
        assertEquals(1, dialog.realm.where(PackGift.class).equalTo("id", "kiss").findFirst().getCount());

        root.findViewById(R.id.tv_send_text).performClick();
        settle();
        assertEquals(List.of("pack kiss", "pack kiss"), host.sent);
        assertNull(findText(root, "Kiss"));
        assertEquals(0, dialog.realm.where(PackGift.class).findAll().size());
    }
}
