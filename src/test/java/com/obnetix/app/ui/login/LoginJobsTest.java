package com.obnetix.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obnetix.app.R;
import com.obnetix.app.ShadowRetrofitPlatform;
import com.obnetix.app.Start;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.obnetix.app.ui.phone.BindPhoneFragment;
import com.obnetix.app.ui.phone.LoginPhoneActivity;
import com.obnetix.app.ui.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.RecordedRequest;
import server.AppServer;

/**
 * The way in, as a logged-out user takes it: the splash's terms, the login home, login by a phone
 * code, to the main screen. The app's server is the stand-in of stubs/server, started as Start starts it.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the extra instrumented package makes it one): the app keeps the agreement
// and the signed-in user in statics, and this journey starts logged out.
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = {"retrofit2", "com.obnetix.app.ui.login"})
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
     * user's requests carry the token that the login gave.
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
