/*
 * Static Java entry points for reading typed configuration values by key, each forwarding its
 * arguments unchanged to SystemPropertiesKt or, for findString and resolveDefaultInt, to
 * PropertyReader. Defaults, bounds and lookup rules are applied by those callees, not here.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SystemProperties {
    /**
     * flags and extra are passed through untouched with the bounds; this variant and resolveInt
     * carry no nullness annotations on key.
     */
    public static long resolveLong(String key, long defaultValue, long min, long max, int flags, Object extra) {
        return SystemPropertiesKt.resolveLong(key, defaultValue, min, max, flags, extra);
    }

    public static int resolveInt(String key, int defaultValue, int min, int max, int flags, Object extra) {
        return SystemPropertiesKt.resolveInt(key, defaultValue, min, max, flags, extra);
    }

    public static final boolean resolveBoolean(@NotNull String key, boolean defaultValue) {
        return SystemPropertiesKt.resolveBoolean(key, defaultValue);
    }

    @NotNull
    public static final String resolveString(@NotNull String key, @NotNull String defaultValue) {
        return SystemPropertiesKt.resolveString(key, defaultValue);
    }

    /**
     * The only lookup here annotated as possibly null, for a key with no value; it takes no
     * default.
     */
    @Nullable
    public static final String findString(@NotNull String key) {
        return PropertyReader.findString(key);
    }

    public static final long resolveLongValue(@NotNull String key, long defaultValue, long min, long max) {
        return SystemPropertiesKt.resolveLongValue(key, defaultValue, min, max);
    }

    public static final int resolveIntValue(@NotNull String key, int defaultValue, int min, int max) {
        return SystemPropertiesKt.resolveIntValue(key, defaultValue, min, max);
    }

    /**
     * Takes no key and returns whatever default integer PropertyReader supplies.
     */
    public static final int resolveDefaultInt() {
        return PropertyReader.getDefaultInt();
    }
}
