package com.obnetix.app.ui.medal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obnetix.app.R;
import com.obnetix.app.ui.ScreenServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The medals list, opened from the "me" page with the cached count, and a medal's details from it. */
@RunWith(RobolectricTestRunner.class)
public class MedalScreensTest {

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void medalsListShowsMyMedalsAndATappedMedalOpensItsDetails() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/users/u1/medals/actived.json", "{\"actived_medals\":[{\"count\":1,\"reason\":\"Seven mornings in a row\",\"activated_at\":\"2026-12-01T08:00:00+08:00\","
                + "\"medal\":{\"id\":\"md1\",\"name\":\"Early Bird\",\"description\":\"Wake up early\","
                + "\"image_url\":\"http://127.0.0.1/m.png\",\"repeatable\":false}}]}");
        server.bodies.put("/api/v1/users/u1/medals/inactived.json", "{\"inactived_medals\":[]}");
        Activity host = ScreenServer.host();

        MedalsListActivity.Launcher.start(host, 3);
        Activity screen = ScreenServer.openStarted(host);
        ScreenServer.awaitText(screen.getWindow().getDecorView(), "Early Bird");
        View medal = screen.getWindow().getDecorView().findViewById(R.id.iv_medal);
        medal.performClick();

        Intent details = shadowOf(screen).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(MedalDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity detailsScreen = Robolectric.buildActivity(MedalDetailsActivity.class, details).setup().get();
        List<String> shown = ScreenServer.texts(detailsScreen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Seven mornings in a row"));
    }
}
