package com.obnetix.app.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.model.data.comment.text.TextComment;
import com.obnetix.app.model.data.feed.Feed;
import com.obnetix.app.model.data.feed.MomentFeedWrapper;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.feed.feedpublish.AbsMomentFeedPublishActivity;
import com.obnetix.app.ui.feed.feedpublish.FeedPublishTopicSelectActivity;
import com.obnetix.app.ui.feed.info.FeedAllRepliesActivity;
import com.obnetix.app.ui.feed.info.FeedInfoActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The moments screens, opened by the intents their callers send, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class FeedScreensTest {

    private static final String BOB = "{\"id\":\"a1\",\"name\":\"Bob\"}";
    private static final String FEED = "{\"id\":\"f1\",\"feedable_type\":0,\"created_at\":\"2026-12-01T10:00:00+08:00\",\"comments_count\":1,\"user\":" + BOB + ","
            + "\"recent_gift_sender_photo_urls\":[],"
            + "\"moment\":{\"id\":\"m1\",\"content\":\"Sunny walk by the river\",\"user\":" + BOB + "}}";

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void signIn() {
        server.signIn("u1", "Anna");
    }

    @Test
    public void feedDetailOpensByIdWithItsAuthorAndAsksForItsComments() {
        server.bodies.put("/api/v1/moments/feeds/f1.json", FEED);
        server.bodies.put("/api/v1/comments.json", "{\"comments\":[{\"comment\":{\"id\":\"c1\","
                + "\"content\":\"What a view\",\"created_at\":\"2026-12-01T11:00:00+08:00\",\"user\":{\"id\":\"a2\",\"name\":\"Cleo\"}}}]}");
        Activity host = ScreenServer.host();

        FeedInfoActivity.Launcher.startByFeedId(host, "f1");
        Activity screen = ScreenServer.openStarted(host);

        List<String> shown = ScreenServer.awaitText(screen.getWindow().getDecorView(), "Bob");
        assertFalse(screen.isFinishing());
        assertTrue(shown.toString(), shown.contains("12-01"));
        ScreenServer.idleUntil(() -> server.requested.stream().anyMatch(p -> p.startsWith("/api/v1/comments.json")));
    }

    @Test
    public void customFeedListShowsTheServersFeeds() {
        server.bodies.put("/api/v1/moments/feeds/custom.json", "{\"feeds\":[" + FEED + "]}");
        Activity host = ScreenServer.host();

        CustomFeedsActivity.Companion.start(host, "weekly", "This week");
        Activity screen = ScreenServer.openStarted(host);

        ScreenServer.awaitText(screen.getWindow().getDecorView(), "Bob");
        assertTrue(server.requested.toString(), server.requested.stream()
                .anyMatch(p -> p.startsWith("/api/v1/moments/feeds/custom.json?name=weekly&page=1")));
    }

    @Test
    public void allRepliesOpenOnTheCommentAndAskForItsReplies() {
        server.bodies.put("/api/v1/comments/c1/replies.json", "{\"replies\":[{\"id\":\"r1\",\"content\":\"Agreed\",\"created_at\":\"2026-12-01T12:00:00+08:00\","
                + "\"user\":{\"id\":\"a3\",\"name\":\"Dan\"},\"to_user\":{\"id\":\"a2\",\"name\":\"Cleo\"}}]}");
        TextComment root = new Gson().fromJson("{\"id\":\"c1\",\"content\":\"What a view\",\"replies_count\":1,\"created_at\":\"2026-12-01T11:00:00+08:00\","
                + "\"user\":{\"id\":\"a2\",\"name\":\"Cleo\"}}", TextComment.class);
        Feed feed = new Gson().fromJson(FEED, Feed.class);
        Activity host = ScreenServer.host();

        FeedAllRepliesActivity.Companion.start(host, new MomentFeedWrapper(feed, false), root);
        Activity screen = ScreenServer.openStarted(host);

        List<String> shown = ScreenServer.awaitText(screen.getWindow().getDecorView(), "What a view");
        assertTrue(shown.toString(), shown.contains("Cleo"));
        ScreenServer.idleUntil(() -> server.requested.contains("/api/v1/comments/c1/replies.json?page=1"));
    }

    @Test
    public void momentTextIsCutAtItsLimitAndAHashOpensTheTopics() {
        server.bodies.put("/api/v1/moments/topics/hot.json", "{\"topics\":[]}");
        Activity host = ScreenServer.host();
        AbsMomentFeedPublishActivity.Companion.start(host, null, null, null, null);
        Activity screen = ScreenServer.openStarted(host);
        EditText content = screen.findViewById(R.id.et_content);

        content.setText(new String(new char[150]).replace('\0', 'a'));
        ShadowLooper.idleMainLooper();
        assertEquals(140, content.getText().length());

        content.setText("");
        content.append("#");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FeedPublishTopicSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void topicDetailsShowTheTopicsViewsAndFeedsCounts() {
        server.bodies.put("/api/v1/moments/topics/t1.json", "{\"id\":\"t1\",\"content\":\"Sing along\",\"views_count\":120,"
                + "\"feeds_count\":3,\"image_url\":\"\"}");
        server.bodies.put("/api/v1/moments/topics/t1/hot_feeds.json", "{\"feeds\":[]}");
        server.bodies.put("/api/v1/moments/topics/t1/newest_feeds.json", "{\"feeds\":[]}");
        Activity host = ScreenServer.host();

        FeedTopicDetailsActivity.Companion.startByTopicId(host, "t1");
        Activity screen = ScreenServer.openStarted(host);

        ScreenServer.idleUntil(() -> screen.findViewById(R.id.ll_topic_count_parent).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.views_count, "120"),
                ((TextView) screen.findViewById(R.id.tv_topic_views_count)).getText().toString());
        assertEquals(screen.getString(R.string.feeds_count2, "3"),
                ((TextView) screen.findViewById(R.id.tv_topic_feeds_count)).getText().toString());
    }
}
