package com.obnetix.app.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.videofeed.view.VideoFeedActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** My feeds' produced videos tab (ProducedShortVideoPage with VideoFeedViewBinder's rows). */
@RunWith(RobolectricTestRunner.class)
public class MyProducedVideosTest {

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private static String video(int i) {
        return "{\"id\":\"v" + i + "\",\"feedable_type\":0,\"status\":1,\"created_at\":\"2026-12-01T10:00:00+08:00\","
                + "\"creator\":{\"id\":\"u1\",\"name\":\"Anna\"},\"description\":\"Video " + i + "\","
                + "\"short_video\":{\"id\":\"s" + i + "\",\"title\":\"Video " + i + "\",\"video_url\":\"http://127.0.0.1/v" + i + ".mp4\","
                + "\"width\":720,\"height\":1280,\"creator\":{\"id\":\"u1\",\"name\":\"Anna\"}}}";
    }

    private static void answerMyFeeds() {
        server.bodies.put("/api/v1/users/u1/short_videos.json",
                "{\"video_feeds\":[" + video(1) + "," + video(2) + "," + video(3) + "," + video(4) + "]}");
        server.bodies.put("/api/v1/moments/messages/unread_statistics.json", "{\"received_likes\":{\"count\":0},"
                + "\"received_forwards\":{\"count\":0},\"received_comments\":{\"count\":0},\"received_qu_coins\":{\"count\":0}}");
        server.bodies.put("/api/v1/users/u1/moment_feeds.json", "{\"feeds\":[]}");
        server.bodies.put("/api/v1/users/u1/moment_feeds/liked.json", "{\"feeds\":[]}");
    }

    @Test
    public void myProducedVideosShowInRowsOfThreeAndATapOpensTheVideo() {
        server.signIn("u1", "Anna");
        answerMyFeeds();
        Activity host = ScreenServer.host();

        CommunityMyFeedsActivity.Companion.start(host);
        Activity screen = ScreenServer.openStarted(host);
        // The videos tab, second of the three.
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        RecyclerView list = screen.findViewById(R.id.rv_short_videos);

        // Three to a row: the fourth video stands on the second row of the same screen.
        ScreenServer.idleUntil(() -> list.getAdapter().getItemCount() >= 4);
        ShadowLooper.idleMainLooper();
        assertTrue("rows laid out: " + list.getChildCount() + " of " + list.getAdapter().getItemCount()
                + ", list height " + list.getHeight(), list.getChildCount() >= 4);
        // A video that plays shows no error text.
        assertFalse(list.getChildAt(0).findViewById(R.id.tv_error).isShown());
        list.getChildAt(0).findViewById(R.id.fl_parent).performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(VideoFeedActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void myFeedsPublishMenuNamesItsMomentAndVideoEntries() {
        server.signIn("u1", "Anna");
        answerMyFeeds();
        Activity host = ScreenServer.host();
        CommunityMyFeedsActivity.Companion.start(host);
        FragmentActivity screen = (FragmentActivity) ScreenServer.openStarted(host);

        screen.findViewById(R.id.iv_publish_feed).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment menu = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CommunityPublishBottomDialog");
        View moment = menu.requireView().findViewById(R.id.ll_publish_moment);
        View video = menu.requireView().findViewById(R.id.ll_upload_short_video);
        assertEquals(List.of(screen.getString(R.string.moment)), ScreenServer.texts(moment));
        assertEquals(List.of(screen.getString(R.string.short_video)), ScreenServer.texts(video));
    }
}
