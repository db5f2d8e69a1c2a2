// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.bridge.Dynamic, a JS value of any type.
package com.facebook.react.bridge;

public interface Dynamic {
    boolean isNull();

    ReadableType getType();

    double asDouble();

    String asString();
}
