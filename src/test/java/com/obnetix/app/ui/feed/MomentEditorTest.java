package com.obnetix.app.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.obnetix.app.R;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.feed.feedpublish.AbsMomentFeedPublishActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The moment editor as the publish menu opens it: it starts empty, so there is nothing to post yet. */
@RunWith(RobolectricTestRunner.class)
public class MomentEditorTest {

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
    public void theEditorStartsEmptyAndPostsOnlyOnceSomethingIsTyped() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/moments/topics/hot.json", "{\"topics\":[]}");
        Activity host = ScreenServer.host();

        AbsMomentFeedPublishActivity.Companion.start(host, null, null, null, null);
        Activity editor = ScreenServer.openStarted(host);
        EditText content = editor.findViewById(R.id.et_content);
        android.view.View post = editor.findViewById(R.id.tv_right);

        assertEquals("", content.getText().toString());
        assertFalse(post.isClickable());
        content.setText("Sunny day");
        ShadowLooper.idleMainLooper();
        assertTrue(post.isClickable());
    }
}
