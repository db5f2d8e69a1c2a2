/*
 * Static facade over an identifier source: init has the source load and stores its result, then
 * each getter asks the source for one identifier by key. Every method except init throws
 * RuntimeException until init has finished.
 */
package com.pelmebex.bidding;

import android.content.Context;

public class IdentifierSdk {

    public static String getAuid(Context context) {
        // This checks only the initialized flag, so the getters work after init even when load
        // reported not ready.
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Only this key string differs among the four getters.
        return ((IdentifierModule.IdentifierProvider) null).source
                .getId(context.getApplicationContext(), "AUID");
    }

    public static String getDuid(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return ((IdentifierModule.IdentifierProvider) null).source
                .getId(context.getApplicationContext(), "DUID");
    }

    public static String getOuid(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return ((IdentifierModule.IdentifierProvider) null).source
                .getId(context.getApplicationContext(), "OUID");
    }

    public static String getGuid(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return ((IdentifierModule.IdentifierProvider) null).source
                .getId(context.getApplicationContext(), "GUID");
    }

    public static boolean isReady() {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // This can be false while initialized is true.
        return SdkState.ready;
    }

    public static void init(Context context) {
        // ready is set before initialized, so if load throws, initialized stays false and every
        // guarded method keeps throwing.
        SdkState.ready = ((IdentifierModule.IdentifierProvider) null).source
                .load(context.getApplicationContext());
        SdkState.initialized = true;
    }
}
