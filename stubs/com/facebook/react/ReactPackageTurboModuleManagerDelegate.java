// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.ReactPackageTurboModuleManagerDelegate.
package com.facebook.react;

public abstract class ReactPackageTurboModuleManagerDelegate {
    public abstract static class Builder {
    }
}
