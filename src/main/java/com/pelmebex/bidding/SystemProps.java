/*
 * Wraps JVM system queries. Property lookups turn a SecurityException into null, and the processor
 * count is read once when the class loads.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 系统扩展信息类
 */
public final class SystemProps {
    @Nullable
    public static final String getSystemProperty(@NotNull String key) {//获取key对应的系统属性值
        String property;
        try {
            // A SecurityException is caught and returned as null, the same result as an unset
            // property.
            property = System.getProperty(key);
        } catch (SecurityException e) {
            property = null;
        }

        return property;
    }

    /**
     * @return 获得系统的处理器个数
     */
    public static final int getAvailableProcessors() {
        return AVAILABLE_PROCESSORS;
    }
    /**
     * Runtime.availableProcessors can change while the program runs, but this constant keeps the
     * value read at class initialization.
     */
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
