/*
 * Starts an ad load as soon as it is built: each constructor creates a BiddingAdLoader for the
 * scene key and listener and calls load(null) on it, and stop() destroys that loader if there is
 * one.
 */
package com.pelmebex.bidding;

import android.content.Context;

import androidx.annotation.RequiresPermission;

public class AdLoader {

    public BiddingAdLoader loader;

    @RequiresPermission("android.permission.INTERNET")
    public AdLoader(Context context, String sceneKey, AdLoadListener callback) {
        // The timeout defaults to 10000 when the caller gives none.
        loader = new BiddingAdLoader(context, sceneKey, callback, 10000L);
        loader.load(null);
    }
    @RequiresPermission("android.permission.INTERNET")
    public AdLoader(Context context, String sceneKey, AdLoadListener callback, long timeout) {
        loader = new BiddingAdLoader(context, sceneKey, callback,timeout);
        loader.load(null);
    }
    public void stop(){
        if (loader != null){
            loader.destroy();
        }
    }
}
