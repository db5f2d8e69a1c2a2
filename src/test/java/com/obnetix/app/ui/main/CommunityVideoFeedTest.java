package com.obnetix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.TestApiServer;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.obnetix.app.ui.videofeed.view.VideoFeedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The community tab's short-video feed, whose first page holds two videos (so showing it asks for the next page at once). */
@RunWith(RobolectricTestRunner.class)
public class CommunityVideoFeedTest {

    private static final List<String> requested = new CopyOnWriteArrayList<>();

    private static String video(String id, String description) {
        return "{\"id\":\"" + id + "\",\"feedable_type\":0,\"status\":1,\"created_at\":\"2026-12-01T10:00:00+08:00\","
                + "\"creator\":{\"id\":\"a1\",\"name\":\"Bob\"},\"description\":\"" + description + "\","
                + "\"recent_gift_sender_photo_urls\":[],\"short_video\":{\"id\":\"s" + id + "\",\"title\":\"T\","
                + "\"video_url\":\"http://127.0.0.1/" + id + ".mp4\",\"width\":720,\"height\":1280,"
                + "\"creator\":{\"id\":\"a1\",\"name\":\"Bob\"}}}";
    }

    @BeforeClass
    public static void startServer() throws Exception {
        TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                requested.add(path);
                if (path.startsWith("/api/v1/hpkp.json")) {
                    return new MockResponse().setBody("{\"data\":\"" + MainScreenTest.pins("{}") + "\"}");
                } else if (path.startsWith("/api/v1/video_feeds/hot.json")) {
                    return new MockResponse().setBody(path.contains("page=1") ? "{\"video_feeds\":["
                            + video("v1", "Dance at the harbour") + "," + video("v2", "Rain on the bridge") + "]}"
                            : "{\"video_feeds\":[]}");
                } else if (path.startsWith("/api/v1/audio_comments.json")) {
                    return new MockResponse().setBody("{\"audio_comments\":[]}");
                } else if (path.startsWith("/api/v1/users/a1/live_show.json")) {
                    return new MockResponse().setResponseCode(404);
                }
                for (String[] answer : MainScreenTest.ANSWERS) {
                    if (path.startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @Before
    public void signIn() {
        new MainScreenTest().signIn();
        requested.clear();
    }

    @After
    public void restoreScheduler() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theFeedShowsBothVideosOnSwipesAndLoadsTheNextPage() throws Exception {
        LaoYouAppActivity main = MainScreenTest.openMain();
        main.appUI.tabCommunity.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The user swipes the community tab's pager to its short-video page.
        find(main.appUI.communityFragment.requireView(), ViewPager.class).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        VideoFeedFragment feed = main.appUI.communityFragment.getVideoFeedFragment();

        ScreenServer.awaitText(feed.requireView(), "Dance at the harbour");
        ScreenServer.idleUntil(() -> requested.stream().anyMatch(p -> p.startsWith("/api/v1/video_feeds/hot.json") && p.contains("page=2")));
        ViewPager2 pages = find(feed.requireView(), ViewPager2.class);
        pages.setCurrentItem(1);
        ScreenServer.awaitText(feed.requireView(), "Rain on the bridge");
        pages.setCurrentItem(0);
        ScreenServer.awaitText(feed.requireView(), "Dance at the harbour");
        assertEquals(2, pages.getAdapter().getItemCount());
    }
}
