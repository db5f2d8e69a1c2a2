package com.obnetix.app.ui.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obnetix.app.R;
import com.obnetix.app.ui.livegroup.RoomServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The KTV search's "song missing" report: the song and singer go to the server, a blank song does not. */
@RunWith(RobolectricTestRunner.class)
public class KtvFeedbackActivityTest {

    private static RoomServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RoomServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void signIn() {
        server.signIn("u1", "Anna");
    }

    private static Activity openFor(String accompanyName) {
        AppCompatActivity host = RoomServer.host();
        KtvFeedbackActivity.startForResult(host, accompanyName, 7);
        return RoomServer.openStarted(host);
    }

    @Test
    public void aMissingSongIsReportedWithItsSinger() {
        Activity form = openFor("Moon River");
        assertEquals("Moon River", ((EditText) form.findViewById(R.id.et_accompany)).getText().toString());

        ((EditText) form.findViewById(R.id.et_singer)).setText(" Andy ");
        form.findViewById(R.id.btn_submit).performClick();

        RoomServer.idleUntil(() -> server.requests.stream().anyMatch(r -> r.contains("lack_feedback")));
        String sent = server.requests.stream().filter(r -> r.contains("lack_feedback")).findFirst().get();
        assertTrue(sent, sent.startsWith("POST /api/v1/accompanies/lack_feedback.json "));
        assertTrue(sent, sent.endsWith("accompany_name=Moon%20River&singer_name=Andy"));
    }

    @Test
    public void aBlankSongNameIsNotSent() {
        Activity form = openFor(null);

        ((EditText) form.findViewById(R.id.et_accompany)).setText("   ");
        form.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(form.getString(R.string.ktv_feedback_accompany_not_null), ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.toString(), server.requests.stream().noneMatch(r -> r.contains("lack_feedback")));
    }
}
