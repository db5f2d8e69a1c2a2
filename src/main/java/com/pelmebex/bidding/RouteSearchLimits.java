/*
 * Holds one process-wide set of limits for AMap route and search parameters, each paired with an
 * on/off flag. The validate methods return silently when their flag is off or when the input, or
 * either of its points, is null. Otherwise they throw AMapException once a count, length, area or
 * distance exceeds its limit. The clamp methods cap page values instead of throwing. Distances
 * from GeoUtils.distanceBetween are divided by 1000 before comparison with the Km limits. The
 * setters mutate the shared singleton, so a change affects every later caller.
 */
package com.pelmebex.bidding;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearchV2;

import java.util.List;

public class RouteSearchLimits {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile RouteSearchLimits instance = null;

    public boolean areaCheckEnabled = true;
    public boolean keywordCheckEnabled = true;
    public boolean viaRouteCheckEnabled = true;
    public boolean pageLimitEnabled = true;
    public boolean mediumRouteCheckEnabled = true;
    public boolean shortRouteCheckEnabled = true;
    public boolean viaCountCheckEnabled = true;

    /**
     * Every check uses a strict less-than against these values, so a value equal to its limit
     * passes; for example, a page size of 25 is kept as is.
     */
    public int maxPageSize = 25;
    public int maxKeywordLength = 100;
    public int maxAreaCount = 100;
    public int maxShortRouteDistanceKm = 100;
    public int maxViaCount = 6;
    public int maxPageNum = 100;
    public int maxViaRouteDistanceKm = 5000;
    public int maxMediumRouteDistanceKm = 1200;
    public int maxAreaSize = 100000000;
    public int maxAreaPointCount = 16;

    /**
     * The unsynchronized first check avoids locking once the instance exists. The second check
     * inside the lock stops two racing threads from each creating one.
     */
    public static RouteSearchLimits getInstance() {
        if (instance == null) {
            synchronized (RouteSearchLimits.class) {
                if (instance == null) {
                    instance = new RouteSearchLimits();
                }
            }
        }
        return instance;
    }

    // Caps the value at the configured limit while the page limit is enabled.
    public final int clampPageSize(int n) {
        if (!pageLimitEnabled) {
            return n;
        }
        // With the default limit, clampPageSize(40) returns 25 and clampPageSize(10) returns 10.
        // Values below the limit, including negatives, pass through unchanged.
        return maxPageSize < n ? maxPageSize : n;
    }

    public final int clampPageNum(int n) {
        if (!pageLimitEnabled) {
            return n;
        }
        // Same capping as clampPageSize, against maxPageNum (default 100).
        return maxPageNum < n ? maxPageNum : n;
    }

    public final void setMaxAreaPointCount(int n) {
        maxAreaPointCount = n;
    }

    public final void setMaxAreaSize(int n) {
        maxAreaSize = n;
    }

    public final void setMaxMediumRouteDistanceKm(int n) {
        maxMediumRouteDistanceKm = n;
    }

    public final void setKeywordCheckEnabled(boolean b) {
        keywordCheckEnabled = b;
    }

    public final void setMaxViaRouteDistanceKm(int n) {
        maxViaRouteDistanceKm = n;
    }

    public final void setViaCountCheckEnabled(boolean b) {
        viaCountCheckEnabled = b;
    }

    public final void setMaxPageNum(int n) {
        maxPageNum = n;
    }

    public final void setShortRouteCheckEnabled(boolean b) {
        shortRouteCheckEnabled = b;
    }

    public final void setMaxViaCount(int n) {
        maxViaCount = n;
    }

    public final void setMediumRouteCheckEnabled(boolean b) {
        mediumRouteCheckEnabled = b;
    }

    public final void setMaxShortRouteDistanceKm(int n) {
        maxShortRouteDistanceKm = n;
    }

    public final void setPageLimitEnabled(boolean b) {
        pageLimitEnabled = b;
    }

    public final void setMaxAreaCount(int n) {
        maxAreaCount = n;
    }

    public final void setViaRouteCheckEnabled(boolean b) {
        viaRouteCheckEnabled = b;
    }

    /**
     * Checks run in this order: area count, then each area's point count and size. The first
     * violation throws, so later areas go unchecked.
     */
    public final void validateAreas(List<List<LatLonPoint>> areas) throws AMapException {
        if (!areaCheckEnabled) {
            return;
        }
        if (areas == null) {
            return;
        }
        if (maxAreaCount < areas.size()) {
            throw new AMapException("避让区域个数超限");
        }
        for (List<LatLonPoint> area : areas) {
            // The size is computed before the point-count check, so areaOf runs even on an area
            // that is about to be rejected for its point count.
            double size = GeoUtils.areaOf(area);
            if (maxAreaPointCount < area.size()) {
                throw new AMapException("避让区域点个数超限");
            }
            if (maxAreaSize < size) {
                throw new AMapException("避让区域大小超限");
            }
        }
    }

    public final void setMaxKeywordLength(int n) {
        maxKeywordLength = n;
    }

    public final void setAreaCheckEnabled(boolean b) {
        areaCheckEnabled = b;
    }

