package com.obnetix.app;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Each test makes its own Application in this one JVM, and each Application's CrashLogHandler chains
 * itself over the last one's default handler (a device process has one). One uncaught error then walked
 * every earlier test's handler, 5 s each. This puts the JVM's own handler back after each test.
 */
public class UncaughtHandlerReset extends RunListener {

    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void testFinished(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }
}
