package com.obnetix.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A Getui payload broadcast, handed to the receiver that the manifest declares (as the platform
 * does), becomes a notification that opens its target.
 */
@RunWith(RobolectricTestRunner.class)
public class GetuiPushReceiverTest {

    /** Delivers a Getui payload message (action 10001) to the manifest's receiver and returns the intent its notification opens. */
    private static Intent notificationTarget(String payload) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = app.getPackageManager().getReceiverInfo(new ComponentName(app, GetuiPushReceiver.class), 0);
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.name).getDeclaredConstructor().newInstance();
        Intent broadcast = new Intent().putExtra("action", 10001)
                .putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        receiver.onReceive(app, broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    @Test
    public void aFollowedUsersLivePushOpensTheLiveShow() throws Exception {
        Intent target = notificationTarget("{\"action\":\"following_user_start_live_show\",\"title\":\"Ann is live\","
                + "\"payload\":{\"live_show_id\":\"9\",\"live_show_pull_url\":\"rtmp://127.0.0.1/live/9\"}}");
        assertEquals(LivePullActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("9", target.getStringExtra("com.obnetix.app.EXTRA_KEY_LIVE_SHOW_ID"));
    }

    @Test
    public void aNotificationBarPushOpensTheMainScreen() throws Exception {
        Intent target = notificationTarget("{\"action\":\"notification_bar_push\",\"title\":\"Hi\",\"text\":\"News\"}");
        assertEquals(LaoYouAppActivity.class.getName(), target.getComponent().getClassName());
    }
}
