package com.obnetix.app.ui.incomerank.liveshow;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** The income-rank dialog of a live show, shown for its anchor as the live room's rank button shows it. */
@RunWith(RobolectricTestRunner.class)
public class LiveShowIncomeRankDialogTest {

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
    public void incomeRankDialogOpensAndAsksForBothRankSummaries() {
        server.signIn("u1", "Anna");
        BaseUser anchor = new Gson().fromJson("{\"id\":\"a1\",\"name\":\"Bob\"}", BaseUser.class);
        FragmentActivity screen = Robolectric.buildActivity(UserSearchActivity.class).setup().get();

        LiveShowIncomeRankDialog.Companion.show(screen.getSupportFragmentManager(), anchor, "ls1", 0);
        ScreenServer.idleUntil(() -> server.requested.contains("/api/v1/live_shows/ls1/hourly_income_rank/summary.json")
                && server.requested.contains("/api/v1/live_shows/ls1/area_income_rank/summary.json"));

        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("BaseIncomeRankDialog");
        assertNotNull(dialog);
        assertTrue(dialog.getView().isShown());
    }
}
