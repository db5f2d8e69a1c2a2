/*
 * Supplies Glide with connectivity monitors that do nothing. build ignores the context and
 * listener and returns a monitor whose lifecycle callbacks are empty, so the listener is never
 * told of network changes.
 */
package com.pelmebex.bidding;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;

public class NoopConnectivityMonitorFactory implements ConnectivityMonitorFactory {

    /**
     * Always reports false, after calling StaticInit.ensureLoaded.
     */
    public static boolean isMonitoringEnabled() {
        StaticInit.ensureLoaded();
        return false;
    }

    @NonNull
    @Override
    public ConnectivityMonitor build(@NonNull final Context context, @NonNull final ConnectivityMonitor.ConnectivityListener listener) {
        return new ConnectivityMonitor() {
            @Override
            public void onStart() {
                // No-op.
            }

            @Override
            public void onStop() {
                // No-op.
            }

            @Override
            public void onDestroy() {
                // No-op.
            }
        };
    }

}
