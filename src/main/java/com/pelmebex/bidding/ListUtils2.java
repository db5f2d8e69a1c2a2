package com.pelmebex.bidding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListUtils2 {
    /**
     * Returns an unmodifiable list containing the given elements, none of which may be null.
     *
     * @param <E> the type of elements in the list
     */
    public static <E> List<E> unmodifiableListOf(E[] elements) {
        // Copies the elements, so later writes to the array do not show in the list.
        final ArrayList<E> list = new ArrayList<>(elements.length);
        for (E e : elements) {
            // A null element throws NullPointerException and no list is returned.
            Objects.requireNonNull(e);
            list.add(e);
        }
        return Collections.unmodifiableList(list);
    }
}
