package com.pelmebex.bidding;

/**
 * Display form of user-entered names (CommonUtils.truncateText, BroadcastAdapter).
 * STAND-IN: what the original formatting does is not in the tree; names pass through unchanged
 * (null becomes "") until it is known. isEmpty/isNullOrEmpty are StringUtils2's null-safe checks.
 */
public final class NameFormatter {
    private NameFormatter() {
    }

    public static String format(String name) {
        return name == null ? "" : name;
    }

    public static String formatName(String name) {
        return format(name);
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        return isEmpty(str);
    }
}
