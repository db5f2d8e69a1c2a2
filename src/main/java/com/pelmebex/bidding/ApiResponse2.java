/*
 * Holds the result of a request: a success flag, the payload as either text or a raw byte buffer,
 * response headers, and an optional status code, message and NetworkError body. Each of the two
 * full constructors fills only one payload form and leaves the other null. Status code, message
 * and body are set only through setters, so statusCode stays 0 until set.
 */
package com.pelmebex.bidding;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

public class ApiResponse2 {

    public boolean successful;

    public String text;

    public ByteArrayOutputStream buffer;

    public String message;

    public Map<String, List<String>> headers;

    public int statusCode;

    public NetworkError body;

    /**
     * The empty constructor leaves successful false and every reference field null, and callers
     * fill it in with the setters.
     */
    public ApiResponse2(){}

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBuffer(ByteArrayOutputStream buffer) {
        this.buffer = buffer;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public void setBody(NetworkError body) {
        this.body = body;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getText() {
        return text;
    }

    public ByteArrayOutputStream getBuffer() {
        return buffer;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public NetworkError getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public ApiResponse2(boolean successful, String text, Map<String, List<String>> headers) {
        this.successful = successful;
        this.text = text;
        this.headers = headers;
    }

    /**
     * Used for binary payloads, and getText returns null on such an instance.
     */
    public ApiResponse2(boolean successful, ByteArrayOutputStream buffer, Map<String, List<String>> headers) {
        this.successful = successful;
        this.buffer = buffer;
        this.headers = headers;
    }
}
