/*
 * Checked exception that carries an ErrorCode alongside the usual message and cause; every
 * constructor stores the code as given, with no null check, so getErrorCode returns null if null
 * was passed.
 */
package com.pelmebex.bidding;

public class CodecException extends Exception {

    private static final long serialVersionUID = 1L;
    public final ErrorCode errorCode;

    public CodecException(final ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public CodecException(final ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public CodecException(final ErrorCode errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    public CodecException(final ErrorCode errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
