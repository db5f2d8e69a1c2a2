package com.obnetix.app;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The app's server for tests: one MockWebServer on this machine for the whole run, with
 * BuildVariants' API URL setting pointed at it once (the app keeps clients built on that URL in
 * statics, which outlive a test class). Each test class sets the answers it needs.
 */
public final class TestApiServer {

    private static MockWebServer server;

    private TestApiServer() {
    }

    public static synchronized MockWebServer start(Dispatcher dispatcher) throws Exception {
        if (server == null) {
            server = new MockWebServer();
            server.start();
            // The code appends "/api/...": the setting has no trailing slash.
            System.setProperty("obnetix.url.api", server.url("/").toString().replaceAll("/$", ""));
        }
        server.setDispatcher(dispatcher);
        return server;
    }
}
