/*
 * Routes each NamedLogger call to a java.util.logging Logger, mapping trace to FINER, debug to
 * FINE, info to INFO, warn to WARNING and error to SEVERE. Each isXEnabled check asks the same
 * Logger whether the matching level is loggable, so a check and its log call agree on the level.
 * Messages and throwables pass through unchanged.
 */
package com.pelmebex.bidding;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggerAdapter implements NamedLogger {

    public final Logger logger;

    public LoggerAdapter(String name) {
        // Logger.getLogger returns the one logger registered under that name, so adapters built
        // with the same name share its level and handlers.
        this.logger = Logger.getLogger(name);
    }

    /**
     * Every throwable-taking call ends here, and the exception goes to the Logger together with
     * the message in one record.
     */
    public void log(Level level, String msg, Throwable th) {
        this.logger.log(level, msg, th);
    }

    public final void log(Level level, String msg) {
        this.logger.log(level, msg);
    }

    public final boolean isLoggable(Level level) {
        return this.logger.isLoggable(level);
    }

    @Override
    public void warn(String msg) {
        log(Level.WARNING, msg);
    }

    @Override
    public void debug(String msg) {
        log(Level.FINE, msg);
    }

    @Override
    public boolean isTraceEnabled() {
        return isLoggable(Level.FINER);
    }

    @Override
    public boolean isDebugEnabled() {
        return isLoggable(Level.FINE);
    }

    @Override
    public boolean isWarnEnabled() {
        return this.logger.isLoggable(Level.WARNING);
    }

    @Override
    public void trace(String msg) {
        log(Level.FINER, msg);
    }

    @Override
    public void info(String msg) {
        log(Level.INFO, msg);
    }

    @Override
    public void debug(String msg, Throwable th) {
        log(Level.FINE, msg, th);
    }

    @Override
    public boolean isErrorEnabled() {
        return this.logger.isLoggable(Level.SEVERE);
    }

    @Override
    public void trace(String msg, Throwable th) {
        log(Level.FINER, msg, th);
    }

    @Override
    public void warn(String msg, Throwable th) {
        log(Level.WARNING, msg, th);
    }

    @Override
    public void info(String msg, Throwable th) {
        log(Level.INFO, msg, th);
    }

    @Override
    public boolean isInfoEnabled() {
        return this.logger.isLoggable(Level.INFO);
    }

    @Override
    public void error(String msg) {
        log(Level.SEVERE, msg);
    }

    @Override
    public void error(String msg, Throwable th) {
        log(Level.SEVERE, msg, th);
    }

    @Override
    public String getName() {
        return this.logger.getName();
    }
}
