// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.runtime.BindingsInstaller.
package com.facebook.react.runtime;

public abstract class BindingsInstaller {
}
