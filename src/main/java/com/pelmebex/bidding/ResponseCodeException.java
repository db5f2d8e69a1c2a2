/*
 * IOException that carries a response code and the request and response headers. All three appear
 * in the message built by StringFormatter. The header maps are copied at construction, so later
 * changes to the caller's maps do not reach the exception.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseCodeException extends IOException {

    public final int responseCode;
    public final Map<String, List<String>> requestHeaders;
    public final Map<String, List<String>> responseHeaders;

    public ResponseCodeException(int responseCode, Map<String, List<String>> requestHeaders, Map<String, List<String>> responseHeaders) {
        super(StringFormatter.format(
                "response code error: %d, \n request headers: %s \n response headers: %s",
                responseCode,
                requestHeaders,
                responseHeaders
        ));
        this.responseCode = responseCode;
        // A null requestHeaders throws NullPointerException inside copyHeaders. A null
        // responseHeaders becomes an empty map instead.
        this.requestHeaders = copyHeaders(requestHeaders);
        this.responseHeaders = responseHeaders != null
                ? copyHeaders(responseHeaders)
                : new HashMap<String, List<String>>();
    }

    /**
     * Puts each value list into a new ArrayList so the copy shares no lists with the input, while
     * keys and list elements are shared. A null list value makes the ArrayList constructor throw.
     */
    public static Map<String, List<String>> copyHeaders(Map<String, List<String>> headers) {
        Map<String, List<String>> copy = new HashMap<>();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            copy.put(e.getKey(), new ArrayList<>(e.getValue()));
        }

        return copy;
    }

    /**
     * Returns the internal copy itself, not a further copy.
     */
    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public Map<String, List<String>> getRequestHeaders() {
        return requestHeaders;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
