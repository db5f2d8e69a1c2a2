package com.pelmebex.bidding;

/**
 * Null-safe checks of user-entered names (StringUtils2 and the chat adapters call them). format and
 * formatName, which CommonUtils.truncateText and BroadcastAdapter call, are not written: what the
 * formatting does is not in the tree.
 */
public final class NameFormatter {
    private NameFormatter() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        return isEmpty(str);
    }
}
