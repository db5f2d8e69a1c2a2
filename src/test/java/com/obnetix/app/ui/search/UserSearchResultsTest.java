package com.obnetix.app.ui.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.obnetix.app.R;
import com.obnetix.app.ui.ScreenServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The users a search finds are listed in its rows (item_follow through UserSearchAdapter's holders). */
@RunWith(RobolectricTestRunner.class)
public class UserSearchResultsTest {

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
    public void aFoundUserIsListedWithNameAndSignature() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/users/search.json",
                "{\"users\":[{\"id\":\"b1\",\"name\":\"Bob Stone\",\"signature\":\"Sings at night\"}]}");
        Activity host = ScreenServer.host();
        UserSearchActivity.start(host);
        Activity screen = ScreenServer.openStarted(host);

        ((EditText) screen.findViewById(R.id.et_search_bar)).setText("Bo");

        List<String> shown = ScreenServer.awaitText(screen.findViewById(R.id.rv_users), "Bob Stone");
        assertTrue(shown.toString(), shown.contains("Sings at night"));
    }

    @Test
    public void aSearchClearedBeforeItsAnswerShowsNoRows() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/users/search.json", "{\"users\":[{\"id\":\"b1\",\"name\":\"Bob Stone\"}]}");
        Activity host = ScreenServer.host();
        UserSearchActivity.start(host);
        Activity screen = ScreenServer.openStarted(host);

        EditText query = screen.findViewById(R.id.et_search_bar);
        query.setText("Bo");
        query.setText(""); // cleared before the answer is in

        ScreenServer.idleUntil(() -> server.requested.stream().anyMatch(p -> p.startsWith("/api/v1/users/search.json")));
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(1); // time for the answer to be handled
        ScreenServer.idleUntil(() -> System.nanoTime() > end);
        List<String> shown = ScreenServer.texts(screen.findViewById(R.id.rv_users));
        assertFalse(shown.toString(), shown.contains("Bob Stone"));
    }
}
