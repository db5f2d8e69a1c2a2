// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.bridge.ReadableMapKeySetIterator.
package com.facebook.react.bridge;

public interface ReadableMapKeySetIterator {
    boolean hasNextKey();

    String nextKey();
}
