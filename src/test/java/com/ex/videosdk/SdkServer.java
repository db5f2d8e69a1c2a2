package com.ex.videosdk;

import com.lanmelor.videosdk.ApiConfig;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The module's server for the tests of one sandbox, on this machine: the module builds its API
 * service once (SdkHolder), on the base URL of that moment, so every test of the sandbox talks to
 * this one server. Each path answers what a test set for it (a failure code otherwise); the SDK
 * login answers a token.
 */
public final class SdkServer {

    private static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();
    private static MockWebServer server;

    private SdkServer() {
    }

    public static synchronized MockWebServer get() throws IOException {
        if (server == null) {
            ANSWERS.put("/bcsdk/api/sdk/app/login", "{\"token\":\"test-token\"}");
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    String data = ANSWERS.get(request.getPath());
                    return new MockResponse().setBody(data == null
                            ? "{\"code\":404,\"msg\":\"no answer\",\"data\":null}"
                            : "{\"code\":0,\"msg\":\"\",\"data\":" + data + "}");
                }
            });
            server.start();
            ApiConfig.baseUrl = server.url("/").toString();
        }
        return server;
    }

    /** The path answers with code 0 and this data. */
    public static void answer(String path, String data) {
        ANSWERS.put(path, data);
    }

    /** The next request made to the path (earlier requests to other paths are passed over). */
    public static RecordedRequest requestTo(String path) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
            if (request == null || path.equals(request.getPath())) {
                return request;
            }
        }
        return null;
    }
}
