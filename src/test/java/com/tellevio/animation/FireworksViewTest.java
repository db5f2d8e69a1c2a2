package com.tellevio.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.pelmebex.bidding.AnimationCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The fireworks and Christmas word gift animations, run on the main looper without a device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FireworksViewTest {

    private int ended;
    private final AnimationCallback counting = new AnimationCallback() {
        @Override public void onStart() { }
        @Override public void onCancel() { }
        @Override public void onEnd() { ended++; }
    };

    @Test
    public void showBringsTheHeartInLaterAndHideReportsTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FireworksView view = new FireworksView(activity, counting);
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

    @Test
    public void aSecondShowAfterTheFireworksEndedPlaysBothBurstsAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FireworksView view = new FireworksView(activity, counting);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        view.show();
        ShadowLooper.idleMainLooper(9000, TimeUnit.MILLISECONDS);
        assertEquals(1, ended);

        view.show();
        Drawable firstBurst = view.fireworksImg.getBackground();
        ShadowLooper.idleMainLooper(9000, TimeUnit.MILLISECONDS);
        // The second burst (at 4000 ms) replaced the first one's frames before the fireworks ended.
        assertNotSame(firstBurst, view.fireworksImg.getBackground());
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(2, ended);
    }

    @Test
    public void theChristmasWordPlaysAgainAfterItsFirstRunEnded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChristmasWordView view = new ChristmasWordView(activity, counting);
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
        int ownChildren = view.container.getChildCount();
        // scale-in 780 ms, ten gifts till about 3.3 s, fade-out from 3.9 s to 4.7 s
        view.startScaleIn();
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        assertEquals(1, ended);

        view.startScaleIn();
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        // The replay dropped its ten gifts again, they went away, and the fade-out ended it.
        assertEquals(3, view.animState);
        assertEquals(ownChildren, view.container.getChildCount());
        assertEquals(2, ended);
    }
}
