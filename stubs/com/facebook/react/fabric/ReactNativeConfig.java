// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.fabric.ReactNativeConfig.
package com.facebook.react.fabric;

public interface ReactNativeConfig {
    ReactNativeConfig DEFAULT_CONFIG = new ReactNativeConfig() {
    };
}
