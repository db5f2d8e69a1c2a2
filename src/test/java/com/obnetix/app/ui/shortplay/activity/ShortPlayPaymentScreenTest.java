package com.obnetix.app.ui.shortplay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ex.videosdk.bean.order.PaymentGoodsBean;
import com.obnetix.app.R;
import com.obnetix.app.model.data.shortplay.ShortPlayOrderRequest;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.shortplay.reward.RewardReceivedCompoundView;
import com.pingplusplus.android.PaymentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The short-play payment sheet, opened with the order the short-play SDK's payment request makes
 * (ShortPlayPlayerManager's doPayment). The payment stand-in pays nothing: it answers "fail".
 */
@RunWith(RobolectricTestRunner.class)
public class ShortPlayPaymentScreenTest {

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
    public void episodeOrderIsPostedAndAnUnpaidResultClosesTheSheet() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/playlet/purchase.json", "{\"charge\":{\"id\":\"ch1\",\"channel\":\"wx\"}}");
        Activity host = ScreenServer.host();

        ShortPlayPaymentActivity.Companion.start(host,
                new ShortPlayOrderRequest("o1", "v1", 2, new PaymentGoodsBean(7, "Episode 2", 2, 990, 0, 1)));
        Activity sheet = ScreenServer.openStarted(host);
        assertEquals("9.9", ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());

        sheet.findViewById(R.id.btn_pay_now).performClick();
        // Robolectric lists every start, the sheet's own too: wait for the payment's.
        ScreenServer.idleUntil(() -> shadowOf(sheet).peekNextStartedActivityForResult() != null
                && PaymentActivity.class.getName().equals(
                        shadowOf(sheet).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
        ShadowActivity.IntentForResult pay = shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertTrue(server.requested.toString(), server.requested.contains("/api/v1/playlet/purchase.json"));

        Activity payment = Robolectric.buildActivity(PaymentActivity.class, pay.intent).setup().get();
        shadowOf(sheet).receiveResult(pay.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void aRewardShownAgainWhileItFadesOutStaysVisible() {
        Activity host = ScreenServer.host();
        RewardReceivedCompoundView reward = new RewardReceivedCompoundView(host);
        host.setContentView(reward);
        reward.fadeOut(null);
        // Shown again before the 300 ms fade's first frame.
        reward.show(null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, reward.getVisibility());
    }
}
