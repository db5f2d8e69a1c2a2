/*
 * Contract for sending analytics events and raw HTTP requests: plain events tied to a session id,
 * media events that carry a typed body and a URL suffix, and direct or tagged request sending.
 */
package com.lanmelor.videosdk;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface EventReporter {
    void reportEvent(long bizUid, boolean isAnchor, int enumModule, String eventId, List customData,
                     String sessionId, String bcToken);

    void reportMediaEvent(long bizUid, boolean isAnchor, int enumModule, String eventId, MediaType mediaType, String body,
                          List customData, String bcToken, String urlSuffix);

    void sendRequest(Request request);

    void sendRequestWithTag(Request request, String tag);
}
