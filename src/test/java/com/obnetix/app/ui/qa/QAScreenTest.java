package com.obnetix.app.ui.qa;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.ui.ScreenServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help (Q&A) screen, opened with its feedback user as the settings and chat screens open it. */
@RunWith(RobolectricTestRunner.class)
public class QAScreenTest {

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
    public void helpScreenListsTheHotQuestionsFromTheQaServer() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/question_answers/recommend.json",
                "{\"hot_questions\":[{\"id\":\"q1\",\"question\":\"How do I withdraw my income?\"}]}");
        SavedUser helper = new SavedUser();
        helper.id = "service";
        Activity host = ScreenServer.host();

        QAActivity.Companion.start(host, helper);
        Activity screen = ScreenServer.openStarted(host);

        ScreenServer.awaitText(screen.getWindow().getDecorView(), "How do I withdraw my income?");
        assertTrue(server.requested.toString(), server.requested.contains("/api/banners.json"));
    }
}
