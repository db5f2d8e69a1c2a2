/*
 * Process-wide singleton that stores per-key request statistics as small JSON strings in a
 * synchronized map. record writes an entry and skips blank keys. reset restores the zero default
 * only for keys already present. get returns whatever the map holds.
 */
package com.pelmebex.bidding;

import anet.channel.util.StringUtils;

import java.util.Collections;
import java.util.Map;

public class RequestStatCache implements RequestStatStore {
  public static final String DEFAULT_STAT = "{\"oneWayTime\" : 0, \"totalSize\" : 0}";
  public static final int MAX_SIZE = 100;

  public Map<String, String> cache =
      Collections.<String, String>synchronizedMap(new StatMap(this));
  private RequestStatCache() {}

  public static class Holder {
    public static RequestStatCache INSTANCE = new RequestStatCache();

    private Holder() {}
  }

  /**
   * The nested holder creates the instance the first time the holder class is loaded.
   */
  public static RequestStatCache getInstance() {
    return Holder.INSTANCE;
  }

  @Override
  public void record(String key, RequestStats requestStatistic) {
    if (StringUtils.isBlank(key)) {
      return;
    }
    // For example, oneWayTime 12 and totalSize 300 give {"oneWayTime" : 12, "totalSize" : 300}.
    StringBuilder builder = new StringBuilder(48);
    builder.append("{\"oneWayTime\" : ").append(requestStatistic.oneWayTime).append(", \"totalSize\" : ")
        .append(requestStatistic.totalSize).append("}");
    cache.put(key, builder.toString());
  }

  @Override
  public void reset(String key) {
    if (cache.containsKey(key)) {
      cache.put(key, DEFAULT_STAT);
    }
  }

  @Override
  public String get(String key) {
    return cache.get(key);
  }
}
