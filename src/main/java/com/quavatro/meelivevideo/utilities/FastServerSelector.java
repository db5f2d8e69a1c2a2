/*
 * Resolves the host of a live stream URL in the background and feeds the result to the native
 * address cache. findServer cuts the scheme and host from the URL and asks SDKToolkit for a cached
 * address. When none exists, it starts one UrlParser lookup per host, with a new instance of this
 * class as callback. onSuccess stores and pings the first resolved address, and both callbacks
 * drop the host from requestQueue so that a later call can look it up again.
 */
package com.quavatro.meelivevideo.utilities;

import dns.url.resolver.ParseCallback;
import dns.url.resolver.UrlParser;

import com.quavatro.meelivevideo.Log;
import com.quavatro.meelivevideo.VideoEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FastServerSelector implements ParseCallback {

    private static final String TAG = "FastServerSelector";

    public static String lastStreamURL = "";

    public static Pattern addressPattern = Pattern.compile("^.*?://.*?(?=/)");

    public static void preloadLiveStream(String streamURL) {
        findServer(streamURL, false);
    }

    /**
     * Keys are host prefixes with a lookup in flight; they are guarded by the class lock, which
     * findServer holds as a static synchronized method and the callbacks take explicitly.
     */
    public static Map<String, String> requestQueue = new HashMap<String, String>();

    public static synchronized void findServer(final String streamURL, boolean isBackup) {
        Matcher match = addressPattern.matcher(streamURL);
        if (match.find()) {
            String prefix = match.group(0);
            String cache = SDKToolkit.checkCacheURL(streamURL, false);
            if (cache == null || cache.isEmpty()) {
                if (!requestQueue.containsKey(prefix)) {
                    requestQueue.put(prefix, prefix);
                    UrlParser.parse(streamURL, 1, new FastServerSelector(streamURL, prefix));
                }
            } else if (isBackup) {
                // Reached only when a primary address is already cached; the cached backup
                // address, if any, is pinged.
                String backupCache = SDKToolkit.checkCacheURL(streamURL, true);
                if (backupCache != null && !backupCache.isEmpty()) {
                    PingLite.ping(backupCache);
                }
            }
        }
    }

    public static void networkChanged() {
        SDKToolkit.networkChanged();
        preloadLiveStream(lastStreamURL);
    }

    static {
        VideoEngine.loadLibraries();
    }

    protected String mUrl;

    protected String mUrlKey;

    protected FastServerSelector(String url, String urlkey) {
        mUrl = url;
        mUrlKey = urlkey;
    }

    @Override
    public void onStartTask() {
        Log.i(TAG, "begin parse url:" + mUrl);
    }

    @Override
    public void onSuccess(List list) {
        if (!list.isEmpty()) {
            String address = (String) list.get(0);
            SDKToolkit.updateAddress(mUrlKey, address);
            PingLite.ping(address);
            Log.i(TAG, "result:" + mUrl + " --> " + address);
        }
        synchronized (FastServerSelector.class) {
            if (requestQueue.containsKey(mUrlKey)) {
                requestQueue.remove(mUrlKey);
            }
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        synchronized (FastServerSelector.class) {
            if (requestQueue.containsKey(mUrlKey)) {
                requestQueue.remove(mUrlKey);
            }
        }
        Log.e(TAG, "error:" + String.valueOf(code) + " reason:" + msg);
    }
}
