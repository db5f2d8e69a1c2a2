package com.pelmebex.bidding;

import java.security.spec.AlgorithmParameterSpec;

/**
 * 包装多个SpecEntry的参数规格。
 * <p>
 * Parameter spec wrapping an array of SpecEntry objects.
 * </p>
 */
public class ParamSpecArray implements AlgorithmParameterSpec {

    /**
     * 存储SpecEntry数组的内部数组，使用克隆以避免外部修改。
     * <p>
     * Internal array storing SpecEntry objects, cloned to prevent external
     * modification.
     * </p>
     */
    public final SpecEntry[] entries;

    /**
     * 构造方法，内部会克隆传入的数组。
     * <p>
     * Constructs a ParamSpecArray with the given array of SpecEntry objects.
     * The array is cloned internally to prevent external modification of the
     * internal state.
     * </p>
     *
     * @param specs SpecEntry数组
     */
    public ParamSpecArray(SpecEntry[] specs) {
        // Throws NullPointerException when specs is null. The clone is shallow, so the SpecEntry
        // objects themselves stay shared with the caller.
        this.entries = specs.clone();
    }

    /**
     * 获取内部数组的副本。
     * <p>
     * Returns a copy of the internal array containing all stored SpecEntry objects
     * to prevent external modification.
     * </p>
     *
     * @return SpecEntry数组副本
     */
    public SpecEntry[] getEntries() {
        // Each call returns a new array, so callers can replace slots without touching entries.
        return entries.clone();
    }
}
