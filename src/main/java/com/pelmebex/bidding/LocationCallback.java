/*
 * Single-method callback receiving a location result: possibly null map and lookup objects,
 * coordinates and an optional address.
 */
package com.pelmebex.bidding;

import com.amap.api.location.AMapLocation;
import com.obnetix.app.model.data.geo.SquareLocationResult;

import org.jetbrains.annotations.Nullable;

public interface LocationCallback {
    void onLocated(@Nullable AMapLocation aMapLocation, @Nullable SquareLocationResult result,
                   double latitude, double longitude, @Nullable String address);
}
