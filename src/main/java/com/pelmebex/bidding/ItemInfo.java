/*
 * Groups two contracts: a described byte range with its data and size, and a typed, described
 * StatisticData entry.
 */
package com.pelmebex.bidding;

public class ItemInfo {

    public interface DataItem {

      int getStart();

      int getLength();

      byte[] getData();

      String getDesc();

      int getSize();
    }

    public interface StatisticsItem {

      StatisticData getStatisticData();

      String getDesc();

      int getType();
    }
}
