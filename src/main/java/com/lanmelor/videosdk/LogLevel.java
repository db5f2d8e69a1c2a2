package com.lanmelor.videosdk;

import com.pelmebex.bidding.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * Levels in declaration order V, D, I, W, E; getEntries returns them in that order.
 */
public enum LogLevel {
   V,
   D,
   I,
   W,
   E;

   private static final EnumEntries ENTRIES = EnumEntriesFactory.of(values());

   @NotNull
   public static EnumEntries<LogLevel> getEntries() {
      return ENTRIES;
   }
}
