/*
 * Defines a level-based logging interface and picks an implementation at run time. It uses an
 * Android log adapter tagged EventBus when AndroidLogAdapter reports it is available and a main
 * Looper can be obtained; otherwise it uses a logger that prints to standard output. A
 * java.util.logging-backed implementation is also provided.
 */
package com.pelmebex.bidding;

import android.os.Looper;

import java.util.logging.Level;
import java.util.logging.Logger;

public interface EventBusLogger {
    void log(Level level, String msg);

    void logThrowable(Level level, String msg, Throwable throwable);

    public class LoggerFactory {

        public static EventBusLogger createLogger() {
            if (AndroidLogAdapter.isAvailable() && getMainLooper() != null) {
                return new AndroidLogAdapter("EventBus");
            }
            return new SystemOutLogger();
        }

        /**
         * Any RuntimeException from Looper.getMainLooper yields null, which makes createLogger
         * fall back to the standard-output logger instead of failing.
         */
        public static Object getMainLooper() {
            try {
                return Looper.getMainLooper();
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    class JavaUtilLogger implements EventBusLogger {
        public final Logger logger;

        public JavaUtilLogger(String tag) {
            logger = Logger.getLogger(tag);
        }

        @Override
        public void log(Level level, String msg) {
            logger.log(level, msg);
        }

        @Override
        public void logThrowable(Level level, String msg, Throwable throwable) {
            logger.log(level, msg, throwable);
        }
    }

    class SystemOutLogger implements EventBusLogger {

        @Override
        public void log(Level level, String msg) {
            System.out.println("[" + level + "] " + msg);
        }

        @Override
        public void logThrowable(Level level, String msg, Throwable throwable) {
            // The level and message line is printed first, then the throwable's stack trace on the
            // same stream.
            System.out.println("[" + level + "] " + msg);
            throwable.printStackTrace(System.out);
        }
    }
}
