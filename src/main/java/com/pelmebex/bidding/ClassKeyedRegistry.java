/*
 * Maps classes to values and answers lookups through a supertype search. Explicit registrations
 * live in valueMap. get reads from computingMap, which is built around SupertypeLookup; that
 * lookup walks a key's supertypes and returns the first value found in valueMap. Every put, remove
 * and clear also empties computingMap, so entries it held from earlier lookups are dropped after
 * each change.
 */
package com.pelmebex.bidding;

import java.util.List;
import java.util.Map;

@Deprecated
public class ClassKeyedRegistry<T> {

    public final Map<Class<?>, T> valueMap = ConfigurableMap.createStable();

    public final Map<Class<?>, T> computingMap = ComputingMaps.createComputingMap(new SupertypeLookup());

    public static <T> List<Class<?>> getSupertypes(Class<T> type) {
        return TypeHierarchy.getSupertypes(type);
    }

    public ClassKeyedRegistry() {}

    /**
     * Counts only explicit registrations, not classes that get resolves through a supertype.
     */
    public int size() {
        return valueMap.size();
    }


    /**
     * Goes through computingMap rather than valueMap, so a class with no registration of its own
     * can still get its supertype's value.
     */
    public T get(Object key) {
        return computingMap.get(key);
    }


    public T remove(Object key) {
        try {
            return valueMap.remove(key);
        } finally {
            computingMap.clear();
        }
    }


    public T put(Class<?> key, T value) {
        try {
            return valueMap.put(key, value);
        } finally {
            computingMap.clear();
        }
    }


    public boolean isEmpty() {
        return valueMap.isEmpty();
    }


    public void clear() {
        valueMap.clear();
        computingMap.clear();
    }

    /** Resolves a class to the value registered for its first matching supertype. */
    public final class SupertypeLookup implements Function3<Class<?>, T> {
        public SupertypeLookup() {}

        @Override public T apply(Class<?> type) {
            // The order of getSupertypes decides which registration wins, and the first non-null
            // value is returned. If no supertype is registered, the result is null.
            for (Class<?> supertype : getSupertypes(type)) {
                T value = valueMap.get(supertype);
                if (value != null) {
                    return value;
                }
            }
            return null;
        }
    }
}
