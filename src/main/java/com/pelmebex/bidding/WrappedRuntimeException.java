package com.pelmebex.bidding;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * <code>WrappedRuntimeException</code> combines a <code>RuntimeException</code>
 * with another <code>Throwable</code> cause. When <code>java.nio.Buffer</code>
 * is not available, the wrapped cause is printed by this class itself.
 */
public class WrappedRuntimeException extends RuntimeException {
    /**
     * Set once at class load: true when java.nio.Buffer can be loaded. Any Throwable during the
     * probe, errors included, counts as unavailable.
     */
    public static final boolean nioBufferAvailable;
    static {
        boolean nioAvailable =false;
        try {
            Class.forName("java.nio.Buffer");
            nioAvailable = true;
        } catch (Throwable e2) {
        }
        nioBufferAvailable = nioAvailable;
    }

    public Throwable wrapped = null;

    /**
     * Creates a <code>RuntimeException</code> with the given
     * <code>Throwable</code> cause.
     *
     * @param t the cause (which is saved for later retrieval
     * by the {@link #getCause()} method and
     * {@link #getWrapped()} method).
     * (A <code>null</code> value is permitted, and indicates that
     *  the cause is nonexistent or unknown.)
     */
    public WrappedRuntimeException(Throwable t) {
        // The cause is kept only in this field and is not passed to the superclass. getCause is
        // overridden to return it, and the message stays null.
        this.wrapped = t;
    }

    /**
     * Returns the <code>Throwable</code> cause of this exception. This
     * method returns <code>null</code> if no cause was provided or if the
     * cause is nonexistent or unknown. This is the same value returned by
     * the {@link #getCause()} method.
     *
     * @return  the <code>Throwable</code> that caused this exception, or
     *          <code>null</code> if the cause is nonexistent or unknown.
     */
    public Throwable getWrapped() {
        return this.wrapped;
    }

    /**
     * Returns the <code>Throwable</code> cause of this exception. This
     * method returns <code>null</code> if no cause was provided or if the
     * cause is nonexistent or unknown. This is the same value returned by
     * the {@link #getWrapped()} method.
     *
     * @return  the <code>Throwable</code> that caused this exception, or
     *          <code>null</code> if the cause is nonexistent or unknown.
     */
    @Override
    public Throwable getCause() {
        return this.wrapped;
    }

    @Override
    public void printStackTrace() {
        // Delegates so that the no-argument form prints the cause under the same rule as the
        // stream overload.
        printStackTrace(System.err);
    }

    @Override
    public void printStackTrace(PrintStream s) {
        super.printStackTrace(s);
        Throwable wrapped = this.wrapped;
        // When the probe succeeded, the inherited printing already emits the cause through
        // getCause. Printing it here as well would show it twice.
        if (!nioBufferAvailable) {
            if (wrapped != null) {
                s.print("Caused by: ");
                wrapped.printStackTrace(s);
            }
        }
    }

    @Override
    public void printStackTrace(PrintWriter pw) {
        super.printStackTrace(pw);
        Throwable wrapped = this.wrapped;
        // Same rule as the PrintStream overload.
        if (!nioBufferAvailable) {
            if (wrapped != null) {
                pw.print("Caused by: ");
                wrapped.printStackTrace(pw);
            }
        }
    }
}
