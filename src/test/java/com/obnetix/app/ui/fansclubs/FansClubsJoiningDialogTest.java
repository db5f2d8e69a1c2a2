package com.obnetix.app.ui.fansclubs;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.search.UserSearchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The fan-club joining dialog, shown for an anchor as the gift panel shows it. */
@RunWith(RobolectricTestRunner.class)
public class FansClubsJoiningDialogTest {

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
    public void joiningDialogListsTheClubPrivileges() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/fans_clubs/configs.json", "{\"ad_privileges\":[{\"name\":\"Gold badge\","
                + "\"image_url\":\"http://127.0.0.1/b.png\"}],\"renew_strategies\":[{\"cost\":30,\"text\":\"30 days\"}],"
                + "\"update_medal_tips\":[],\"rule_url\":\"http://127.0.0.1/rules\"}");
        server.bodies.put("/api/v1/users/a1/fans_club.json", "{\"id\":\"fc1\",\"medal\":\"Bobbers\",\"members_count\":5,"
                + "\"name\":\"Bob's club\",\"icon_url\":\"http://127.0.0.1/i.png\"}");
        BaseUser anchor = new Gson().fromJson("{\"id\":\"a1\",\"name\":\"Bob\"}", BaseUser.class);
        FragmentActivity screen = Robolectric.buildActivity(UserSearchActivity.class).setup().get();

        FansClubsJoiningDialog.Companion.show(screen.getSupportFragmentManager(), anchor);
        ScreenServer.idleUntil(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("FansClubsJoiningDialog");
            return f != null && f.getView() != null;
        });
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("FansClubsJoiningDialog");

        ScreenServer.awaitText(dialog.getView(), "Gold badge");
        assertTrue(server.requested.toString(), server.requested.contains("/api/v1/users/a1/fans_club.json"));
    }

    @Test
    public void joiningDialogStaysUpWhenTheClubConfigsFail() {
        server.signIn("u1", "Anna");
        server.codes.put("/api/v1/fans_clubs/configs.json", 500);
        server.bodies.put("/api/v1/users/a1/fans_club.json", "{\"id\":\"fc1\",\"name\":\"Bob's club\"}");
        BaseUser anchor = new Gson().fromJson("{\"id\":\"a1\",\"name\":\"Bob\"}", BaseUser.class);
        FragmentActivity screen = Robolectric.buildActivity(UserSearchActivity.class).setup().get();

        FansClubsJoiningDialog.Companion.show(screen.getSupportFragmentManager(), anchor);
        // The failed load is reported (logged) by the dialog's error handler.
        ScreenServer.idleUntil(() -> ShadowLog.getLogsForTag("ErrorReporter").stream()
                .anyMatch(l -> String.valueOf(l.throwable).contains("500")));
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("FansClubsJoiningDialog");

        assertTrue(dialog.getDialog().isShowing());
        assertTrue(server.requested.toString(), server.requested.contains("/api/v1/fans_clubs/configs.json"));
    }
}
