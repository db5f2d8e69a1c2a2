// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.modules.core.DefaultHardwareBackBtnHandler.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
