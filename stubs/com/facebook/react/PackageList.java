// Stand-in for com.facebook.react.PackageList, which React Native's autolinking generates from the npm
// modules of a JS project. No JS project is part of this build, so it lists no packages.
package com.facebook.react;

import java.util.ArrayList;

public class PackageList {
    private final ReactNativeHost reactNativeHost;

    public PackageList(ReactNativeHost reactNativeHost) {
        this.reactNativeHost = reactNativeHost;
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>();
    }
}
