package com.obnetix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obnetix.app.R;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.main.activity.HotLiveShowActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The hot live shows list (LiveShowViewBinder's cards): the server's shows, and a tap enters one. */
@RunWith(RobolectricTestRunner.class)
public class HotLiveShowsTest {

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private static String show(String id, String title) {
        return "{\"live_show\":{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"status\":1,"
                + "\"pull_url\":\"rtmp://127.0.0.1/live/" + id + "\",\"creator\":{\"id\":\"c" + id + "\",\"name\":\"Cleo\",\"photo_url\":\"http://127.0.0.1/c.jpg\"}}}";
    }

    @Test
    public void theHotShowsShowAndATapEntersTheShow() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/live_shows/hot.json", "{\"hot_live_shows\":["
                + show("s1", "Evening songs") + "," + show("s2", "Morning tea") + "," + show("s3", "Night jazz") + "]}");
        Activity host = ScreenServer.host();

        HotLiveShowActivity.Launcher.start(host);
        Activity screen = ScreenServer.openStarted(host);

        List<String> shown = ScreenServer.awaitText(screen.getWindow().getDecorView(), "Night jazz");
        assertTrue(shown.toString(), shown.contains("Evening songs"));
        screen.findViewById(R.id.ll_live_show_parent).performClick();
        Intent entered = shadowOf(screen).getNextStartedActivity();
        assertEquals(LivePullActivity.class.getName(), entered.getComponent().getClassName());
    }
}
