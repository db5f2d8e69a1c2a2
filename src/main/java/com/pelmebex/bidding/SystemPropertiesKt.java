/*
 * Turns system property text into typed values: a missing property yields the caller's default,
 * while a long value that fails to parse or falls outside the bounds throws IllegalStateException.
 * The int and $default variants all route into longPropertyInRange.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class SystemPropertiesKt {
    @NotNull
    public static final String stringProperty(@NotNull String propertyName, @NotNull String defaultValue) {
        String value = SystemProperties.getProperty(propertyName);
        // An empty string is returned as is; only null yields the default.
        return value != null ? value : defaultValue;
    }

    public static final long longPropertyInRange(@NotNull String propertyName, long defaultValue, long minValue, long maxValue) {
        String value = SystemProperties.getProperty(propertyName);
        // The default is returned without checking it against minValue and maxValue.
        if (value == null) {
            return defaultValue;
        } else {
            Long parsed = IntegerUtils.toLongOrNull(value);
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + value + '\'').toString());
            } else {
                long longValue = parsed;

                // Both bounds are inclusive: with 1..10, "10" returns 10 and "11" throws.
                if (minValue <= longValue && longValue <= maxValue) {
                    return longValue;
                } else {
                    throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + longValue + '\'').toString());
                }
            }
        }
    }

    public static final boolean booleanProperty(@NotNull String propertyName, boolean defaultValue) {
        String value = SystemProperties.getProperty(propertyName);
        // Any text other than "true" in any letter case, such as "yes", gives false rather than
        // the default.
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    // 默认参数桥接：mask 的位 4、8 分别表示使用默认最小值 1 和默认最大值
    public static long longProperty$default(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        // Mask 4 sets only minValue to 1; mask 12 also sets maxValue to Long.MAX_VALUE.
        if ((mask & 4) != 0) {
            minValue = 1L;
        }

        if ((mask & 8) != 0) {
            maxValue = Long.MAX_VALUE;
        }

        return longPropertyInRange(propertyName, defaultValue, minValue, maxValue);
    }

    // 默认参数桥接：mask 的位 4、8 分别表示使用默认最小值 1 和默认最大值
    public static int intProperty$default(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }

        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }

        return intPropertyInRange(propertyName, defaultValue, minValue, maxValue);
    }

    public static final int intPropertyInRange(@NotNull String propertyName, int defaultValue, int minValue, int maxValue) {
        // The range check uses int bounds and the default is an int, so every returned value fits
        // the int cast.
        return (int) longPropertyInRange(propertyName, defaultValue, minValue, maxValue);
    }
}
