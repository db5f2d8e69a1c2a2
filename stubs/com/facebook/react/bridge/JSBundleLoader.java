// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.bridge.JSBundleLoader.
package com.facebook.react.bridge;

public abstract class JSBundleLoader {
}
