// Stand-in for react-native-exception-handler (npm package, Android source, not on Maven):
// com.masteratul.exceptionhandler.ReactNativeExceptionHandlerModule. The handler set here gets every
// uncaught exception first, together with the handler that was installed before it.
package com.masteratul.exceptionhandler;

public class ReactNativeExceptionHandlerModule {
    public static void setNativeExceptionHandler(final NativeExceptionHandlerIfc handler) {
        final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                handler.handleNativeException(thread, throwable, original);
            }
        });
    }
}
