/*
 * Logging contract with a name, level checks from trace through error, and messages from verbose
 * through fatal and critical. Only the critical, error, fatal, debug and warn methods accept a
 * Throwable.
 */
package com.pelmebex.bidding;

public interface NamedLogger {
    void critical(String message, Throwable th);

    void debug(String message);

    void debug(String message, Throwable th);

    void error(String message, Throwable th);

    void fatal(String message, Throwable th);

    String getName();

    void info(String message);

    boolean isDebugEnabled();

    boolean isErrorEnabled();

    boolean isInfoEnabled();

    boolean isTraceEnabled();

    boolean isWarnEnabled();

    void trace(String message);

    void verbose(String message);

    void warn(String message);

    void warn(String message, Throwable th);
}
