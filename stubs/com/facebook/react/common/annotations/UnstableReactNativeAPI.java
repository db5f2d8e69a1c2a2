// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.common.annotations.UnstableReactNativeAPI.
package com.facebook.react.common.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface UnstableReactNativeAPI {
}
