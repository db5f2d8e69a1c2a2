// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.bridge.Promise.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(Throwable throwable);
}
