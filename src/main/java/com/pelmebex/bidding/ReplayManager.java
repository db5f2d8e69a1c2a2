package com.pelmebex.bidding;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.geo.LocationCityRequest;
import com.obnetix.app.model.data.geo.SquareLocationResult;
import com.obnetix.app.request.http.SquareService;

import javax.inject.Inject;

/**
 * Locates the device once per start(): takes an AMap fix, asks the server for the place of those
 * coordinates, and reports both to the callback (the main page, the live publish dialog).
 */
public final class ReplayManager {
    @Inject
    public SquareService squareService;

    private LocationCallback callback;
    private AMapLocationClient locationClient;
    private final AMapLocationListener locationListener = this::onLocation;

    public ReplayManager(LocationCallback callback) {
        AppComponentHolder.getAppComponent().injectReplayManager(this);
        this.callback = callback;
        Context context = SquareApp.appContext();
        // Both privacy calls come before the client is constructed, as the AMap SDK requires.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        try {
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationOption(CommonUtils.createLocationOption());
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            locationClient = null;
        }
    }

    public void start() {
        if (locationClient == null) {
            return;
        }
        // Stopping first makes a request already running begin again.
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    public final void onLocation(AMapLocation location) {
        if (callback == null || location == null || location.getErrorCode() != 0) {
            return;
        }
        final double longitude = location.getLongitude();
        final double latitude = location.getLatitude();
        squareService.getLocationCity(new LocationCityRequest(longitude, latitude))
                .compose(RxTransformers.<SquareLocationResult>ioToMain())
                .subscribe(result -> report(location, result, longitude, latitude, result.getCity()),
                        e -> report(location, null, longitude, latitude, location.getCity()));
    }

    public final void report(AMapLocation location, SquareLocationResult result, double longitude,
                             double latitude, String city) {
        if (callback != null) {
            callback.onLocated(location, result, longitude, latitude, city);
        }
    }

    public void release() {
        // With the callback cleared, results still in flight are dropped without being reported.
        callback = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
