package com.obnetix.app.ui.luckymoney;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.search.UserSearchActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lucky-money dialog, shown as a received lucky-money broadcast or chat message shows it
 * (LuckyMoneyDialog.show on the screen's fragment manager). The dialog plays its sound through
 * MediaPlayer.create, which every run prepares as a device does (ShadowRawSounds, robolectric.properties).
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyMoneyDialogTest {

    private static ScreenServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ScreenServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void signIn() {
        server.signIn("u1", "Anna");
    }

    @Test
    public void openedLuckyMoneyThatIGrabbedShowsMyShare() {
        server.bodies.put("/api/v1/lucky_red_envelopes/lm1.json", "{\"id\":\"lm1\",\"status\":0,\"amount\":500,"
                + "\"sender\":{\"id\":\"a1\",\"name\":\"Bob\"},\"text\":\"Happy new year\",\"my_grab\":{\"grab_count\":88}}");
        FragmentActivity screen = Robolectric.buildActivity(UserSearchActivity.class).setup().get();

        LuckyMoneyDialog.show(screen.getSupportFragmentManager(), "lm1", false);
        ScreenServer.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(LuckyMoneyDialog.TAG) != null
                && screen.getSupportFragmentManager().findFragmentByTag(LuckyMoneyDialog.TAG).getView() != null);
        LuckyMoneyDialog dialog = (LuckyMoneyDialog) screen.getSupportFragmentManager().findFragmentByTag(LuckyMoneyDialog.TAG);

        ScreenServer.awaitText(dialog.getView(), "88");
        ScreenServer.awaitText(dialog.getView(), "Bob");
        assertTrue(server.requested.toString(), server.requested.contains("/api/v1/lucky_red_envelopes/lm1.json"));
    }
}
