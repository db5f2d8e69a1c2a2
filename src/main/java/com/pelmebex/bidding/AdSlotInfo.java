/*
 * Mutable holder pairing a non-null string id with an integer position index. The constructor and
 * setId reject a null id through Kotlin's null check, while index takes any int.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 数据类，包含唯一id和位置索引。
 */
public final class AdSlotInfo {


    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Public field, so direct writes bypass the setter.
     */
    public int index;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public String id;

    public AdSlotInfo(@NotNull String id, int index) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.index = index;
    }
}
