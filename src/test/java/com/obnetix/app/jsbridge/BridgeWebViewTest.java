package com.obnetix.app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A page calls a handler that the app registered on the bridge, and gets its answer back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BridgeWebViewTest {

    @Test
    public void pageRequestReachesTheHandlerAndTheAnswerGoesBack() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeWebView bridge = new BridgeWebView(activity);
        bridge.registerHandler("getUser", (data, reply) -> reply.onCallBack("user " + data));
        WebViewClient client = shadowOf(bridge).getWebViewClient();
        client.onPageFinished(bridge, "https://web.live.example/page");
        // The finished page gets the bridge's script from the assets.
        assertTrue(shadowOf(bridge).getLastLoadedUrl().startsWith("javascript:(function () {"));

        // The page signals a queued message; the bridge fetches the queue...
        assertTrue(client.shouldOverrideUrlLoading(bridge, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", shadowOf(bridge).getLastLoadedUrl());
        // ...and the page hands it over: a request for "getUser" that expects an answer.
        String queue = "[{\"handlerName\":\"getUser\",\"data\":\"42\",\"callbackId\":\"cb_1\"}]";
        assertTrue(client.shouldOverrideUrlLoading(bridge, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8")));

        String answer = shadowOf(bridge).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(answer, answer.contains("cb_1") && answer.contains("user 42"));
    }

    @Test
    public void messageSentBeforeThePageLoadsIsDeliveredAndItsAnswerReturns() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BridgeWebView bridge = new BridgeWebView(activity);
        String[] answer = new String[1];
        bridge.sendMessage("share", "x", data -> answer[0] = data);
        WebViewClient client = shadowOf(bridge).getWebViewClient();
        client.onPageFinished(bridge, "https://web.live.example/page");

        Matcher id = Pattern.compile("JAVA_CB_\\d+_\\d+").matcher(shadowOf(bridge).getLastLoadedUrl());
        assertTrue(id.find());
        client.shouldOverrideUrlLoading(bridge, "yy://__QUEUE_MESSAGE__/");
        String queue = "[{\"responseId\":\"" + id.group() + "\",\"responseData\":\"shared\"}]";
        client.shouldOverrideUrlLoading(bridge, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        assertEquals("shared", answer[0]);

        // The page answers the same message again: the answer was taken, so this one is passed over.
        client.shouldOverrideUrlLoading(bridge, "yy://__QUEUE_MESSAGE__/");
        client.shouldOverrideUrlLoading(bridge, "yy://return/_fetchQueue/" + URLEncoder.encode(queue.replace("shared", "again"), "UTF-8"));
        assertEquals("shared", answer[0]);
    }
}
