package com.tellevio.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.gift.LiveSpineGift;
import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.model.data.gift.WsGiftInfo;
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.model.db.MyProfile;
import com.pelmebex.bidding.RichAnimManager;
import com.pelmebex.bidding.SpineUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import io.realm.Realm;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A live room's gift queue plays the plane and the fireworks views on the main looper, without a device. */
@RunWith(RobolectricTestRunner.class)
public class PlaneViewTest {

    private RichAnimManager manager;
    private FrameLayout playground;

    @Before
    public void setUp() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        playground = new FrameLayout(activity);
        FrameLayout spine = new FrameLayout(activity);
        FrameLayout mp4 = new FrameLayout(activity);
        activity.setContentView(playground);
        manager = new RichAnimManager(activity, playground, spine, null, mp4, "");
    }

    @Test
    public void thePlaneFliesThenFreesTheStage() {
        manager.enqueueAnim(gift("1", "飞机"));
        assertTrue(manager.playing);
        PlaneView plane = (PlaneView) manager.currentView;
        assertSame(playground, plane.getParent());
        assertEquals(View.VISIBLE, plane.getVisibility());
        assertTrue(plane.isPlaying);

        // entry 2.5 s, cruise 5 s, exit 2.5 s
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, plane.getVisibility());
        assertFalse(manager.playing);
    }

    @Test
    public void aGiftSentDuringTheFlightWaitsForItsEnd() {
        manager.enqueueAnim(gift("1", "飞机"));
        View plane = manager.currentView;
        manager.enqueueAnim(gift("2", "烟花"));
        assertSame(plane, manager.currentView);

        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(manager.currentView instanceof FireworksView);
        assertNull(plane.getParent());
        assertTrue(manager.playing);
    }

    @Test
    public void twoPlanesFlyOneAfterTheOtherAndBothLand() {
        manager.enqueueAnim(gift("1", "飞机"));
        PlaneView first = (PlaneView) manager.currentView;
        manager.enqueueAnim(gift("2", "飞机"));

        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        PlaneView second = (PlaneView) manager.currentView;
        assertNotSame(first, second);
        assertFalse(first.isPlaying);
        assertFalse(second.isPlaying);
        assertFalse(manager.playing);
    }

    @Test
    public void aPlaneAfterAnotherStillHasItsFlowersToDrop() {
        manager.enqueueAnim(gift("1", "飞机"));
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertFalse(manager.playing);

        manager.enqueueAnim(gift("2", "飞机"));
        assertTrue(((PlaneView) manager.currentView).isPlaying);
        assertNotNull(FallingAnimationEffectView.fallingImages[0]);
        assertFalse(FallingAnimationEffectView.fallingImages[0].isRecycled());
    }

    @Test
    public void leavingTheRoomStopsThePlaneAndDropsLaterGifts() {
        manager.enqueueAnim(gift("1", "飞机"));
        PlaneView plane = (PlaneView) manager.currentView;
        manager.releaseAll();
        assertFalse(plane.isPlaying);
        assertEquals(View.INVISIBLE, plane.getVisibility());

        manager.enqueueAnim(gift("2", "烟花"));
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertNull(manager.currentView);
        assertEquals(1, playground.getChildCount());
    }

    @Test
    public void aSpineGiftWhoseIconCannotBeFetchedAsksForItOnlyOnce() throws Exception {
        // The spine package is on disk from an earlier gift; the bone's icon is not to be had.
        String spineUrl = "http://gifts.example/heart.zip";
        File dir = SpineUtils.getSpineDir(spineUrl);
        dir.mkdirs();
        Files.write(new File(dir, "config.json").toPath(),
                "{\"param\":[{\"spine\":{\"spine_name\":\"heart\"}}]}".getBytes(StandardCharsets.UTF_8));
        for (String part : new String[] {"heart.atlas", "heart.json", "heart.png"}) {
            new File(dir, part).createNewFile();
        }
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        MyProfile me = new Gson().fromJson("{\"id\":\"42\",\"name\":\"Ann\",\"photo_url\":\"" + server.url("/a.png") + "\"}",
                LaoyouProfileApiResult.class).toMyProfile();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(me));
        realm.close();
        try {
            LiveSpineGift gift = new LiveSpineGift();
            gift.spineUrl = spineUrl;
            gift.spineBones = Collections.singletonMap("icon1", server.url("/icon.png").toString());
            manager.enqueueAnim(gift);
            // The icon loads on the image loader's threads; the main looper takes the answers.
            long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(3);
            while (System.nanoTime() < end) {
                LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(5));
                ShadowLooper.idleMainLooper();
            }
            // The bone's icon and the user's photo, once each.
            assertEquals(2, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }

    private static WsGift gift(String id, String name) {
        Gift gift = new Gift();
        gift.id = id;
        gift.name = name;
        LiveRoomUser sender = new LiveRoomUser();
        sender.photoUrl = "";
        return new WsGift(new WsGiftInfo(gift), null, 1, sender);
    }
}
