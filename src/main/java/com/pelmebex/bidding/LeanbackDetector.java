/*
 * Singleton check for the android.software.leanback system feature. A null context or a null
 * package manager gives false rather than an exception.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.content.pm.PackageManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LeanbackDetector {
    @NotNull
    public static final LeanbackDetector INSTANCE = new LeanbackDetector();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private LeanbackDetector() {
    }

    public final boolean hasLeanbackFeature(@Nullable Context context) {
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null && packageManager.hasSystemFeature("android.software.leanback")) {
                return true;
            }
        }
        return false;
    }
}
