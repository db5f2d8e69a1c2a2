// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.ReactPackage.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
