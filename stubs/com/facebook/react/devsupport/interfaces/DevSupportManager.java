// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.devsupport.interfaces.DevSupportManager.
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
    void showDevOptionsDialog();
}
