// Stand-in for Baidu Location (com.baidu.lbsyun:BaiduMapSDK_Location, not served): com.baidu.location.LocationClient.
// The fix comes from the platform's LocationManager (the last known location of any provider the app may read);
// listeners get it on the main looper. With no known location nothing is delivered. The city is not known here.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option;
    private volatile boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        final Location fix = lastKnown();
        if (fix == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = new BDLocation(fix.getLatitude(), fix.getLongitude(), null);
                for (BDLocationListener l : listeners) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException e) {
                // no permission for this provider
            }
        }
        return best;
    }
}
