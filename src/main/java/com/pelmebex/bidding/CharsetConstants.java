/*
 * Exposes shared Charset instances: six are looked up once when the class initializes and kept in
 * final static fields, while the three UTF-32 variants are looked up on first request. The UTF-32
 * getters cache each result in a volatile field, and callers reach them through the singleton
 * instance.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

import kotlin.jvm.JvmField;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CharsetConstants {

    @NotNull
    public static final CharsetConstants instance = new CharsetConstants();

    /**
     * Null until getUtf32LE first runs; volatile so a charset written by one thread is seen by
     * threads that read it later.
     */
    @Nullable
    public static volatile Charset utf32LeCache = null;

    /**
     * Filled lazily by getUtf32BE, the same way as utf32LeCache.
     */
    @Nullable
    public static volatile Charset utf32BeCache = null;

    /**
     * Filled lazily by getUtf32, the same way as utf32LeCache.
     */
    @Nullable
    public static volatile Charset utf32Cache = null;

    @JvmField
    @NotNull
    public static final Charset UTF_8;

    @JvmField
    @NotNull
    public static final Charset UTF_16;

    @JvmField
    @NotNull
    public static final Charset UTF_16BE;

    @JvmField
    @NotNull
    public static final Charset UTF_16LE;

    @JvmField
    @NotNull
    public static final Charset US_ASCII;

    @JvmField
    @NotNull
    public static final Charset ISO_8859_1;

    private CharsetConstants() {

    }

    @JvmName(name = "UTF32_LE")
    @NotNull
    public final Charset getUtf32LE() {
        // Reads the cache once into a local so the null check and the return use the same value.
        // Two threads that both find null each look the charset up and write it, and either write
        // leaves an equal charset in the cache.
        Charset charset = utf32LeCache;
        if (charset == null) {
            // Because the lookup happens here rather than in the static block, a platform without
            // this charset throws only when the getter is first called, not when the class loads.
            charset = Charset.forName("UTF-32LE");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
            utf32LeCache = charset;
        }
        return charset;
    }

    @JvmName(name = "UTF32_BE")
    @NotNull
    public final Charset getUtf32BE() {
        Charset charset = utf32BeCache;
        if (charset == null) {
            charset = Charset.forName("UTF-32BE");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
            utf32BeCache = charset;
        }
        return charset;
    }

    @JvmName(name = "UTF32")
    @NotNull
    public final Charset getUtf32() {
        Charset charset = utf32Cache;
        if (charset == null) {
            charset = Charset.forName("UTF-32");
            Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
            utf32Cache = charset;
        }
        return charset;
    }

    static {
        // Any unsupported name here throws and fails class initialization;
        // checkNotNullExpressionValue also throws if forName returned null.
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        UTF_8 = charset;

        Charset charset1 = Charset.forName("UTF-16");
        Intrinsics.checkNotNullExpressionValue(charset1, "forName(...)");
        UTF_16 = charset1;

        Charset charset2 = Charset.forName("UTF-16BE");
        Intrinsics.checkNotNullExpressionValue(charset2, "forName(...)");
        UTF_16BE = charset2;

        Charset charset3 = Charset.forName("UTF-16LE");
        Intrinsics.checkNotNullExpressionValue(charset3, "forName(...)");
        UTF_16LE = charset3;

        Charset charset4 = Charset.forName("US-ASCII");
        Intrinsics.checkNotNullExpressionValue(charset4, "forName(...)");
        US_ASCII = charset4;

        Charset charset5 = Charset.forName("ISO-8859-1");
        Intrinsics.checkNotNullExpressionValue(charset5, "forName(...)");
        ISO_8859_1 = charset5;
    }
}
