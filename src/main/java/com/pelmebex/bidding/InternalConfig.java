/*
 * A singleton holding a DEBUG flag that is always false and an empty touch hook; the private
 * constructor leaves INSTANCE as the only instance.
 */
package com.pelmebex.bidding;

import kotlin.PublishedApi;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

@PublishedApi
public final class InternalConfig {

    @JvmField
    public static final boolean DEBUG = false;

    @NotNull
    public static final InternalConfig INSTANCE = new InternalConfig();

    @PublishedApi
    public static void touch() {
    }

    private InternalConfig() {
    }
}
