package com.pelmebex.bidding;

/**
 * Reordering the constants changes their ordinal() values.
 */
public enum NetworkError {

    /**
     * Connection failure.
     */
    CONNECTION_FAILURE,

    /**
     * URL format error.
     */
    URL_FORMAT_ERROR,

    /**
     * Empty HTTP response.
     */
    EMPTY_HTTP_RESPONSE,

    /**
     * HTTP protocol error.
     */
    HTTP_PROTOCOL_ERROR,

    /**
     * Transport error.
     */
    TRANSPORT_ERROR
}
