package com.ex.videosdk;

import com.lanmelor.videosdk.ApiConfig;

import okhttp3.mockwebserver.MockWebServer;

import java.io.IOException;

/**
 * The module's server for the tests of one sandbox: the module builds its API service once
 * (SdkHolder), on the base URL of that moment, so every test of the sandbox talks to this one
 * server on this machine.
 */
public final class SdkServer {

    private static MockWebServer server;

    private SdkServer() {
    }

    public static synchronized MockWebServer get() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.start();
            ApiConfig.baseUrl = server.url("/").toString();
        }
        return server;
    }
}
