// Stand-in for react-native-exception-handler (npm package, Android source, not on Maven):
// com.masteratul.exceptionhandler.NativeExceptionHandlerIfc.
package com.masteratul.exceptionhandler;

public interface NativeExceptionHandlerIfc {
    void handleNativeException(Thread thread, Throwable throwable, Thread.UncaughtExceptionHandler originalHandler);
}
