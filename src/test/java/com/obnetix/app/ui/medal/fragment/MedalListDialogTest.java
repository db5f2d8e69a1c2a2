package com.obnetix.app.ui.medal.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnetix.app.R;
import com.obnetix.app.model.data.user.User;
import com.obnetix.app.ui.ScreenServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Another user's medals, opened as a profile card opens them (MedalListDialog.show). */
@RunWith(RobolectricTestRunner.class)
public class MedalListDialogTest {

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void theMedalWindowOpensClosedAndItsBackButtonClosesTheDetails() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/users/u7/medals/actived.json", "{\"actived_medals\":[{\"count\":1,\"reason\":\"Seven mornings\","
                + "\"activated_at\":\"2026-12-01T08:00:00+08:00\",\"medal\":{\"id\":\"md1\",\"name\":\"Early Bird\","
                + "\"description\":\"Wake up early\",\"image_url\":\"http://127.0.0.1/m.png\",\"repeatable\":false}}]}");
        server.bodies.put("/api/v1/users/u7/medals/inactived.json", "{\"inactived_medals\":[]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        User robert = new User();
        robert.id = "u7";
        robert.name = "Robert";

        MedalListDialog.Companion.show(host.getSupportFragmentManager(), robert, 1);
        ShadowLooper.idleMainLooper();
        MedalListDialog dialog = (MedalListDialog) host.getSupportFragmentManager().findFragmentByTag("MedalListDialog");
        View window = dialog.requireView();
        ScreenServer.awaitText(window, "Early Bird");
        View details = window.findViewById(R.id.fl_medal_details);
        assertFalse(details.isShown());

        window.findViewById(R.id.iv_medal).performClick();
        assertTrue(details.isShown());
        dialog.requireBinding().medalDetailsView.getIvBack().performClick();
        assertFalse(details.isShown());
    }
}
