/*
 * Checked exception that keeps its cause in a public field and returns that same field from both
 * getCause and getRootCause.
 */
package com.pelmebex.bidding;

/**
 * Caused Exception
 *
 */
public class CausedException extends Exception implements RootCauseAware {
    public Throwable cause;

    public CausedException(String str) {
        // The cause stays null.
        this(str, null);
    }

    public CausedException(String str, Throwable cause) {
        super(str);
        this.cause = cause;
    }

    /**
     * Get root cause
     */
    public Throwable getRootCause() {
        // Gives the stored cause itself and does not walk the cause chain.
        return cause;
    }

    /**
     * Get cause
     */
    @Override
    public Throwable getCause() {
        return cause;
    }
}
