package com.pelmebex.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.user.BaseUserListResult;

import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * The Dagger component (AppComponentHolder -> DaggerBiddingComponent) injects the app's objects,
 * and NetworkModule's Retrofit/OkHttp clients reach the api URL that BuildVariants reads (set here
 * before the Application starts, so the start's own injection builds them on it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    private static final String BLACK_LIST = "/api/v1/black_lists.json";
    private static MockWebServer server;
    private static String runApiUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!BLACK_LIST.equals(request.getPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                SimpleDateFormat httpDate = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                httpDate.setTimeZone(TimeZone.getTimeZone("GMT"));
                return new MockResponse()
                        .setHeader("Date", httpDate.format(new Date(System.currentTimeMillis() + 3_600_000L)))
                        .setHeader("Content-Type", "application/json")
                        .setBody("{\"users\":[{\"id\":\"u1\",\"name\":\"Ann\"},{\"id\":\"u2\",\"name\":\"Bo\"}]}");
            }
        });
        server.start();
        runApiUrl = System.getProperty("obnetix.url.api");
        System.setProperty("obnetix.url.api", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        if (runApiUrl == null) {
            System.clearProperty("obnetix.url.api");
        } else {
            System.setProperty("obnetix.url.api", runApiUrl);
        }
        server.shutdown();
    }

    @Test
    public void startInjectsTheAppAndEveryTargetGetsTheSameSingletons() {
        // SquareApp.onCreate built the component and injected itself (lateinit fields: a read
        // before the injection throws).
        SquareApp app = SquareApp.Companion.getInstance();
        assertNotNull(app.getSquareService());
        // A stream messenger, built as the live group page builds it, injects itself in its
        // constructor and gets the component's one Gson.
        StreamMessageSyncer syncer = new StreamMessageSyncer(null);
        assertSame(app.getGson(), syncer.gson);
    }

    @Test
    public void appsSquareServiceCallsTheApiUrlWithTheAppsHeaders() throws Exception {
        Response<BaseUserListResult> response =
                SquareApp.Companion.getInstance().getSquareService().getBlackList().execute();

        assertTrue(response.isSuccessful());
        assertEquals(2, response.body().users.size());
        assertEquals("Ann", response.body().users.get(0).name);
        RecordedRequest request = takeRequest(BLACK_LIST);
        assertEquals("GET", request.getMethod());
        // BaseHeaderInterceptor gave it the app's User-Agent.
        assertEquals(ApiUtils.getUserAgent(), request.getHeader("User-Agent"));
        // ResponseInterceptor keeps the clock offset from the server's Date header (one hour ahead).
        assertTrue(ApiUtils.timeBias > 3_500_000L && ApiUtils.timeBias < 3_700_000L);
    }

    @Test
    public void authInterceptorSignsRequestsToTheAppsHostsOnly() throws Exception {
        // The app's host names resolve to this machine's server here.
        OkHttpClient client = new OkHttpClient.Builder()
                .dns(host -> Collections.singletonList(InetAddress.getByName("127.0.0.1")))
                .addInterceptor(new AuthInterceptor())
                .build();
        client.newCall(new Request.Builder().url("http://api.live.example:" + server.getPort() + "/signed?page=2").build()).execute().close();
        client.newCall(new Request.Builder().url("http://live.example.org:" + server.getPort() + "/plain").build()).execute().close();

        RecordedRequest signed = takeRequest("/signed?page=2");
        assertEquals("1", signed.getHeader("x-square-e"));
        assertNotNull(signed.getHeader("x-request-microsecond"));
        assertNotNull(signed.getHeader("Authorization"));
        RecordedRequest plain = takeRequest("/plain");
        assertNull(plain.getHeader("x-square-e"));
        assertNull(plain.getHeader("Authorization"));
    }

    private static RecordedRequest takeRequest(String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(path + " was not requested", request);
        } while (!path.equals(request.getPath()));
        return request;
    }
}
