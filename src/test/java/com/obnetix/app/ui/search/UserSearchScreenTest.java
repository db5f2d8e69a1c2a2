package com.obnetix.app.ui.search;

import static org.junit.Assert.assertEquals;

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
import java.util.stream.Collectors;

/**
 * The user search, opened by UserSearchActivity.start as the app's search buttons do. Its answer
 * comes through Retrofit's Call.enqueue, whose callback runs on the main thread only on a device
 * (Retrofit picks its Android executor by the VM's name): the server refuses here (500), which the
 * screen drops silently, and the test checks what the typed text asks the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSearchScreenTest {

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private static List<String> searches() {
        return server.requested.stream().filter(p -> p.startsWith("/api/v1/users/search.json"))
                .collect(Collectors.toList());
    }

    @Test
    public void typedNameIsSearchedOnceForEachNewTrimmedKeyword() {
        server.signIn("u1", "Anna");
        server.codes.put("/api/v1/users/search.json", 500);
        Activity host = ScreenServer.host();
        UserSearchActivity.start(host);
        Activity screen = ScreenServer.openStarted(host);
        EditText query = screen.findViewById(R.id.et_search_bar);

        query.setText("Bob");
        ScreenServer.idleUntil(() -> searches().size() == 1);
        query.append(" ");
        query.append("by");
        ScreenServer.idleUntil(() -> searches().size() == 2);

        assertEquals("/api/v1/users/search.json?q=Bob&page=1", searches().get(0));
        assertEquals("/api/v1/users/search.json?q=Bob%20by&page=1", searches().get(1));
        assertEquals(2, searches().size());
    }
}
