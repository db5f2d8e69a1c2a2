/*
 * Configures the React Native host. It runs without developer support and with Hermes enabled. The
 * package list is the autolinked packages plus one custom package. The JS bundle is loaded from a
 * downloaded resource directory, which takes priority over the packaged bundle.
 */
package com.obnetix.app.rn;

import android.app.Application;

import com.facebook.react.PackageList;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.pelmebex.bidding.CustomReactPackage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppReactNativeHost extends DefaultReactNativeHost {

    /**
     * Hermes is fixed on, and isHermesEnabled returns this field.
     */
    public final boolean hermesEnabled = true;
    /**
     * This field starts false, and isNewArchEnabled returns its current value.
     */
    public boolean newArchEnabled;

    public AppReactNativeHost(@NotNull Application context) {
        super(context);
    }

    @Override
    public boolean getUseDeveloperSupport() {
        // Developer support is always off, so getJSBundleFile always takes its on-disk lookup
        // branch.
        return false;
    }

    @NotNull
    @Override
    public List<ReactPackage> getPackages() {
        // The autolinked packages come first, and the custom package is appended after them.
        ArrayList<ReactPackage> ret = new PackageList(this).getPackages();
        ret.add(new CustomReactPackage());
        return ret;
    }

    @Override
    public boolean isNewArchEnabled() {
        return newArchEnabled;
    }

    @Nullable
    @Override
    public String getJSBundleFile() {
        // The compiled ".hbc" bundle is preferred over plain JS. For example, a directory holding
        // only "index.android.bundle" returns that path. A missing directory, an empty one, or
        // neither file gives null, and the base host then loads its default bundle asset.
        if (!getUseDeveloperSupport()) {
            File dir = ReactNativeFiles.getResourceDirInstance();
            if (dir.exists()) {
                File[] files = dir.listFiles();
                // listFiles returns null on an I/O error or when the path is not a directory, so
                // that case is treated as empty.
                if ((files != null && (!(files.length == 0)))) {
                    File bundleFile = new File(dir, "index.android.bundle.hbc");
                    if (bundleFile.exists()) {
                        return bundleFile.toString();
                    }
                    bundleFile = new File(dir, "index.android.bundle");
                    if (bundleFile.exists()) {
                        return bundleFile.toString();
                    }
                }
            }
            return null;
        } else {
            return null;
        }
    }

    @NotNull
    @Override
    public String getJSMainModuleName() {
        return "index";
    }

    @NotNull
    @Override
    public Boolean isHermesEnabled() {
        return hermesEnabled;
    }
}
