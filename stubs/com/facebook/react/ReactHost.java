// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.ReactHost (the new-architecture host; no runtime runs behind it here).
package com.facebook.react;

public interface ReactHost {
}
