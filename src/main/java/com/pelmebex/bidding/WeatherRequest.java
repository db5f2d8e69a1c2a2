/*
 * Base for weather requests built on an AMap request class. It exposes an inherited field of the
 * query type through getQuery and supplies an endpoint URL built from ServiceHosts.
 */
package com.pelmebex.bidding;

import android.content.Context;

public abstract class WeatherRequest<T, V> extends com.amap.api.col.s.Wwwwwwwwwwwwwwwwwwwwwwwww<T, V> {
    public WeatherRequest(Context context, T q) {
        super(context, q);
    }

    public final T getQuery() {
        return this.Wwwwwwwwwwwwwwwwwwwww;
    }

    @Override
    public String Wwwwwwwwwwwwwwwwww() {
        // Ends with '?' so that text appended after it forms the query string.
        return ServiceHosts.getBaseUrl() + "/weather/weatherInfo?";
    }
}
