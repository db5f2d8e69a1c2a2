// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.runtime.JSRuntimeFactory.
package com.facebook.react.runtime;

public abstract class JSRuntimeFactory {
}
