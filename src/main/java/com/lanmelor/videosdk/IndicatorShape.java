/*
 * Two indicator shapes, circle and line. getEntries returns a Kotlin EnumEntries list that is
 * built once from values() when the enum is initialised.
 */
package com.lanmelor.videosdk;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * 指示器形状
 */
public enum IndicatorShape{
    /**
     * 圆圈形状
     */
    CIRCLE,
    /**
     * 线形状
     */
    LINE;

    @NotNull
    public static EnumEntries<IndicatorShape> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


}
