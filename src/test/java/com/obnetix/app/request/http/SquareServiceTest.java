package com.obnetix.app.request.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.liveshow.HotLiveShowListResult;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.user.BaseUserListResult;
import com.obnetix.app.model.db.ABTest;
import com.pelmebex.bidding.ApiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * SquareService through the app's own Retrofit client (NetworkModule, built when SquareApp starts),
 * pointed at a server on this machine by the BuildVariants setting obnetix.url.api.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareServiceTest {

    private static MockWebServer server;
    private static String runApiUrl;
    /** The requests that reached the server, and what it answers by path (other paths: 404). */
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private static final String HOT_SHOWS = "{\"expires_in\":30,\"hot_live_shows\":[{"
            + "\"with_timing_red_envelope\":true,\"live_show\":{\"id\":\"s1\",\"title\":\"Evening songs\","
            + "\"status\":1,\"audiences_count\":42,\"pull_url\":\"rtmp://127.0.0.1/live/s1\","
            + "\"creator\":{\"id\":\"u7\",\"name\":\"Anna\",\"photo_url\":\"http://127.0.0.1/a.png\"}}}]}";

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                if (request.getPath().equals("/api/v1/app_configs/ab.json")) {
                    // The connection drops: the client gets an IOException.
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
                } else if (request.getPath().startsWith("/api/v1/live_shows/hot.json")) {
                    return new MockResponse().setBody(HOT_SHOWS);
                } else if (request.getPath().equals("/api/v1/black_lists.json")) {
                    return new MockResponse().setResponseCode(403).setBody("{\"message\":\"Please sign in\"}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Read when the Application builds its network module, which happens after this.
        runApiUrl = System.getProperty("obnetix.url.api");
        System.setProperty("obnetix.url.api", "http://" + server.getHostName() + ":" + server.getPort());
    }

    private static RecordedRequest requestTo(String pathStart) {
        for (RecordedRequest request : requests) {
            if (request.getPath().startsWith(pathStart)) {
                return request;
            }
        }
        throw new AssertionError("no request to " + pathStart + " in " + requests.size());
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
    public void hotLiveShowsAreRequestedAndParsed() throws Exception {
        HotLiveShowListResult result = SquareApp.instance.getSquareService().getHotLiveShows(2).blockingFirst();

        RecordedRequest request = requestTo("/api/v1/live_shows/hot.json");
        assertEquals("GET", request.getMethod());
        assertEquals("/api/v1/live_shows/hot.json?page=2", request.getPath());
        assertTrue(request.getHeader("User-Agent").contains("Android"));
        assertEquals(30, result.expiresIn);
        assertTrue(result.liveShows.get(0).withTimingRedEnvelope);
        LiveShow show = result.liveShows.get(0).liveShow;
        assertEquals("s1", show.getId());
        assertEquals(42, show.audiencesCount);
        assertEquals("rtmp://127.0.0.1/live/s1", show.getPullUrl());
        assertEquals("Anna", show.getDebugDescription());
        assertEquals("http://127.0.0.1/a.png", show.getUserPhotoUrl());
        assertFalse(show.isEnded());
    }

    @Test
    public void aRequestThatCannotReachTheServerIsTriedThreeTimesThenFails() {
        // The service's Observable runs on the subscribing thread, so each failure comes back at once.
        AtomicInteger tries = new AtomicInteger();
        List<Throwable> failures = new ArrayList<>();
        new ApiUtils.RetryHelper<ABTest>(3).subscribe(
                SquareApp.instance.getSquareService().getAbTest().doOnSubscribe(d -> tries.incrementAndGet()),
                result -> { }, failures::add);

        assertEquals(3, tries.get());
        assertEquals(1, failures.size());
        assertTrue(failures.get(0) instanceof IOException);
    }

    @Test
    public void aRefusedRequestGivesTheServersMessage() throws Exception {
        Response<BaseUserListResult> response = SquareApp.instance.getSquareService().getBlackList().execute();

        assertEquals("GET", requestTo("/api/v1/black_lists.json").getMethod());
        assertFalse(response.isSuccessful());
        assertEquals("Please sign in", new ApiUtils().getErrorMessage(response));
    }
}
