/*
 * Builds an insertion-ordered map from each Identifiable's id to the item itself, taking the items
 * from Identifiable.all(); the shared INSTANCE serves callers that expect a no-argument function.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ByKeyMapSupplier extends AbstractFunction<Map<Integer, ? extends Identifiable>> implements Function0<Map<Integer, ? extends Identifiable>> {

    public static final ByKeyMapSupplier INSTANCE = new ByKeyMapSupplier();

    public ByKeyMapSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final Map<Integer, Identifiable> invoke() {
        Iterable items = Identifiable.all();
        // The capacity starts from the item count, or 10 when the count is unknown, goes through
        // mapCapacity, and is raised to at least 16.
        int capacity = IntRangeFactory.coerceAtLeast(CollectionUtils2.mapCapacity(Collections2.collectionSizeOrDefault(items, 10)), 16);
        Map destination = new LinkedHashMap(capacity);
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // An item whose id is already present replaces the earlier one, and the key keeps its
            // first position.
            destination.put(((Identifiable) element).getId(), element);
        }

        return (Map) destination;
    }
}
