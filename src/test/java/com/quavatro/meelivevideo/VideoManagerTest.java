package com.quavatro.meelivevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.opengl.GLSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The engine's public calls on a JVM: the camera is a device (Robolectric's camera service has
 * none) and the codec is native (ShadowVideoEngine), so preview and sending start, report that
 * the camera cannot open, send nothing, and stop cleanly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.quavatro.meelivevideo", shadows = ShadowVideoEngine.class)
public class VideoManagerTest {

    @Test
    public void previewAndSendRunWithoutACameraAndSayWhy() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> events = new ArrayList<>();
        VideoManager manager = new VideoManager(activity);
        manager.setEventListener(events::add);
        GLSurfaceView view = new GLSurfaceView(activity);

        manager.init_view(view);
        manager.startPreview(view.getHolder());
        assertEquals(VideoEvent.CAMERA_CAN_NOT_OPEN, (int) events.get(0));
        assertNull(manager.getCamera());
        assertEquals(1, receiversOf(ConnectivityManager.CONNECTIVITY_ACTION));

        manager.startSend("rtmp://127.0.0.1/live/stream", false);
        assertFalse(manager.isSending());

        manager.stopPreview();
        assertEquals(0, receiversOf(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(Collections.nCopies(events.size(), VideoEvent.CAMERA_CAN_NOT_OPEN), events);
    }

    private static int receiversOf(String action) {
        int n = 0;
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.getIntentFilter().hasAction(action) && w.getBroadcastReceiver() instanceof VideoManager) {
                n++;
            }
        }
        return n;
    }
}