    /**
     * Same logic as validateFromAndTo, for the V2 FromAndTo type. Both use the short-route flag
     * and limit, with a default of 100 km.
     */
    public final void validateFromAndToV2(RouteSearchV2.FromAndTo fromAndTo) throws AMapException {
        if (!shortRouteCheckEnabled) {
            return;
        }
        if (fromAndTo == null) {
            return;
        }
        if (fromAndTo.getFrom() == null) {
            return;
        }
        if (fromAndTo.getTo() == null) {
            return;
        }
        double distance = (double) GeoUtils.distanceBetween(fromAndTo.getFrom(), fromAndTo.getTo());
        distance /= 1000;
        // For example, a distance of 150,000 gives 150 km, which exceeds 100 and throws.
        if (maxShortRouteDistanceKm < distance) {
            throw new AMapException("起点终点距离过长");
        }
    }

    public final void validateFromAndTo(RouteSearch.FromAndTo fromAndTo) throws AMapException {
        if (!shortRouteCheckEnabled) {
            return;
        }
        if (fromAndTo == null) {
            return;
        }
        if (fromAndTo.getFrom() == null) {
            return;
        }
        if (fromAndTo.getTo() == null) {
            return;
        }
        double distance = (double) GeoUtils.distanceBetween(fromAndTo.getFrom(), fromAndTo.getTo());
        distance /= 1000;
        if (maxShortRouteDistanceKm < distance) {
            throw new AMapException("起点终点距离过长");
        }
    }

    public final void validateVias(final List<LatLonPoint> vias) throws AMapException {
        if (!viaCountCheckEnabled) {
            return;
        }
        if (vias == null) {
            return;
        }
        if (maxViaCount < vias.size()) {
            throw new AMapException("途经点个数超限");
        }
    }

    /**
     * Null is checked before the flag, so a null keyword passes either way. Length counts UTF-16
     * chars, so 101 chars throws under the default limit of 100.
     */
    public final void validateKeyword(final String s) throws AMapException {
        if (s == null) {
            return;
        }
        if (!keywordCheckEnabled) {
            return;
        }
        if (maxKeywordLength < s.length()) {
            throw new AMapException("关键字过长");
        }
    }

    /**
     * The medium-route variant for V2, with a default limit of 1200 km. It is controlled
     * separately from the short-route check, so a caller can run both on one request.
     */
    public final void validateFromAndToV2Distance(final RouteSearchV2.FromAndTo fromAndTo) throws AMapException {
        if (!mediumRouteCheckEnabled) {
            return;
        }
        if (fromAndTo == null) {
            return;
        }
        if (fromAndTo.getFrom() == null) {
            return;
        }
        if (fromAndTo.getTo() == null) {
            return;
        }
        double distance = (double) GeoUtils.distanceBetween(fromAndTo.getFrom(), fromAndTo.getTo());
        distance /= 1000;
        if (maxMediumRouteDistanceKm < distance) {
            throw new AMapException("起点终点距离过长");
        }
    }

    /**
     * Governed by viaRouteCheckEnabled alone; the via count is not checked here, since that is
     * validateVias' job. Vias are summed in list order, so reordering them changes the total. For
     * example, A to B at 3,000,000 plus B to C at 2,500,000 gives 5500 km, over the default 5000,
     * and throws.
     */
    public final void validateFromAndToWithVias(RouteSearch.FromAndTo fromAndTo, List<LatLonPoint> vias) throws AMapException {
        if (!viaRouteCheckEnabled) {
            return;
        }
        if (fromAndTo == null) {
            return;
        }
        if (fromAndTo.getFrom() == null) {
            return;
        }
        if (fromAndTo.getTo() == null) {
            return;
        }
        double distance;
        // With no vias the total reduces to the straight start-to-end distance.
        if (vias == null || vias.size() == 0) {
            distance = GeoUtils.distanceBetween(fromAndTo.getFrom(), fromAndTo.getTo());
        } else {
            // Sum the legs from the start through every via point to the end.
            LatLonPoint from = fromAndTo.getFrom();
            LatLonPoint to = fromAndTo.getTo();
            double sum = 0.0;
            for (LatLonPoint via : vias) {
                sum += (double) GeoUtils.distanceBetween(from, via);
                from = via;
            }
            sum += GeoUtils.distanceBetween(from, to);
            distance = sum;
        }
        distance /= 1000;
        if (maxViaRouteDistanceKm < distance) {
            throw new AMapException("起点终点距离过长");
        }
    }

    /**
     * The medium-route variant for the V1 FromAndTo type, matching validateFromAndToV2Distance.
     */
    public final void validateFromAndToDistance(RouteSearch.FromAndTo fromAndTo) throws AMapException {
        if (!mediumRouteCheckEnabled) {
            return;
        }
        if (fromAndTo == null) {
            return;
        }
        if (fromAndTo.getFrom() == null) {
            return;
        }
        if (fromAndTo.getTo() == null) {
            return;
        }
        double distance = (double) GeoUtils.distanceBetween(fromAndTo.getFrom(), fromAndTo.getTo());
        distance /= 1000;
        if (maxMediumRouteDistanceKm < distance) {
            throw new AMapException("起点终点距离过长");
        }
    }

    public final void setMaxPageSize(int n) {
        maxPageSize = n;
    }
}
