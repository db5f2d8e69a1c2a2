// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.bridge.ReadableType.
package com.facebook.react.bridge;

public enum ReadableType {
    Null,
    Boolean,
    Number,
    String,
    Map,
    Array
}
