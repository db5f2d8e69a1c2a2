package com.pelmebex.bidding;

import java.util.Map;

/**
 * A {@code PropertyLookup} provides the ability to look up properties via a name.
 * Two kinds of lookup are special-cased: {@linkplain #empty() empty} and
 * {@linkplain #systemProperties() system properties}.
 *
 * @param <V> The type of value that this property lookup provides
 */
@Deprecated
public abstract class PropertyLookup<V> {
    public static final PropertyLookup<String> SYSTEM_LOOKUP = new SystemPropertyLookup();
    /**
     * This is a map lookup over a null map, so every name resolves to null.
     */
    public static final PropertyLookup<String> EMPTY_LOOKUP = PropertyLookup.of(null);

    /**
     * Gets a property lookup for system properties.
     *
     * @return a system property lookup
     */
    public static PropertyLookup<String> systemProperties() {
        return SYSTEM_LOOKUP;
    }

    /**
     * Gets a property lookup for an empty set of properties.
     *
     * @return an empty property lookup
     */
    public static PropertyLookup<?> empty() {
        return EMPTY_LOOKUP;
    }

    /**
     * Creates a {@code PropertyLookup} that provides value for the specified properties map.
     *
     * @param properties the properties used for the value lookup
     * @param <V>        The type of value that this property lookup provides
     * @return the properties lookup for {@code properties}
     */
    public static <V> PropertyLookup<V> of(final Map<String, V> properties) {
        return new MapLookup<V>(properties);
    }

    /**
     * Retrieves the value for the specified property, or {@code null} if not found.
     *
     * @param name the name of the property to lookup
     * @return the value of the property, or {@code null} if not found
     */
    public abstract String lookup(final String name);

    public static class SystemPropertyLookup extends PropertyLookup<String> {
        private SystemPropertyLookup() {
        }

        /**
         * A null name throws from isEmpty(). An empty name returns null before System.getProperty
         * is called, because that method rejects empty keys.
         */
        @Override
        public String lookup(final String name) {
            if (name.isEmpty())
                return null;

            try {
                return System.getProperty(name);
            } catch (final SecurityException sex) {
                return null;
            }
        }
    }

    public static class MapLookup<V> extends PropertyLookup<V> {
        /**
         * The map is held by reference, not copied, so lookups see later changes to it.
         */
        public final Map<String, V> map;

        public MapLookup(final Map<String, V> map) {
            this.map = map;
        }

        /**
         * Values of any type come back as their toString(). A null map, a missing name or a null
         * value all give null.
         */
        @Override
        public String lookup(final String name) {
            if (map == null)
                return null;

            final V value = map.get(name);
            if (value == null)
                return null;

            return value.toString();
        }
    }
}
