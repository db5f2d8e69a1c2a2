package com.pelmebex.bidding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/** List helpers of the feed publish location list (BaseFeedPublishActivity). */
public final class ListUtils {

    private ListUtils() {
    }

    /** The items without repeats (equals/hashCode), the first of each kept, in their order. */
    public static <T> Collection<T> distinctLocations(List<T> items) {
        return new LinkedHashSet<>(items);
    }

    /** The collection copied into a list, in its iteration order. */
    public static <T> List<T> toList(Collection<T> items) {
        return new ArrayList<>(items);
    }

    /** The index of item in list, -1 when it is absent or null. */
    public static <T> int indexOf(List<? extends T> list, T item) {
        return item == null ? -1 : list.indexOf(item);
    }
}
