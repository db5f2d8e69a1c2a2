/*
 * Wraps a single object as an unmodifiable list through ListUtils2.
 */
package com.pelmebex.bidding;

import java.util.List;

public final class Lists {
    public static List singletonList(Object tag) {
        return ListUtils2.unmodifiableListOf(new Object[]{tag});
    }
}
