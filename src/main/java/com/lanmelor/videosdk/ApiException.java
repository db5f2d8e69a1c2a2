/*
 * Runtime exception that carries an optional numeric code, a message and a detail message. Its
 * setters return the same instance, so calls can be chained. getMessage returns this class's own
 * message field.
 */
package com.lanmelor.videosdk;

public final class ApiException extends RuntimeException{
    private static final long serialVersionUID = 0x01L;

    private Integer code;
    private String message;
    private String detailMessage;
    public Integer getCode() {
        return code;
    }
    public String getDetailMessage() {
        return detailMessage;
    }
    public String getMessage() {
        return message;
    }
    public ApiException setCode(Integer code) {
        this.code = code;
        return this;
    }
    public ApiException setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
        return this;
    }
    public ApiException setMessage(String message) {
        this.message = message;
        return this;
    }
    public ApiException() {
        super();
    }
    public ApiException(String message) {
        // With only a message, the code defaults to 0. The no-argument constructor leaves the code
        // null.
        this.code = 0;
        this.message = message;
    }

    public ApiException(Integer code, String message) {
        this.code = code;
        this.message = message;
    }
}
