package com.obnetix.app.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ex.videosdk.SdkServer;
import com.ex.videosdk.base.Ktx;
import com.obnetix.app.R;
import com.obnetix.app.TestApiServer;
import com.obnetix.app.ui.feed.info.FeedInfoActivity;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.obnetix.app.ui.shortplay.activity.ShortPlayVipActivity;
import com.obnetix.app.ui.shortplay.list.ShortPlayListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** From the main screen's tabs to the content screens: a followed user's moment opens its detail, the play menu its VIP screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenItemsTest {

    private static final String BOB = "{\"id\":\"a1\",\"name\":\"Bob\"}";
    private static final String FEED = "{\"id\":\"f1\",\"feedable_type\":0,\"created_at\":\"2026-12-01T10:00:00+08:00\",\"user\":" + BOB
            + ",\"recent_gift_sender_photo_urls\":[],\"moment\":{\"id\":\"m1\",\"content\":\"Sunny walk by the river\",\"user\":" + BOB + "}}";

    @BeforeClass
    public static void startServer() throws Exception {
        TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/v1/moments/feeds/follow.json") || path.startsWith("/api/v1/moments/feeds/f1.json")) {
                    return new MockResponse().setBody(path.contains("follow") ? "{\"feeds\":[" + FEED + "]}" : FEED);
                }
                if (path.startsWith("/api/v1/comments.json")) {
                    return new MockResponse().setBody("{\"comments\":[]}");
                }
                if (path.startsWith("/api/v1/hpkp.json")) {
                    return new MockResponse().setBody("{\"data\":\"" + MainScreenTest.pins("{}") + "\"}");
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
    }

    private static <T> T await(Supplier<T> found) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        T value;
        while ((value = found.get()) == null) {
            assertTrue("not found in 10 s", System.nanoTime() < end);
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(5));
            ShadowLooper.idleMainLooper();
        }
        return value;
    }

    @Test
    public void aFollowedUsersMomentOnTheCommunityTabOpensItsDetail() throws Exception {
        LaoYouAppActivity main = MainScreenTest.openMain();
        main.appUI.tabCommunity.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MainScreenItemsTest.<View>await(() -> main.appUI.communityFragment.requireView().findViewById(R.id.fl_feed_parent)).performClick();
        Activity detail = MainScreenTest.open(shadowOf(main).getNextStartedActivity());

        assertTrue(detail instanceof FeedInfoActivity);
        assertTrue(com.obnetix.app.ui.ScreenServer.awaitText(detail.getWindow().getDecorView(), "Bob").contains("12-01"));
    }

    @Test
    public void thePlayMenuPagesVipAndHistoryButtonsOpenTheirScreens() throws Exception {
        SdkServer.get();
        SdkServer.answer("/bcsdk/api/sdk/app/pay/goods/app_list", "[{\"goods_id\":3,\"goods_title\":\"Month VIP\",\"goods_price\":1800}]");
        Robolectric.setupContentProvider(Ktx.class, "com.obnetix.app.ktx");
        LaoYouAppActivity main = MainScreenTest.openMain();
        main.appUI.tabEntertainment.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewPager) main.appUI.entertainmentFragment.requireView().findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();

        MainScreenItemsTest.<View>await(() -> main.appUI.entertainmentFragment.requireView().findViewById(R.id.ll_vip)).performClick();
        Activity vip = MainScreenTest.open(shadowOf(main).getNextStartedActivity());

        assertTrue(vip instanceof ShortPlayVipActivity);
        com.obnetix.app.ui.ScreenServer.awaitText(vip.getWindow().getDecorView(), "Month VIP");
        main.appUI.entertainmentFragment.requireView().findViewById(R.id.ll_history).performClick();
        assertTrue(MainScreenTest.open(shadowOf(main).getNextStartedActivity()) instanceof ShortPlayListActivity);
    }
}
