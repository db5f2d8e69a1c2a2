package com.obnetix.app.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.obnetix.app.R;
import com.obnetix.app.ui.ScreenServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The income summary's "exchange for diamonds" opens the exchange offers, one row per offer. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeOffersTest {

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
    public void theExchangeOffersShowTogetherOnOneScreen() {
        server.signIn("u1", "Anna");
        server.bodies.put("/api/v1/exchange_strategies.json", "{\"strategies\":["
                + "{\"id\":\"e1\",\"exchange_count\":10,\"cost\":100,\"remark\":\"Small pack\"},"
                + "{\"id\":\"e2\",\"exchange_count\":60,\"cost\":600,\"remark\":\"Middle pack\"},"
                + "{\"id\":\"e3\",\"exchange_count\":300,\"cost\":3000,\"remark\":\"Big pack\"}]}");
        Activity host = ScreenServer.host();
        host.startActivity(new Intent(host, IncomeSummaryActivity.class));
        Activity summary = ScreenServer.openStarted(host);

        summary.findViewById(R.id.btn_exchange_diamond).performClick();
        Activity offers = ScreenServer.openStarted(summary);

        assertEquals(ExchangeActivity.class, offers.getClass());
        List<String> shown = ScreenServer.awaitText(offers.getWindow().getDecorView(), "Big pack");
        assertTrue(shown.toString(), shown.contains("Small pack") && shown.contains("Middle pack"));
    }
}
