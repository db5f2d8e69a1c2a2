/*
 * Five log levels, ordered from V, the most verbose, to E, with a cached Kotlin EnumEntries list
 * for entries-style access.
 */
package com.lanmelor.videosdk;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum LogLevel {
   V,
   D,
   I,
   W,
   E;

   /**
    * Built once from values(), so getEntries always returns the same instance.
    */
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<LogLevel> getEntries() {
      return ENTRIES;
   }
}
