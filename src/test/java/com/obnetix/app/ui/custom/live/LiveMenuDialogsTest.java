package com.obnetix.app.ui.custom.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.LiveWarnDialog;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Dialogs of the live room's menus, shown by the code that shows them (the anchor's menu, the
 * room manager's warning). The server is a MockWebServer on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMenuDialogsTest {

    private static final MockWebServer server = new MockWebServer();
    private static String runApiUrl;
    private static final List<String> voiceChatUpdates = new CopyOnWriteArrayList<>();

    /** Before the Application starts: its Retrofit reads the base URL setting once, when it is built. */
    @BeforeClass
    public static void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/v1/live_shows/voice_chat_configs.json")) {
                    voiceChatUpdates.add(request.getMethod() + " " + request.getBody().readUtf8());
                    return new MockResponse().setBody("{}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        runApiUrl = System.getProperty("obnetix.url.api");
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
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void voiceChatSwitchSendsTheNewSettingAndCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveMenuVoiceChatDialog.Companion.show(host.getSupportFragmentManager(), false);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("LiveMenuVoiceChatDialog");
        CompoundButton switcher = dialog.requireView().findViewById(R.id.switcher);
        assertEquals(false, switcher.isChecked());

        switcher.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("PUT {\"allow\":true}"), voiceChatUpdates);
        assertEquals(host.getString(R.string.has_allowed_voice_chat), ShadowToast.getTextOfLatestToast());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("LiveMenuVoiceChatDialog"));
    }

    @Test
    public void warningShowsItsMessageUntilConfirmed() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveWarnDialog.Companion.show(host.getSupportFragmentManager(), "Your room shows content that is not allowed");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("LiveWarnDialog");
        assertEquals("Your room shows content that is not allowed",
                ((TextView) dialog.requireView().findViewById(R.id.tv_warn_msg)).getText().toString());

        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("LiveWarnDialog"));
    }
}
