package com.obnetix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obnetix.app.R;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;
import com.pelmebex.bidding.AppPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DeepShareActivity, handed a link's data by the deep-link SDK (its onSuccess callback), by a user of this device. */
@RunWith(RobolectricTestRunner.class)
public class DeepShareActivityTest {

    @Test
    public void aLinkWhosePayloadIsNotTheRoomsJsonOpensTheMainScreen() throws Exception {
        AppPreferences.getInstance().putBoolean(R.string.pref_key_has_user, true);
        DeepShareActivity activity = Robolectric.buildActivity(DeepShareActivity.class).create().get();

        activity.onSuccess(new JSONObject().put("target", "enter_live_show_room").put("payload", "not json"));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaoYouAppActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
