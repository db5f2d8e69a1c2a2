/*
 * Static helpers read a value tied to an extension from a generic receiver and return null instead
 * of calling the reader when a guard check fails. Each one rejects null arguments first, then runs
 * its guard, and reads only if the guard passes.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 读取消息扩展值的实用方法，不存在时返回 null
 */
public final class ElementAccessKt {

    @Nullable
    public static final <M extends lo3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<M>, T> T getOrNull(
            @NotNull lo3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<M> receiver, @NotNull lo3.Wwwwwwwwwwwwwwwwwwwwwwwwwwww<M, List<T>> extension, int index) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(extension, "extension");
        // Only an upper bound is checked, so a negative index passes and goes straight to the
        // indexed read.
        if (index < receiver.Wwwwwwwwwwwwwww(extension)) {
            return receiver.Wwwwwwwwwwwwwwww(extension, index);
        }
        return null;
    }

    @Nullable
    public static final <M extends lo3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<M>, T> T firstOrNull(
            @NotNull lo3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<M> receiver, @NotNull lo3.Wwwwwwwwwwwwwwwwwwwwwwwwwwww<M, T> extension) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(extension, "extension");
        // The boolean check gates the read. When it is false, null is returned and the reader is
        // never called.
        if (receiver.Wwwwwwwwwwwwww(extension)) {
            return receiver.Wwwwwwwwwwwwwwwww(extension);
        }
        return null;
    }

}
