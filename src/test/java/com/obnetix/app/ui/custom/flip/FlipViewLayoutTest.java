package com.obnetix.app.ui.custom.flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live room's flipping bar: after each flip-in it stops when one child is left and runs the offline check. */
@RunWith(RobolectricTestRunner.class)
public class FlipViewLayoutTest {

    private static void endInAnimation(FlipViewLayout flip) {
        Animation in = flip.getInAnimation();
        in.setStartTime(0);
        in.getTransformation(in.getDuration() + 1, new Transformation());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void flipsEveryTenSecondsAndStopsWithOneChild() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlipViewLayout flip = new FlipViewLayout(activity, null);
        activity.setContentView(flip);
        int[] checks = new int[1];
        flip.setOfflineCheckListener(() -> checks[0]++);
        View banner = new View(activity);
        banner.setTag("banner");
        flip.addView(banner);
        flip.addView(new View(activity));

        assertEquals(10000, flip.getFlipInterval());
        assertEquals(banner, flip.findChildByTag("banner"));
        flip.startFlipping();
        endInAnimation(flip);
        assertTrue(flip.isFlipping());
        assertEquals(1, checks[0]);

        flip.removeViewAt(1);
        endInAnimation(flip);
        assertFalse(flip.isFlipping());
        assertEquals(2, checks[0]);
    }
}
