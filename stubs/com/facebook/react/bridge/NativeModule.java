// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.bridge.NativeModule.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
