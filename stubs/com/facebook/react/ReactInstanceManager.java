// Stand-in for React Native (com.facebook.react:react-android, served but native-only): com.facebook.react.ReactInstanceManager.
// No JavaScript engine can load here, so no React context is ever created: currentReactContext stays
// null and a back press goes straight to the host's default handler.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Context context;
    private final String jsMainModuleName;
    private final String jsBundleFile;
    private final List<ReactPackage> packages;
    private final boolean developerSupport;
    private Activity currentActivity;
    private DefaultHardwareBackBtnHandler backBtnHandler;
    private final DevSupportManager devSupportManager = new DevSupportManager() {
        @Override
        public void showDevOptionsDialog() {
        }
    };

    ReactInstanceManager(Context context, String jsMainModuleName, String jsBundleFile,
                         List<ReactPackage> packages, boolean developerSupport) {
        this.context = context;
        this.jsMainModuleName = jsMainModuleName;
        this.jsBundleFile = jsBundleFile;
        this.packages = packages == null ? new ArrayList<ReactPackage>() : new ArrayList<>(packages);
        this.developerSupport = developerSupport;
    }

    public ReactContext getCurrentReactContext() {
        return null;
    }

    public DevSupportManager getDevSupportManager() {
        return devSupportManager;
    }

    public void showDevOptionsDialog() {
        devSupportManager.showDevOptionsDialog();
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
        currentActivity = activity;
        backBtnHandler = handler;
    }

    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
            backBtnHandler = null;
        }
    }

    public void onBackPressed() {
        if (backBtnHandler != null) {
            backBtnHandler.invokeDefaultOnBackPressed();
        }
    }
}
