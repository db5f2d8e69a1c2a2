// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.ReactRootView, the view a React
// component would render into; with no JavaScript engine it stays empty.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    private ReactInstanceManager reactInstanceManager;
    private String moduleName;
    private Bundle initialProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager manager, String moduleName, Bundle initialProperties) {
        this.reactInstanceManager = manager;
        this.moduleName = moduleName;
        this.initialProperties = initialProperties;
    }

    public void unmountReactApplication() {
        reactInstanceManager = null;
        removeAllViews();
    }
}
