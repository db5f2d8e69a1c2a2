package com.tellevio.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.pelmebex.bidding.AnimationCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The fireworks gift animation, run on the main looper without a device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FireworksViewTest {

    private int ended;

    @Test
    public void showBringsTheHeartInLaterAndHideReportsTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FireworksView view = new FireworksView(activity, new AnimationCallback() {
            @Override public void onStart() { }
            @Override public void onCancel() { }
            @Override public void onEnd() { ended++; }
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        view.show();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.INVISIBLE, view.heartContainer.getVisibility());
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, view.heartContainer.getVisibility());

        view.hide();
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(1, ended);
        // hide() cancels what show() posted: the second burst at 4000 ms no longer comes.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertNotNull(view.fireworksImg.getBackground());
    }
}
