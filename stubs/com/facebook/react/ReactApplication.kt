// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.ReactApplication.
package com.facebook.react

interface ReactApplication {
    val reactNativeHost: ReactNativeHost

    val reactHost: ReactHost?
        get() = null
}
